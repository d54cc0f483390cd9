/*
 * Binds each invitation model to one list row, showing the profile picture, chip count,
 * "users/max" count, category name and inviter name, plus accept and reject buttons. Clicking a
 * button sends an accept-or-reject request through GamebroHelper using the connection helper
 * passed in by the activity. The reply reaches the activity as a bus event, not this adapter. The
 * list is kept by reference, so the item count and binding follow the caller's list.
 */
package com.ixdevel.gamebroapp.duello.invitation.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GameBroConnectionHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloInviteMeViewModel;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.util.List;

public class InvitationAdapter extends RecyclerView.Adapter<InvitationViewHolder>
{
    /**
     * The activity's connection helper, passed to every accept or reject request made from a row.
     */
    private GameBroConnectionHelper gameBroConnectionHelper;

    private Context context;
    List<DuelloInviteMeViewModel> items;

    public InvitationAdapter(List<DuelloInviteMeViewModel> models, Context context, GameBroConnectionHelper gameBroConnectionHelper)
    {
        super();
        items = models;
        this.context = context;
        this.gameBroConnectionHelper = gameBroConnectionHelper;
    }

    @Override
    public InvitationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Inflated against the parent with attachToRoot set to false. The RecyclerView attaches
        // the row itself, while the parent still supplies its layout params.
        ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_row_invitation_list, viewGroup, false);

        return new InvitationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvitationViewHolder invitationViewHolder, int i)
    {

        // Declared final so each row's click listeners capture the model bound at this position.
        final DuelloInviteMeViewModel invite = items.get(i);

        String picUrl = context.getResources().getString(R.string.runtime_noImageURL);

        // A null picture URL throws inside this try and is caught, and an empty one fails the
        // check. In both cases the default image URL is kept.
        try{
            if (!invite.getPictureUrl().equals(""))
                picUrl = invite.getPictureUrl();
        }catch (Exception ex){
            // keep the default picture
        }

        Picasso.with(context).load(picUrl).placeholder(R.drawable.default_profile_pic)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getSmallPicassoImageSize(),GameBroApplication.getSmallPicassoImageSize())
                .centerInside()
                .into(invitationViewHolder.ivUserPicture);

        invitationViewHolder.tvCompChip.setText(invite.getChipCount()+ "");
        // For example, a duel with 2 of 4 users joined shows "(2/4)".
        invitationViewHolder.tvCompCount.setText("(" + invite.getUserCount() + "/" + invite.getMaxUserCount() + ")");
        invitationViewHolder.tvCompType.setText(invite.getCategory().getCategoryName());
        invitationViewHolder.tvUserName.setText(invite.getName());

        // Rows whose user count has reached the maximum get a non-clickable accept view with
        // different text. Their view visibility is left as it was, so these rows keep what a
        // reused holder last showed.
        if(invite.getUserCount() >= invite.getMaxUserCount())
        {
            invitationViewHolder.tvCompAccept.setClickable(false);
            invitationViewHolder.tvCompAccept.setText(R.string.davet_reddet);
        }else
        {
            invitationViewHolder.tvCompAccept.setClickable(true);
            invitationViewHolder.tvCompAccept.setText(R.string.kabul_et);

            // Among the rows that still have room, a room status of true shows the full marker in
            // place of both buttons.
            if (invite.getRoomStatus().equals(true) || invite.getUserCount() == invite.getMaxUserCount())
            {
                invitationViewHolder.tvCompAccept.setVisibility(View.GONE);
                invitationViewHolder.tvCancel.setVisibility(View.GONE);
                invitationViewHolder.tvCompFull.setVisibility(View.VISIBLE);
            }
            else
            {
                invitationViewHolder.tvCompAccept.setVisibility(View.VISIBLE);
                invitationViewHolder.tvCancel.setVisibility(View.VISIBLE);
                invitationViewHolder.tvCompFull.setVisibility(View.GONE);
            }
        }

        invitationViewHolder.tvCompAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first argument is true for accept, and false for the reject at the cancel
                // view, with 1 and 2 as the final value. Both requests carry this row's duel id.
                GamebroHelper.gamebroDuelloAcceptOrReject(true,invite.getDuelloId(), true, false,gameBroConnectionHelper,1);
            }
        });
        // setOnClickListener makes the view clickable again, so this line restores the
        // non-clickable state for full rows after the listener is attached.
        invitationViewHolder.tvCompAccept.setClickable(invite.getUserCount() < invite.getMaxUserCount());

        invitationViewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GamebroHelper.gamebroDuelloAcceptOrReject(false,invite.getDuelloId(), true, false,gameBroConnectionHelper,2);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Static accessor that returns the connection helper held by the given adapter.
     */
    public static GameBroConnectionHelper getConnectionHelper(InvitationAdapter injectionAdapter)
    {
        return  injectionAdapter.gameBroConnectionHelper;
    }
}
