/*
 * Renders a ranked list of duel users in a RecyclerView, where each row's rank is its position in
 * the list, so the caller's order is the ranking. onCreateViewHolder inflates a row and keeps its
 * five views in a UserViewHolder. onBindViewHolder then fills those views from the DuelloUserView
 * at that position and has Picasso load the picture into a circle.
 */
package com.ixdevel.gamebroapp.duello.userlist.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloUserView;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.util.List;

/**
 * The ranking of a duel's users in the given order: place, picture, name, right picks and hit
 * rate, chips won (green for a winner).
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {

    /**
     * Held by reference rather than copied, and read on every bind and count, so a caller that
     * changes this list must notify the adapter.
     */
    private final List<DuelloUserView> users;
    private final Context context;

    public UserListAdapter(List<DuelloUserView> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duello_user, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        DuelloUserView user = users.get(position);
        // Rank is one-based: position 0 shows "1.", position 4 shows "5.".
        holder.tvRank.setText((position + 1) + ".");
        holder.tvName.setText(user.getName());
        // Shows the number of right picks, the dogru_tahmin label, two spaces and "%" followed by
        // the rate text from UtilityString, e.g. 7 wins gives "7 <label>  %<rate>".
        holder.tvWon.setText(user.getWonMatchCount() + " " + context.getString(R.string.dogru_tahmin)
                + "  %" + UtilityString.getTwoCharAfterDatText(user.getWonRate()));
        // The chip count is cast to int, so any fraction is dropped before display.
        holder.tvChip.setText((int) user.getChipCount() + " " + context.getString(R.string.chip));
        // The color is set on every bind, winner or not, so a recycled row never keeps the winner
        // color of the user it showed before.
        holder.tvChip.setTextColor(user.isWon() ? 0xFF2E7D32 : 0xFF616161);
        // A null or empty URL falls back to the noimage_url string, so Picasso always gets a URL;
        // the default profile picture shows while it loads.
        String picture = user.getPictureUrl() != null && !user.getPictureUrl().equals("")
                ? user.getPictureUrl() : context.getString(R.string.noimage_url);
        Picasso.with(context).load(picture).placeholder(R.drawable.default_profile_pic)
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside().transform(new CropCircleTransformation()).into(holder.ivPicture);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        final TextView tvRank;
        final ImageView ivPicture;
        final TextView tvName;
        final TextView tvWon;
        final TextView tvChip;

        UserViewHolder(View itemView) {
            super(itemView);
            tvRank = (TextView) itemView.findViewById(R.id.tvUserRank);
            ivPicture = (ImageView) itemView.findViewById(R.id.ivUserPicture);
            tvName = (TextView) itemView.findViewById(R.id.tvUserName);
            tvWon = (TextView) itemView.findViewById(R.id.tvUserWon);
            tvChip = (TextView) itemView.findViewById(R.id.tvUserChip);
        }
    }
}
