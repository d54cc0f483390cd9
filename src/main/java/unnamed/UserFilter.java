/*
 * Filters the adapter's full user list by name. performFiltering builds a new list on the Filter's
 * worker thread, and publishResults gives that list to the adapter on the main thread and redraws
 * it.
 */
package unnamed;

import android.widget.Filter;

import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.profile.adapter.FollowUserAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the adapter's users whose name contains the typed text (any case); no text keeps them all.
 */
public class UserFilter extends Filter {
    private static final Locale TR = new Locale("tr", "TR");
    private final FollowUserAdapter adapter;

    /**
     * Only the adapter is kept; the second argument is not read.
     */
    public UserFilter(FollowUserAdapter adapter, Object unused) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<UserView> all = FollowUserAdapter.getAllUsers(adapter);
        // A null constraint acts like empty text. Trimming makes "  ali " match a name containing
        // "Ali".
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(TR);
        List<UserView> kept = new ArrayList<>();
        for (UserView user : all) {
            // A user with a null name is kept only when the text is empty; otherwise the name must
            // contain the lowercased text.
            if (text.isEmpty() || (user.getName() != null && user.getName().toLowerCase(TR).contains(text))) {
                kept.add(user);
            }
        }
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The unchecked cast relies on performFiltering having stored a List of UserView in
        // values.
        FollowUserAdapter.setFilteredUsers(adapter, (List) results.values);
        adapter.notifyDataSetChanged();
    }
}
