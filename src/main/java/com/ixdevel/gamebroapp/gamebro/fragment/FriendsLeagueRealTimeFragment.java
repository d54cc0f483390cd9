/*
 * Draws today's friends-league standings from the winner-list response that this class inherits.
 * adapter() skips index 0 of the winners and passes the rest to a private adapter. For each row,
 * that adapter shows the rank, a round picture, the name and the points. It highlights the
 * signed-in user's row and shows a remove control on every other row. A tap only sends the remove
 * request through the activity's connection helper and leaves this list unchanged.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.FriendsLeagueViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends league, today's standings. A friend's row has a remove control; after the removal the
 * activity loads the league again (EventFriendsLeagueRemoveFav).
 */
public class FriendsLeagueRealTimeFragment extends WinnersFragment {

    /**
     * The response goes through WinnersFragment's init like the other winner tabs.
     */
    public static FriendsLeagueRealTimeFragment newInstance(Context context, EntityResponse<GamebroWinnerList> response) {
        return init(new FriendsLeagueRealTimeFragment(), response);
    }

    /**
     * With four winners, rows are built from indices 1 to 3. With one winner, or a null list, the
     * adapter is empty.
     */
    @Override
    RecyclerView.Adapter<?> adapter() {
        // As in the winner lists, Winners[0] is my own row and is not listed.
        List<GamebroWinnerListView> winners = new ArrayList<GamebroWinnerListView>();
        if (response.getEntityData().getWinners() != null) {
            for (int i = 1; i < response.getEntityData().getWinners().size(); i++) {
                winners.add(response.getEntityData().getWinners().get(i));
            }
        }
        // The cast requires the context to be a BaseActivity, which the adapter needs for the
        // signed-in profile and the connection helper.
        return new FriendsLeagueAdapter((BaseActivity) context, winners);
    }

    /**
     * The class is static, so it holds the activity and list it is given rather than the fragment.
     */
    private static class FriendsLeagueAdapter extends RecyclerView.Adapter<FriendsLeagueViewHolder> {

        private final BaseActivity activity;
        private final List<GamebroWinnerListView> winners;

        FriendsLeagueAdapter(BaseActivity activity, List<GamebroWinnerListView> winners) {
            this.activity = activity;
            this.winners = winners;
        }

        @Override
        public FriendsLeagueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FriendsLeagueViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_friends_league, parent, false));
        }

        @Override
        public void onBindViewHolder(FriendsLeagueViewHolder holder, int position) {
            GamebroWinnerListView winner = winners.get(position);
            final UserView user = winner.getUserView();

            // This placeholder string is used when the picture URL is null or empty.
            String imageUrl = activity.getString(R.string.logo_placeholder);
            if (user.getPictureUrl() != null && !user.getPictureUrl().equals("")) {
                imageUrl = user.getPictureUrl();
            }
            Picasso.with(activity)
                    .load(imageUrl)
                    .placeholder(R.drawable.logo_placeholder)
                    .transform(new CropCircleTransformation())
                    .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                    .centerInside()
                    .into(holder.ivPicture);

            // The rank comes from the winner's own row value, not the list position, so row 3
            // shows "3. ".
            holder.tvCount.setText(String.valueOf(winner.getRow()) + ". ");
            holder.tvNameSurname.setText(user.getName());
            holder.tvPoint.setText(UtilityString.getTwoCharAfterDatText(winner.getPoint()));

            // My own row is highlighted and cannot be removed.
            boolean mine = activity.getDefaultProfile().getId().equalsIgnoreCase(user.getId());
            // The ids are compared ignoring case. Both the colour and the visibility are set on
            // either branch, so a recycled holder never keeps another row's highlight or hidden
            // control.
            holder.item_winner.setBackgroundColor(mine ? Color.parseColor("#FDBB2C") : Color.WHITE);
            holder.llFav.setVisibility(mine ? View.GONE : View.VISIBLE);
            // A new listener is set on each bind, so it captures the user of the row now shown.
            holder.llFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GamebroHelper.friendsLeagueRemoveFav(user.getId(), true, true, activity.gameBroConnectionHelper);
                }
            });
        }

        @Override
        public int getItemCount() {
            return winners.size();
        }
    }
}
