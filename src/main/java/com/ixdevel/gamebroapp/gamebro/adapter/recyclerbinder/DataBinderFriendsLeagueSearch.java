/*
 * Shows one user found by a search as a row with a round picture, the name and a star that
 * reflects whether the user is in my friends league. Tapping the star first shows the activity's
 * loading panel. It then sends a remove request for a league member or an add request for anyone
 * else. Finally it flips the flag on the UserView and redraws the star, without waiting for the
 * answer. Because the flag lives on the shared UserView, a rebind after a tap still shows the new
 * state.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.FriendsLeagueSearchViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

/**
 * One found user. The star adds the user to my friends league, or removes a league friend.
 */
public class DataBinderFriendsLeagueSearch extends RecyclerBinder<BinderViewType> {

    /**
     * The constructor casts the given Activity to BaseActivity, so any other Activity fails there
     * with a ClassCastException. The click handler needs the cast for setLoadingVisibility and
     * gameBroConnectionHelper.
     */
    private BaseActivity activity;
    /**
     * The star's state is this object's friends-league flag, which each click flips.
     */
    private UserView user;

    public DataBinderFriendsLeagueSearch(Activity activity, UserView user) {
        super(activity, BinderViewType.VIEW_TYPE_NORMAL);
        this.activity = (BaseActivity) activity;
        this.user = user;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_friends_league_search;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new FriendsLeagueSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FriendsLeagueSearchViewHolder viewHolder = (FriendsLeagueSearchViewHolder) holder;

        // This placeholder string is used when the picture URL is null or empty.
        String imageUrl = activity.getString(R.string.logo_placeholder);
        if (user.getPictureUrl() != null && !user.getPictureUrl().equals("")) {
            imageUrl = user.getPictureUrl();
        }
        Picasso.with(activity).load(imageUrl)
                .placeholder(R.drawable.logo_placeholder)
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside().transform(new CropCircleTransformation()).into(viewHolder.ivProfile);
        viewHolder.tvNameSurname.setText(user.getName());
        showFav(viewHolder.ivFav);

        viewHolder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity hides the loading panel when the answer's event arrives.
                activity.setLoadingVisibility(View.VISIBLE);
                // The flag is read before it is flipped, so a member gets friendsLeagueRemoveFav
                // and a non-member gets friendsLeagueAddFav.
                if (user.isFriendsLeagueUser()) {
                    GamebroHelper.friendsLeagueRemoveFav(user.getId(), false, false, activity.gameBroConnectionHelper);
                } else {
                    GamebroHelper.friendsLeagueAddFav(user.getId(), false, false, activity.gameBroConnectionHelper);
                }
                // For a non-member, the code sends the add request, sets the flag to true and
                // shows the star on; a second tap sends the remove request and turns the star off.
                user.setIsFriendsLeagueUser(!user.isFriendsLeagueUser());
                showFav(viewHolder.ivFav);
            }
        });
    }

    /**
     * Draws the star only from the user's flag; it runs on every bind and after every tap, so a
     * recycled view always matches this user.
     */
    private void showFav(ImageView ivFav) {
        ivFav.setImageResource(user.isFriendsLeagueUser() ? android.R.drawable.btn_star_big_on
                : android.R.drawable.btn_star_big_off);
    }
}
