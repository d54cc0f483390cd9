/*
 * A RecyclerView adapter for a filterable list of users to invite, where each row shows a round
 * picture, a name and an invite button. Rows are drawn from filteredUsers, while allUsers holds
 * the full set, and both start as the same list object passed to the constructor. Filtering goes
 * through an InviteFilter built with this adapter. Invite clicks go through an
 * InviteButtonClickListener that is given the adapter, the row position and the user.
 * invitedPositions decides for each row whether tvBekliyor or tvDavetEt is visible, so a row
 * changes only after that list is updated and the row is bound again.
 */
package com.ixdevel.gamebroapp.duello.invite.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

import unnamed.InviteButtonClickListener;
import unnamed.InviteFilter;

public class InviteAdapter extends RecyclerView.Adapter<InviteViewHolder> implements Filterable{

    public List<UserView> allUsers;
    public List<UserView> filteredUsers;

    private Context context;
    public ArrayList<String> selectedUserIds = new ArrayList<>();
    private InviteFilter filter = new InviteFilter(this, null);
    /**
     * Holds row positions as strings, so position 3 is stored as "3", to match the String.valueOf
     * lookup in onBindViewHolder.
     */
    public ArrayList<String> invitedPositions = new ArrayList<>();
    public int selectedCount = 0;

    public InviteAdapter(List<UserView> users, Context context) {
        this.allUsers = users;
        this.filteredUsers = users;
        this.context = context;
    }

    @Override
    public InviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invite, parent, false);

        return new InviteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InviteViewHolder holder, int position) {

        UserView user = filteredUsers.get(position);
        // A default picture URL from a string resource, used when the user has no usable picture
        // URL.
        String url = context.getResources().getString(R.string.remembrance_of_cagri_yalcinsoy);

        // An empty URL keeps the default, and if getPictureUrl returns null the equals call throws
        // and the empty catch also keeps the default.
        try {
            if (!user.getPictureUrl().equals("")) {
                url = user.getPictureUrl();
            }
        } catch (Exception ex) {

        }

        // Loads the picture into the row with a placeholder while loading, crops it to a circle
        // and resizes it to the app's small square image size.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.logo_placeholder)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside()
                .into(holder.ivUserPicture);

        holder.tvChipMin.setText("1000");
        holder.tvUserName.setText(user.getName());
        // A new listener is made on each bind with this row's position and user, so a recycled
        // holder acts for the row it currently shows.
        holder.flButton.setOnClickListener(new InviteButtonClickListener(this, position, user));


        // Both branches set both views because holders are recycled, and setting only one would
        // leave a previous row's state visible.
        if (invitedPositions.contains(String.valueOf(position))) {
            holder.tvBekliyor.setVisibility(View.VISIBLE);
            holder.tvDavetEt.setVisibility(View.GONE);

        } else {
            holder.tvBekliyor.setVisibility(View.GONE);
            holder.tvDavetEt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        return filteredUsers.size();
    }

    @Override
    public Filter getFilter() {

        return filter;
    }

    /**
     * Appends to allUsers and redraws, and while filteredUsers is still the same list object the
     * new users also appear as rows.
     */
    public void addData(List<UserView> list) {
        for(int i=0; i<list.size(); i++){
            allUsers.add(list.get(i));
        }

        notifyDataSetChanged();
    }

}
