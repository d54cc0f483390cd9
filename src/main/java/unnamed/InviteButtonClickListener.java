/*
 * Adds a row's user to the invite adapter's selection when clicked. It records the row position
 * and the user id, raises the selected count, redraws the list and posts the selection on the
 * app's event bus.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.duello.invite.list.EventInviteListItemClick;
import com.ixdevel.gamebroapp.duello.invite.list.InviteAdapter;

/**
 * "Davet et" on a row: the user joins the selection, the row shows "Bekliyor", and the screen
 * gets the selected ids.
 */
public class InviteButtonClickListener implements View.OnClickListener {
    private final InviteAdapter adapter;
    private final int position;
    private final UserView user;

    public InviteButtonClickListener(InviteAdapter adapter, int position, UserView user) {
        this.adapter = adapter;
        this.position = position;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // A user who is already selected leaves the positions, the ids and the count unchanged,
        // and no event is posted.
        if (adapter.selectedUserIds.contains(user.getId())) {
            return;
        }
        // The row position is stored as text, e.g. row 4 becomes "4".
        adapter.invitedPositions.add(String.valueOf(position));
        adapter.selectedUserIds.add(user.getId());
        adapter.selectedCount++;
        adapter.notifyDataSetChanged();
        // The event carries selectedUserIds, the whole selection so far rather than just this
        // user.
        BusProvider.getInstance().post(new EventInviteListItemClick(adapter.selectedUserIds));
    }
}
