/*
 * Builds a list with one row per match, and a subclass supplies the row type. init stores the
 * response in the arguments. onCreateView reads it back and shows the empty-info text for a null
 * or empty list. Otherwise it shows a MatchAdapter, which gets holders from the subclass's
 * createHolder and fills them through bind. Subclasses use bindMatch for the fields every game
 * shares and setShare for each answer's bar and percent.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityDate;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.text.ParseException;
import java.util.List;

/**
 * Per match of the day, the share of users who picked each answer of one game.
 */
public abstract class WhoPlayedWhatFragment<VH extends RecyclerView.ViewHolder> extends Fragment {

    /**
     * This is package-private so that subclasses can reach it; it is set from the arguments in
     * onCreateView.
     */
    EntityListResponse<GamebroWhoPlayedWhatView> response;

    /**
     * The method is generic so that each newInstance gets its own type back. The key must match
     * the one read in onCreateView.
     */
    static <F extends WhoPlayedWhatFragment<?>> F init(F fragment, EntityListResponse<GamebroWhoPlayedWhatView> response) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("response", response);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** A holder for a new row of the game's layout. */
    abstract VH createHolder(ViewGroup parent);

    /** Fills the row: bindMatch, then the game's shares. */
    abstract void bind(VH holder, GamebroWhoPlayedWhatView match);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment restored from saved state is made without init: its list comes from the arguments.
        response = (EntityListResponse<GamebroWhoPlayedWhatView>) getArguments().getSerializable("response");
        RecyclerView rvList = (RecyclerView) inflater.inflate(R.layout.fragment_recycler_list, container, false);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null response, a null list and an empty list all show the same info text.
        if (response == null || response.getEntityDataList() == null || response.getEntityDataList().isEmpty()) {
            rvList.setAdapter(new InfoTextAdapter(getString(R.string.who_played_what_empty_info)));
        } else {
            rvList.setAdapter(new MatchAdapter(response.getEntityDataList()));
        }
        return rvList;
    }

    /**
     * The parent supplies the layout params, and attachToRoot is false because the RecyclerView
     * adds the view itself.
     */
    static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * Fills the fields that every game's row shares. All the views must belong to the same row,
     * because the context is taken from tvCategory.
     */
    static void bindMatch(GamebroWhoPlayedWhatView match, TextView tvCategory, TextView tvDate, TextView tvScore1,
                          TextView tvScore2, TextView tvTeam1, TextView tvTeam2, ImageView ivTeam1, ImageView ivTeam2) {
        Context context = tvCategory.getContext();
        tvCategory.setText(match.getLeagueName());
        try {
            tvDate.setText(UtilityDate.getDateAsStringWithDay(context, match.getStartDate(), true));
        } catch (ParseException e) {
            // If the start date fails to parse, the date field is cleared instead of being left
            // with a recycled row's text.
            tvDate.setText("");
        }
        // A played match shows its score, one still to play its kick-off time.
        String[] score = match.getScore() != null && match.getScore().contains("-")
                ? match.getScore().split("-") : UtilityDate.getMatchTime(match.getStartDate()).split(" : ");
        // A score of "2-1" splits into "2" and "1". Without a "-", a time such as "21 : 00" splits
        // into "21" and "00". Either way the two halves fill the two score fields.
        tvScore1.setText(score[0]);
        tvScore2.setText(score[1]);
        tvTeam1.setText(match.getTeamName1());
        tvTeam2.setText(match.getTeamName2());
        // The logos have no placeholder, so a view may show the previous row's image until the new
        // logo loads.
        Picasso.with(context).load(match.getTeamLogo1()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside().transform(new CropCircleTransformation()).into(ivTeam1);
        Picasso.with(context).load(match.getTeamLogo2()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside().transform(new CropCircleTransformation()).into(ivTeam2);
    }

    /**
     * A bar takes the answer's share of the row's width; the label shows it in percent.
     */
    static void setShare(View bar, TextView label, int text, int count, int total) {
        // A zero total gives 0, which avoids division by zero. Otherwise the share is rounded, so
        // 1 of 3 gives 33 and 2 of 3 gives 67. The bar's parent must be a LinearLayout, because
        // the params are cast to LinearLayout.LayoutParams. The weight is set in place, so
        // requestLayout is needed to resize the bar. The label's string resource must take the
        // percent as its format argument.
        int percent = total == 0 ? 0 : Math.round(count * 100f / total);
        ((LinearLayout.LayoutParams) bar.getLayoutParams()).weight = percent;
        bar.requestLayout();
        label.setText(label.getContext().getString(text, percent));
    }

    /**
     * This inner class is non-static so that it can call the enclosing fragment's createHolder and
     * bind with the same VH type.
     */
    private class MatchAdapter extends RecyclerView.Adapter<VH> {
        private final List<GamebroWhoPlayedWhatView> matches;

        MatchAdapter(List<GamebroWhoPlayedWhatView> matches) {
            this.matches = matches;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            bind(holder, matches.get(position));
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }
    }
}
