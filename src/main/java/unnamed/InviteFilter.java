/*
 * Filters the invite adapter's full user list. performFiltering builds the list of matches, and
 * publishResults puts it into filteredUsers and redraws the list; allUsers is only read.
 */
package unnamed;

import android.widget.Filter;

import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.duello.invite.list.InviteAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the users whose name contains the typed text (any case); empty text shows all.
 */
public class InviteFilter extends Filter {
    private final InviteAdapter adapter;

    public InviteFilter(InviteAdapter adapter, Object unused) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Null text becomes empty; other text is trimmed and lowercased with Turkish rules, as
        // names are below. For example, typing "IŞIK" matches a user named "Işık".
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(new Locale("tr"));
        List<UserView> found = new ArrayList<>();
        for (UserView user : adapter.allUsers) {
            // A user with a null name never matches a non-empty search.
            if (user.getName() != null && user.getName().toLowerCase(new Locale("tr")).contains(text)) {
                found.add(user);
            }
        }
        FilterResults results = new FilterResults();
        // Empty text returns allUsers itself; e.g. "  " trims to "" and shows everyone, including
        // users whose name is null.
        results.values = text.isEmpty() ? adapter.allUsers : found;
        results.count = ((List) results.values).size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredUsers = (List<UserView>) results.values;
        adapter.notifyDataSetChanged();
    }
}
