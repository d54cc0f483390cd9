/*
 * Holds the three views of one follow-list row, looked up once when the holder is created so that
 * binding can set them directly.
 */
package com.ixdevel.gamebroapp.profile.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

public class FollowUserViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivProfile, ivFollowUser;
    public TextView tvNameSurname;

    /**
     * The row layout must contain these ids with matching widget types, or a field ends up null or
     * a cast fails.
     */
    public FollowUserViewHolder(View itemView) {
        super(itemView);
        ivProfile = (ImageView) itemView.findViewById(R.id.iv_item_profile);
        ivFollowUser = (ImageView) itemView.findViewById(R.id.iv_item_follow_user);
        tvNameSurname = (TextView) itemView.findViewById(R.id.tv_item_name_surname);
    }
}
