/*
 * Shows one day's match results. resultsDate starts at today and the date picker changes it, and
 * every change runs loadResults, which updates the title and asks GamebroHelper for that day. The
 * reply comes back on the Otto bus as EventGamebroResults, and the list gets either an info-text
 * adapter for an empty day or a new ResultsAdapter. Connection failures arrive as separate events
 * and open BaseActivity's dialogs.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityDate;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroResults;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.ResultsViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * The match results of one day (today at first; the calendar icon picks another), from the drawer.
 */
public class ResultsActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * The one selected day; onDateSet changes it in place, and loadResults reads it for both the
     * title and the request.
     */
    private Calendar resultsDate;
    /**
     * Built once with today's date, so reopening it shows the last day picked.
     */
    private DatePickerDialog datePickerDialog;
    private TextView titleTextView;
    private RecyclerView rvResults;

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        if (event.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        if (event.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleTextView = (TextView) findViewById(R.id.titleTextView);
        rvResults = (RecyclerView) findViewById(R.id.rvResults);
        // The layout manager is set before any adapter, because the first adapter only arrives
        // with the reply.
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        setSupportActionBar(toolbar);
        // The action bar title is cleared because titleTextView carries the date-specific title
        // instead.
        getSupportActionBar().setTitle("");
        setupDrawerToggle(toolbar);
        setNavDrawerProfile();
        ((GameBroApplication) getApplication()).sendAnalytics("Sonuçlar Ekranı-Android");

        // Only the date fields of this Calendar matter, since both date formats below drop the
        // time.
        resultsDate = Calendar.getInstance();
        // DatePickerDialog and Calendar both use zero-based months, so the values pass between
        // them unchanged.
        datePickerDialog = new DatePickerDialog(this, this, resultsDate.get(Calendar.YEAR),
                resultsDate.get(Calendar.MONTH), resultsDate.get(Calendar.DAY_OF_MONTH));
        findViewById(R.id.ivDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });
        // The first load runs here, once per creation; its reply is only handled if it arrives
        // after onResume has registered the bus.
        loadResults();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, as Calendar.set expects, so March arrives as 2 and is
        // stored as given.
        resultsDate.set(year, month, dayOfMonth);
        loadResults();
    }

    private void loadResults() {
        // The title uses the dd.MM.yyyy pattern while the request uses yyyy-MM-dd; both come from
        // the same Calendar, so they always name the same day.
        titleTextView.setText(getString(R.string.title_activity_results) + " "
                + new SimpleDateFormat("dd.MM.yyyy").format(resultsDate.getTime()));
        GamebroHelper.gamebroResultsList(new SimpleDateFormat("yyyy-MM-dd").format(resultsDate.getTime()), true, true, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroResults(EventGamebroResults event) {
        List<GamebroResultsListView> results = event.entityListResponse.getEntityDataList();
        // A null or empty list puts a single info-text row in place of the results, so the screen
        // never shows a blank list.
        if (results == null || results.isEmpty()) {
            rvResults.setAdapter(new InfoTextAdapter(getString(R.string.sonuc_bulunmamaktadir)));
        } else {
            // Each reply installs a new adapter, so the previous day's rows are replaced, not
            // merged.
            rvResults.setAdapter(new ResultsAdapter(results));
        }
    }

    /**
     * Static, so it holds no reference to the activity; it gets its Context from each row's view
     * instead.
     */
    private static class ResultsAdapter extends RecyclerView.Adapter<ResultsViewHolder> {
        private final List<GamebroResultsListView> results;

        ResultsAdapter(List<GamebroResultsListView> results) {
            this.results = results;
        }

        @Override
        public ResultsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ResultsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_results, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultsViewHolder holder, int position) {
            GamebroResultsListView result = results.get(position);
            Context context = holder.itemView.getContext();
            holder.tvCategory.setText(result.getLeagueName());
            try {
                // A start date that can't be parsed leaves the date blank instead of failing the
                // row.
                holder.tvDate.setText(UtilityDate.getDateAsStringWithDay(context, result.getStartDate(), true));
            } catch (ParseException e) {
                holder.tvDate.setText("");
            }
            // A played match shows its score, one still to play its kick-off time.
            String[] score = result.getScore() != null && result.getScore().contains("-")
                    ? result.getScore().split("-") : UtilityDate.getMatchTime(result.getStartDate()).split(" : ");
            // For a score "2-1", tvScore1 gets "2" and tvScore2 gets "1"; for a kick-off time, the
            // two parts either side of " : " go in the same boxes.
            holder.tvScore1.setText(score[0]);
            holder.tvScore2.setText(score[1]);
            holder.tvTeam1.setText(result.getTeamName1());
            holder.tvTeam2.setText(result.getTeamName2());
            // The logos have no placeholder; each is resized to the app's small image size and
            // cropped to a circle like the other lists.
            Picasso.with(context).load(result.getTeamLogo1()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                    .centerInside().transform(new CropCircleTransformation()).into(holder.ivTeam1);
            Picasso.with(context).load(result.getTeamLogo2()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                    .centerInside().transform(new CropCircleTransformation()).into(holder.ivTeam2);
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
