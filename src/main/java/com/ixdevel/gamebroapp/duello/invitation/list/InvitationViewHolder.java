/*
 * Holds the views of one invitation row, looked up by id once when the holder is created so
 * binding does not search the row again. tvCancel and tvCompType are cast to AutoMarqueeTextView,
 * so the row layout must use that type at those ids or construction throws a ClassCastException. A
 * missing id leaves its field null, and the adapter then fails when it writes to that field.
 */
package com.ixdevel.gamebroapp.duello.invitation.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.component.AutoMarqueeTextView;

public class InvitationViewHolder extends RecyclerView.ViewHolder
{
    public ImageView ivUserPicture;
    public TextView tvUserName;
    public TextView tvCompChip;
    public TextView tvCompCount;

    public TextView tvCompFull;
    public TextView tvCompAccept;
    public TextView tvResult;

    public AutoMarqueeTextView tvCancel;
    public AutoMarqueeTextView tvCompType;

    public InvitationViewHolder(View view)
    {
        super(view);

        ivUserPicture = (ImageView) view.findViewById(R.id.iv_userpic_invitationlist);

        tvUserName = (TextView) view.findViewById(R.id.tv_username_invitationlist);

        tvCompType = (AutoMarqueeTextView) view.findViewById(R.id.tv_comp_type);

        tvCompChip = (TextView) view.findViewById(R.id.tv_chipCount);

        tvCompCount = (TextView) view.findViewById(R.id.tv_userrange);

        tvCancel = (AutoMarqueeTextView) view.findViewById(R.id.tv_cancel);

        tvCompFull = (TextView) view.findViewById(R.id.tv_compFull);

        tvCompAccept = (TextView) view.findViewById(R.id.tv_conpAccept);

        tvResult = (TextView) view.findViewById(R.id.tv_result);

    }

}
