/*
 * Renders each match as a vertical card with three odds values, alongside team names and logos,
 * kickoff time and date, and the league line. getCount reads the size of the list given to the
 * constructor, and getItem reads from the same list inside ArrayAdapter, so the two agree as long
 * as that list is changed only in place. getView reuses a recycled card view when one is passed
 * and inflates a new one otherwise, then overwrites every field from the item at that position.
 */
package com.ixdevel.gamebroapp.duello.matches.adapter;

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
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloMatchListModel;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.text.ParseException;
import java.util.List;

public class GamebroDuelloMatchScoreAdapter extends ArrayAdapter<DuelloMatchListModel> {

    /**
     * The same list object handed to super; keeping it lets getCount read the current size after
     * callers change the list and call notifyDataSetChanged.
     */
    private List<DuelloMatchListModel> matches;
    /**
     * Used for date formatting, the font helpers and the logo loader.
     */
    private Context context;

    public GamebroDuelloMatchScoreAdapter(Context context, List<DuelloMatchListModel> object) {
        super(context, R.layout.single_card_vertical_duello_score, object);
        this.matches = object;
        this.context = context;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DuelloMatchListModel model = getItem(position);
        // A recycled view still holds the last card's content, which is why each text and image
        // below is set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.single_card_vertical_duello_score, parent, false);
        }

        TextView tvHomeTeamName = (TextView) convertView.findViewById(R.id.homeTeamNameText);
        TextView tvAwayTeamName = (TextView) convertView.findViewById(R.id.awayTeamNameText);
        TextView tv2MSGText = (TextView) convertView.findViewById(R.id.MSGTextTwo);
        TextView tv1MSGText = (TextView) convertView.findViewById(R.id.MSGTextOne);
        TextView tv0MSGText = (TextView) convertView.findViewById(R.id.MSGTextZero);

        TextView tvDate = (TextView) convertView.findViewById(R.id.msgDate);
        TextView tvExactTime = (TextView) convertView.findViewById(R.id.tvExactTime);
        TextView tvLeague = (TextView) convertView.findViewById(R.id.msçleague);

        ImageView ivHomeTeamLogo = (ImageView) convertView.findViewById(R.id.homeTeamImage);
        ImageView ivAwayTeamLogo = (ImageView) convertView.findViewById(R.id.awayTeamImage);

        tvHomeTeamName.setText(model.getTeam1Name());
        tvAwayTeamName.setText(model.getTeam2Name());
        tvExactTime.setText(UtilityDate.getMatchTime(model.getStartDate()));

        // An unparseable start date clears the date text instead of leaving the one from a
        // recycled card.
        try {
            tvDate.setText(UtilityDate.getDateAsStringWithDay(context, model.getStartDate(), false));
        }
        catch (ParseException e){
            tvDate.setText("");
        }

        UtilityFont.changeFontBuloRoundedRegular(tvHomeTeamName, context, 0);
        UtilityFont.changeFontBuloRoundedRegular(tvAwayTeamName, context, 0);
        UtilityFont.changeFontBuloRoundedRegular(tvExactTime, context, 0);
        UtilityFont.changeFontBuloRoundedRegular(tvDate, context, 0);

        // odds1 fills MSGTextTwo, odds2 fills MSGTextOne and odds0 fills MSGTextZero; each passes
        // through the same string helper and gets the same black font below.
        tv2MSGText.setText(UtilityString.getTwoCharAfterDatText(model.getOdds1()));
        tv1MSGText.setText(UtilityString.getTwoCharAfterDatText(model.getOdds2()));
        tv0MSGText.setText(UtilityString.getTwoCharAfterDatText(model.getOdds0()));

        UtilityFont.changeFontBuloRoundedBlack(tv2MSGText, context, 0);
        UtilityFont.changeFontBuloRoundedBlack(tv1MSGText, context, 0);
        UtilityFont.changeFontBuloRoundedBlack(tv0MSGText, context, 0);

        // Country and league names are joined by one space, e.g. "Spain" and "La Liga" give "Spain
        // La Liga".
        tvLeague.setText(model.getCountryName() + " " + model.getLeagueName());

        // Both logos are requested at a square size taken from GameBroApplication, with the same
        // circle transformation.
        Picasso.with(context)
                .load(model.getTeam1Logo())
                .resize(GameBroApplication.getCardsImagePicassoImageSize(), GameBroApplication.getCardsImagePicassoImageSize())
                .centerInside()
                .transform(new CropCircleTransformation())
                .into(ivHomeTeamLogo);

        Picasso.with(context)
                .load(model.getTeam2Logo())
                .resize(GameBroApplication.getCardsImagePicassoImageSize(), GameBroApplication.getCardsImagePicassoImageSize())
                .centerInside()
                .transform(new CropCircleTransformation())
                .into(ivAwayTeamLogo);

        return convertView;
    }
}
