/*
 * Binds a list of DuelloArenaView rows into RecyclerView items. onCreateViewHolder inflates
 * item_duello_arena and caches its child views in ArenaViewHolder. onBindViewHolder fills one row
 * from its list position and wires that row's join button to GamebroHelper, using the connection
 * helper given at construction. The list is held by reference, so changes the caller makes to it
 * show only once the adapter is notified.
 */
package com.ixdevel.gamebroapp.duello.arena.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GameBroConnectionHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloArenaView;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.util.List;

/**
 * One row per open duel of a stake band: its creator, category, stake, places taken and the
 * estimated pot. "Katıl" joins it; the answer reaches DuelloArenaActivity over the bus.
 */
public class DuelloArenaAdapter extends RecyclerView.Adapter<DuelloArenaAdapter.ArenaViewHolder> {

    private final List<DuelloArenaView> arenas;
    private final Context context;
    /**
     * Only ever passed on to the join call; the adapter uses it for nothing else.
     */
    private final GameBroConnectionHelper gameBroConnectionHelper;

    public DuelloArenaAdapter(List<DuelloArenaView> arenas, Context context, GameBroConnectionHelper gameBroConnectionHelper) {
        this.arenas = arenas;
        this.context = context;
        this.gameBroConnectionHelper = gameBroConnectionHelper;
    }

    @Override
    public ArenaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArenaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duello_arena, parent, false));
    }

    @Override
    public void onBindViewHolder(ArenaViewHolder holder, int position) {
        // Declared final so the click listener below captures this row's own duel; each bind
        // replaces the listener, so a recycled holder never joins the duel it showed before.
        final DuelloArenaView arena = arenas.get(position);
        // A null or empty picture URL falls back to the runtime_noImageURL string resource
        // instead, and default_profile_pic is shown while the image loads.
        String picUrl = arena.getPictureUrl() == null || arena.getPictureUrl().equals("")
                ? context.getString(R.string.runtime_noImageURL) : arena.getPictureUrl();
        // The image is cropped to a circle and resized to a square of the app's small image size,
        // with centerInside keeping it within that square.
        Picasso.with(context).load(picUrl).placeholder(R.drawable.default_profile_pic)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside()
                .into(holder.ivUserPicture);
        holder.tvUserName.setText(arena.getName());
        // getCategory() must not return null here, or binding this row throws.
        holder.tvType.setText(arena.getCategory().getCategoryName());
        holder.tvChip.setText(arena.getChipCount() + " " + context.getString(R.string.chip));
        // Shows places taken over places available; for example, 3 users of 5 are shown as (3/5).
        holder.tvCount.setText("(" + arena.getUserCount() + "/" + arena.getMaxUserCount() + ")");
        holder.tvEstimated.setText(arena.getEstimatedEarnings() + " " + context.getString(R.string.chip));
        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call changes nothing in this adapter; the list changes only if its owner
                // edits or replaces it and then notifies the adapter.
                GamebroHelper.gamebroDuelloArenaJoin(arena.getDuelloId(), true, true, gameBroConnectionHelper);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arenas.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding a row does no findViewById calls.
     */
    static class ArenaViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivUserPicture;
        final TextView tvUserName, tvType, tvChip, tvCount, tvEstimated, tvJoin;

        ArenaViewHolder(View view) {
            super(view);
            ivUserPicture = (ImageView) view.findViewById(R.id.ivArenaUserPicture);
            tvUserName = (TextView) view.findViewById(R.id.tvArenaUserName);
            tvType = (TextView) view.findViewById(R.id.tvArenaType);
            tvChip = (TextView) view.findViewById(R.id.tvArenaChip);
            tvCount = (TextView) view.findViewById(R.id.tvArenaCount);
            tvEstimated = (TextView) view.findViewById(R.id.tvArenaEstimated);
            tvJoin = (TextView) view.findViewById(R.id.tvArenaJoin);
        }
    }
}
