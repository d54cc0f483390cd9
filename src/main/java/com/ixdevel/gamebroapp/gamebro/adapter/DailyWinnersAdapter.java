/*
 * Feeds a RecyclerView with winner rows taken from an EntityResponse<GamebroWinnerList>. The
 * constructor copies every winner except the first into its own list. updateList later swaps in
 * the response's full list, and addData appends more rows; both then call notifyDataSetChanged so
 * every row rebinds. Each bound row shows a circular picture, the name, formatted points and the
 * rank. A row is highlighted when its winner's id matches the default profile of the hosting
 * BaseActivity, and clicks go to WinnerItemClickListener, which reaches the context through the
 * static getContext.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityFont;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.WinnerViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

import unnamed.WinnerItemClickListener;

public class DailyWinnersAdapter extends RecyclerView.Adapter<WinnerViewHolder> {

    /**
     * Used for resources, for Picasso and for the BaseActivity cast in onBindViewHolder, so
     * binding throws ClassCastException unless this is a BaseActivity.
     */
    private Context context;

    /**
     * Backing list for getItemCount and onBindViewHolder; adapter positions index straight into
     * it.
     */
    private List<GamebroWinnerListView> winners = new ArrayList<GamebroWinnerListView>();
    private List<GamebroWinnerListView> spareWinners = new ArrayList<GamebroWinnerListView>();
    /**
     * Assigned only here and in updateList.
     */
    private EntityResponse<GamebroWinnerList> response;

    // Gives the item click listener access to the adapter's context
    public static Context getContext(DailyWinnersAdapter adapter) {
        return adapter.context;
    }

    public DailyWinnersAdapter (Context context, EntityResponse<GamebroWinnerList> response) {
        super ();
        this.context = context;
        this.response = response;

        // The i != 0 test skips index 0, so winners A, B, C become rows B and C. An empty list
        // runs no iterations, and the bound i <= size - 1 is the same as i < size.
        for (int i = 0; i <= response.getEntityData().getWinners().size() - 1; i++) {
            if(i != 0){
                this.winners.add(response.getEntityData().getWinners().get(i));
            }
        }
    }

    @Override
    public WinnerViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching to RecyclerView. The cast assumes the
        // root of item_winner is a ViewGroup.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winner, parent, false);
        WinnerViewHolder wvh = new WinnerViewHolder(itemView);
        return wvh;
    }

    @Override
    public void onBindViewHolder (WinnerViewHolder holder, int position) {
        final GamebroWinnerListView winner = winners.get(position);

        // Starts from the placeholder string resource. The try below replaces it only when the
        // user view has a non-empty picture URL; any exception there, such as a null user view or
        // URL, keeps the placeholder.
        String imageUrl = context.getResources().getString(R.string.logo_placeholder);

        try {
            if (!winner.getUserView().getPictureUrl().equals("")) {
                imageUrl = winner.getUserView().getPictureUrl();
            }
        } catch (Exception e) {
            // no usable picture URL; the placeholder is kept
        }

        // Crops the picture to a circle, sized by getSmallPicassoImageSize in both dimensions; the
        // placeholder drawable shows while the image loads.
        Picasso.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.logo_placeholder)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside()
                .into(holder.ivPicture);

        holder.tvNameSurname.setText(winner.getUserView().getName());
        holder.tvPoint.setText(UtilityString.getTwoCharAfterDatText(winner.getPoint()));
        // The rank comes from getRow, not from the adapter position, so a winner with row 4 shows
        // "4. " wherever it sits in the list.
        holder.tvCount.setText(String.valueOf(winner.getRow()) + ". ");

        UtilityFont.changeFontBuloRoundedBold(holder.tvNameSurname, context, 0);
        UtilityFont.changeFontBuloRoundedBold(holder.tvPoint, context, 0);
        UtilityFont.changeFontBuloRoundedBold(holder.tvCount, context, 0);

        // Ids are compared ignoring case. Both branches set the background and the point color, so
        // a recycled holder never keeps the previous row's highlight.
        if (((BaseActivity) context).getDefaultProfile().getId().equalsIgnoreCase(winner.getUserView().getId())) {
            holder.item_winner.setBackgroundColor(Color.parseColor("#FDBB2C"));
            holder.tvPoint.setTextColor(Color.WHITE);
        }
        else {
            holder.item_winner.setBackgroundColor(Color.WHITE);
            holder.tvPoint.setTextColor(Color.parseColor("#FDBB2C"));
        }

        // A new listener is made on each bind and holds this row's winner.
        holder.itemView.setOnClickListener(new WinnerItemClickListener(this, winner));
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }

    /**
     * Replaces the list reference with the response's own list, which includes the first entry
     * that the constructor skips.
     */
    public void updateList (EntityResponse<GamebroWinnerList> res) {
        this.response = res;
        this.winners = res.getEntityData().getWinners();
        notifyDataSetChanged();
    }

    /**
     * Appends the items in order after the current rows, then refreshes the whole list rather than
     * only the inserted range.
     */
    public void addData(List<GamebroWinnerListView> list){
        for(int i = 0; i < list.size(); i++){
            winners.add(list.get(i));
        }
        notifyDataSetChanged();
    }
}
