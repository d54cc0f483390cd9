/*
 * Shows a searchable list of users in a RecyclerView, each row with a circular profile picture,
 * the name and a follow icon. Rows are bound from filteredUsers, while allUsers keeps the full
 * list that UserFilter reads. The filter writes its result back through the static accessors,
 * which is why they exist. The context given to the constructor must be a BaseActivity, because
 * binding casts it to read the signed-in profile. updateList replaces both lists and redraws,
 * whereas addData only appends to allUsers.
 */
package com.ixdevel.gamebroapp.profile.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityFont;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;
import com.ixdevel.gamebroapp.profile.adapter.viewholders.FollowUserViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.FollowButtonClickListener;
import unnamed.UserItemClickListener;
import unnamed.UserFilter;

public class FollowUserAdapter extends RecyclerView.Adapter<FollowUserViewHolder> implements Filterable {

    private Context context;

    private List<UserView> filteredUsers;
    private List<UserView> allUsers=new ArrayList<>();

    /**
     * Created once in the constructor with this adapter, so getFilter returns the same instance
     * every time.
     */
    private UserFilter filter;

    /**
     * Only stored: the constructor and updateList assign it, but nothing else in the adapter reads
     * it.
     */
    private EntityListResponse<UserView> response;

    // Accessors used by the filter and click listener classes
    public static Context getContext(FollowUserAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the list it was given so a caller can assign and use it in one expression. It does
     * not notify, so the rows change only after the caller calls notifyDataSetChanged.
     */
    public static List setFilteredUsers(FollowUserAdapter adapter, List users) {
        adapter.filteredUsers = users;
        return users;
    }

    public static List getAllUsers(FollowUserAdapter adapter) {
        return adapter.allUsers;
    }

    public FollowUserAdapter(Context context, EntityListResponse<UserView> response) {
        this.filter = new UserFilter(this, null);
        this.filteredUsers = new ArrayList<>();
        this.context = context;
        this.response = response;
        // Both lists come from the response, so before any filtering the shown rows are the full
        // list.
        this.allUsers = response.getEntityDataList();
        this.filteredUsers = response.getEntityDataList();
    }

    @Override
    public FollowUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_follow_user, parent, false);

        return new FollowUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FollowUserViewHolder holder, int position) {

        UserView user = filteredUsers.get(position);

        // fall back to the default profile picture when the user has none
        String imageUrl = context.getResources().getString(R.string.remembrance_of_cagri_yalcinsoy);
        try {
            // A null picture URL throws a NullPointerException here, which the empty catch
            // swallows, so both a null and an empty URL keep the default image.
            if (!user.getPictureUrl().equals("")) {
                imageUrl = user.getPictureUrl();
            }
        } catch (Exception e) {

        }
        // Picasso loads asynchronously and shows the placeholder meanwhile. It crops the image to
        // a circle and fits it into a square whose sides are the small image size.
        Picasso.with(context).load(imageUrl)
                .placeholder(R.drawable.logo_placeholder)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getSmallPicassoImageSize(),
                        GameBroApplication.getSmallPicassoImageSize())
                .centerInside()

                .into(holder.ivProfile);

        holder.tvNameSurname.setText(user.getName());
        // Both branches set the icon because holders are recycled and would otherwise keep the
        // previous user's icon.
        if (user.isFollow()) {
            holder.ivFollowUser.setImageResource(R.drawable.ic_following_user);
        } else {
            holder.ivFollowUser.setImageResource(R.drawable.ic_follow_user);
        }

        // The signed-in user's own row hides the follow icon. INVISIBLE keeps the icon's space, so
        // that row lines up with the others.
        if (user.getId().equals(((BaseActivity) context).getDefaultProfile().getId())) {
            holder.ivFollowUser.setVisibility(View.INVISIBLE);
        } else {
            holder.ivFollowUser.setVisibility(View.VISIBLE);
        }

        UtilityFont.changeFontBuloRoundedBold(holder.tvNameSurname, context, Typeface.NORMAL);

        // Only other users get a follow click handler, while the row click below is set for every
        // user.
        if (!user.getId().equals(((BaseActivity) context).getDefaultProfile().getId())) {
            holder.ivFollowUser.setOnClickListener(new FollowButtonClickListener(this, user));
        }
        holder.itemView.setOnClickListener(new UserItemClickListener(this, user));
    }

    /**
     * Replaces both the shown list and allUsers, which the filter reads.
     */
    public void updateList(EntityListResponse<UserView> response) {
        this.response = response;
        this.allUsers = response.getEntityDataList();
        this.filteredUsers = response.getEntityDataList();
        notifyDataSetChanged();
    }

    /**
     * Adds the users to allUsers one by one, then redraws. Rows are counted from filteredUsers,
     * which this method does not touch.
     */
    public void addData(List<UserView> array) {
        for (int i = 0; i < array.size(); i++) {
            allUsers.add(array.get(i));
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the number of rows shrinks while a filter applies.
        return filteredUsers.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
