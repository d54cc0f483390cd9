/*
 * Shows award entries in a RecyclerView. Each row is inflated from item_gift and shows the award
 * title and an image that Picasso loads to fit the row's ImageView.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.AwardsModel;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.GiftViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;

import java.util.List;

public class GamebroGiftsAdapter extends RecyclerView.Adapter<GiftViewHolder> {
    /**
     * Public and read by position in onBindViewHolder; after it changes, the RecyclerView shows
     * the new data only once a notify method is called.
     */
    public List<AwardsModel> dataset;
    public Context context;

    public GamebroGiftsAdapter(List<AwardsModel> dataset, FragmentActivity activity) {
        this.dataset = dataset;
        this.context = activity;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift, parent, false);

        GiftViewHolder vh = new GiftViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder (GiftViewHolder holder, int position) {
        holder.textView.setText(dataset.get(position).getTitle());
        // fit() waits until the ImageView has been measured, then scales the image to the view's
        // size.
        Picasso.with(context).
                load(dataset.get(position).getImageUrl()).
                fit().into(holder.imageView);

    }

    @Override
    public int getItemCount () {
        // The row count follows the list's current size.
        return dataset.size();
    }
}
