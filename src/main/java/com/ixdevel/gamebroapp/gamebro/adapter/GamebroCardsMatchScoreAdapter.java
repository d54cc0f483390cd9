/*
 * Binds a list of GamebroMatchView objects to ArrayAdapter rows inflated from
 * item_card_match_score, one card per match. getView reuses convertView when one is offered. It
 * then looks up each child view and fills in the team names, start time and date, three odds
 * (home, away and draw), the league label, and both team logos, which Picasso crops to circles.
 * The constructor's list is also handed to ArrayAdapter, so getCount and getItem read the same
 * list.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityDate;
import com.ixdevel.gamebroapp.Utilities.UtilityFont;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.text.ParseException;
import java.util.List;

public class GamebroCardsMatchScoreAdapter extends ArrayAdapter<GamebroMatchView> {
    /**
     * Same list as the one passed to super; getCount reads its size directly.
     */
    private List<GamebroMatchView> matches;
    private Context context;

    public GamebroCardsMatchScoreAdapter (Context context, List<GamebroMatchView> matches) {
        super(context, R.layout.item_card_match_score, matches);
        this.matches = matches;
        this.context = context;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        GamebroMatchView gamebroMatchView = getItem(position);

        // Inflates only when no recycled row is offered. Every view below is set on each call, so
        // values from a recycled card are overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_card_match_score, parent, false);
        }

        TextView tvHomeTeam = (TextView) convertView.findViewById(R.id.tv_home_team);
        TextView tvAwayTeam = (TextView) convertView.findViewById(R.id.tv_away_team);
        TextView tvOddsHome = (TextView) convertView.findViewById(R.id.tv_odds_home);
        TextView tvOddsAway = (TextView) convertView.findViewById(R.id.tv_odds_away);
        TextView tvOddsDraw = (TextView) convertView.findViewById(R.id.tv_odds_draw);
        TextView tvOddDate = (TextView) convertView.findViewById(R.id.tv_odd_date);
        TextView tvOddTime = (TextView) convertView.findViewById(R.id.tv_odd_time);
        TextView tvMatchName = (TextView) convertView.findViewById(R.id.tv_match);
        ImageView ivHome = (ImageView) convertView.findViewById(R.id.iv_home);
        ImageView ivAway = (ImageView) convertView.findViewById(R.id.iv_away);

        tvHomeTeam.setText(gamebroMatchView.getTeam1().getTeamName());
        tvAwayTeam.setText(gamebroMatchView.getTeam2().getTeamName());
        // The time is set without a guard, while the date below becomes an empty string if
        // getDateAsStringWithDay throws ParseException.
        tvOddTime.setText(UtilityDate.getMatchTime(gamebroMatchView.getStartDate()));

        try {
            tvOddDate.setText(UtilityDate.getDateAsStringWithDay(context, gamebroMatchView.getStartDate(), false));
        } catch (ParseException e) {
            tvOddDate.setText("");
        }

        UtilityFont.changeFontBuloRoundedRegular(tvHomeTeam, context, 0);
        UtilityFont.changeFontBuloRoundedRegular(tvAwayTeam, context, 0);
        UtilityFont.changeFontBuloRoundedRegular(tvOddTime, context, 0);
        UtilityFont.changeFontBuloRoundedRegular(tvOddDate, context, 0);

        // Maps the odds to views: getOdds1 goes to the home view, getOdds2 to the away view and
        // getOdds0 to the draw view, each formatted by getTwoCharAfterDatText.
        tvOddsHome.setText(UtilityString.getTwoCharAfterDatText(gamebroMatchView.getOdds().getOdds1()));
        tvOddsAway.setText(UtilityString.getTwoCharAfterDatText(gamebroMatchView.getOdds().getOdds2()));
        tvOddsDraw.setText(UtilityString.getTwoCharAfterDatText(gamebroMatchView.getOdds().getOdds0()));

        // All three odds use the Black font while names, time and date use Regular.
        UtilityFont.changeFontBuloRoundedBlack(tvOddsHome, context, 0);
        UtilityFont.changeFontBuloRoundedBlack(tvOddsAway, context, 0);
        UtilityFont.changeFontBuloRoundedBlack(tvOddsDraw, context, 0);

        // The league label joins country name and league name with one space: country "Spain" and
        // league "La Liga" give "Spain La Liga".
        tvMatchName.setText(gamebroMatchView.getLeague().getCountry().getCountryName() + " " + gamebroMatchView.getLeague().getLeagueName());

        // Each logo loads asynchronously into the possibly recycled ImageView. Picasso cancels any
        // pending request for the same view, and no placeholder is set here, so a reused card can
        // keep its old logo until the new one arrives.
        Picasso.with(context)
                .load(gamebroMatchView.getTeam1().getLogo())
                .resize(GameBroApplication.getCardsImagePicassoImageSize(), GameBroApplication.getCardsImagePicassoImageSize())
                .centerInside()
                .transform(new CropCircleTransformation())
                .into(ivHome);

        Picasso.with(context)
                .load(gamebroMatchView.getTeam2().getLogo())
                .resize(GameBroApplication.getCardsImagePicassoImageSize(), GameBroApplication.getCardsImagePicassoImageSize())
                .centerInside()
                .transform(new CropCircleTransformation())
                .into(ivAway);


        return convertView;
    }
}
