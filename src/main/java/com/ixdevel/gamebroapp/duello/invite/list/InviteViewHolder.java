/*
 * Holds one invite row's views, looked up once by id when the holder is created, so that each bind
 * can set them directly without searching the layout.
 */
package com.ixdevel.gamebroapp.duello.invite.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.component.shapeimageview.CircularImageView;

public class InviteViewHolder extends RecyclerView.ViewHolder{

    public CircularImageView ivUserPicture;
    public TextView tvUserName;
    public TextView tvChipMin;
    public TextView tvDavetEt;
    public TextView tvBekliyor;
    public FrameLayout flButton;

    public InviteViewHolder(View itemView) {
        super(itemView);

        // The casts assume the item layout uses these view types for these ids, and a different
        // type throws ClassCastException when the holder is created.
        ivUserPicture = (CircularImageView) itemView.findViewById(R.id.ivUserPicture);
        tvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
        tvChipMin = (TextView) itemView.findViewById(R.id.tvChipMin);
        tvDavetEt = (TextView) itemView.findViewById(R.id.tvDavetEt);
        tvBekliyor= (TextView) itemView.findViewById(R.id.tvBekliyor);
        flButton = (FrameLayout) itemView.findViewById(R.id.flButton);
    }
}
