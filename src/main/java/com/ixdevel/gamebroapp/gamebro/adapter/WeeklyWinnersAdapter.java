/*
 * Lists weekly winner rows in a RecyclerView, using a server winner response minus its first
 * entry. winners is filled in the constructor and read by getItemCount and onBindViewHolder.
 * onBindViewHolder shows the picture, name, formatted points and rank, and it highlights the
 * current profile's own row. Each row gets a click listener with this adapter and its entry.
 * addData appends rows and updateList replaces them, and each finishes with notifyDataSetChanged
 * so the list is counted and bound again.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

import unnamed.WeeklyWinnerClickListener;

public class WeeklyWinnersAdapter extends RecyclerView.Adapter<WinnerViewHolder> {
    private Context context;
    private EntityResponse<GamebroWinnerList> response;
    /**
     * Adapter position n is winners.get(n) for both counting and binding.
     */
    private List<GamebroWinnerListView> winners = new ArrayList<>();

    // Lets the click listener reach the adapter's context.
    public static Context getContext(WeeklyWinnersAdapter adapter) {
        return adapter.context;
    }

    public WeeklyWinnersAdapter(Context context, EntityResponse<GamebroWinnerList> response) {
        this.context = context;
        this.response = response;


        // Server index 0 is left out: 5 winners give 4 rows, position 0 being server entry 1; zero
        // or one entries give none.
        for (int i = 0; i <= response.getEntityData().getWinners().size() - 1; i++) {

            if (i == 0) {
                continue;
            }
            winners.add(response.getEntityData().getWinners().get(i));

        }

    }

    @Override

    public WinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_winner, parent, false);

        return new WinnerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WinnerViewHolder holder, int position) {
        GamebroWinnerListView view = winners.get(position);

        // The string resource acts as the fallback image URL. It is used when the picture URL is
        // empty or when reading it throws, since the empty catch swallows that exception.
        String url = context.getResources().getString(R.string.remembrance_of_cagri_yalcinsoy);

        try {
            if (!view.getUserView().getPictureUrl().equals(""))
                url = view.getUserView().getPictureUrl();
        } catch (Exception ex) {

        }

        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.logo_placeholder)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside()
                .into(holder.ivPicture);


        holder.tvNameSurname.setText(view.getUserView().getName());
        holder.tvPoint.setText(UtilityString.getTwoCharAfterDatText(view.getPoint()));

        // The label uses the entry's row field rather than the position, so row 4 reads "4. ".
        holder.tvCount.setText(String.valueOf(view.getRow()) + ". ");

        UtilityFont.changeFontBuloRoundedBold(holder.tvNameSurname, context, Typeface.NORMAL);
        UtilityFont.changeFontBuloRoundedBold(holder.tvPoint, context, Typeface.NORMAL);
        UtilityFont.changeFontBuloRoundedBold(holder.tvCount, context, Typeface.NORMAL);

        boolean isMyItem = false;

        // Casting the context needs a BaseActivity, or it throws ClassCastException; the id check
        // ignores case.
        if (((BaseActivity) context).getDefaultProfile().getId().equalsIgnoreCase(view.getUserView().getId()))
            isMyItem = true;

        // Each branch sets both colors so that a recycled holder does not carry over a previous
        // row's highlight.
        if (isMyItem) {
            holder.item_winner.setBackgroundColor(Color.parseColor("#FDBB2C"));
            holder.tvPoint.setTextColor(Color.WHITE);
        } else {
            holder.item_winner.setBackgroundColor(Color.WHITE);
            holder.tvPoint.setTextColor(Color.parseColor("#FDBB2C"));
        }

        holder.itemView.setOnClickListener(new WeeklyWinnerClickListener(WeeklyWinnersAdapter.this,view));
    }

    /**
     * Appends the given entries as they are, with no skip of a first entry and no duplicate check.
     */
    public void addData (List < GamebroWinnerListView > dataSets) {
        for (int i = 0; i < dataSets.size(); i++) {
            winners.add(dataSets.get(i));
        }

        notifyDataSetChanged();
    }

    public void updateList (EntityResponse < GamebroWinnerList > response) {
        this.response = response;
        // Uses every entry of the new response, the first one included, and addData afterwards
        // appends into this same list object.
        winners = this.response.getEntityData().getWinners();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount () {
        return winners.size();
    }
}
