/*
 * Lists the user's duels for one calendar day, starting with today. Picking a day in the
 * DatePickerDialog updates resultsDate and calls loadResults, which retitles the screen and sends
 * the request. The answer arrives as an Otto event and replaces the list's adapter with either a
 * message row or the results. Each result row finds the user's own entry and counts the accepted
 * opponents, then shows the outcome. Before opening the detail or ranking screen, a row stores its
 * result in ResultsManager.
 */
package com.ixdevel.gamebroapp.duello.result;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.DuelloStatus;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGameBroDuelloResult;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloResultView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloUserView;
import com.ixdevel.gamebroapp.duello.duellodetail.DuelloDetailActivity;
import com.ixdevel.gamebroapp.duello.userlist.UserListActivity;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * My duels of one day (today at first; the calendar icon picks another): category, stake, outcome.
 * A row opens the head-to-head detail or the ranking through ResultsManager.
 */
public class DuelloResultActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * The day currently shown, shared by the picker callback and loadResults. Its time of day is
     * never used.
     */
    private Calendar resultsDate;
    /**
     * Created once with today's date and never rebuilt. Reopening it therefore shows the picker's
     * own last selection.
     */
    private DatePickerDialog datePickerDialog;
    private TextView titleTextView;
    private RecyclerView rvDuelloResults;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so a result event that arrives while paused is not
        // handled.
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
        setContentView(R.layout.activity_duello_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleTextView = (TextView) findViewById(R.id.titleTextView);
        rvDuelloResults = (RecyclerView) findViewById(R.id.rvDuelloResults);
        rvDuelloResults.setLayoutManager(new LinearLayoutManager(this));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        setNavViewLocked();
        ((GameBroApplication) getApplication()).sendAnalytics("Duello Sonuçları Ekranı-Android");

        // Calendar.getInstance() gives the current moment in the default time zone, so the first
        // load asks for today.
        resultsDate = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, this, resultsDate.get(Calendar.YEAR),
                resultsDate.get(Calendar.MONTH), resultsDate.get(Calendar.DAY_OF_MONTH));
        findViewById(R.id.ivDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });
        // The first request, for today, made before any date is picked.
        loadResults();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based like Calendar's, so the value passes straight through;
        // month 0 is January.
        resultsDate.set(year, month, dayOfMonth);
        loadResults();
    }

    private void loadResults() {
        // The same day appears as dd.MM.yyyy in the title and is sent to the server as yyyy-MM-dd.
        // Both formatters use the default locale.
        titleTextView.setText(getString(R.string.duellolar) + " "
                + new SimpleDateFormat("dd.MM.yyyy").format(resultsDate.getTime()));
        GamebroHelper.gamebroDuelloResult(new SimpleDateFormat("yyyy-MM-dd").format(resultsDate.getTime()), true, true, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGameBroDuelloResult(EventGameBroDuelloResult event) {
        List<DuelloResultView> results = event.entityListResponse.getEntityDataList();
        // A null or an empty list shows the sonuc_bulunmamaktadir message through InfoTextAdapter
        // instead of an empty list.
        if (results == null || results.isEmpty()) {
            rvDuelloResults.setAdapter(new InfoTextAdapter(getString(R.string.sonuc_bulunmamaktadir)));
        } else {
            // The profile id lets each row find the user's own entry among the duel's users.
            rvDuelloResults.setAdapter(new DuelloResultAdapter(results, getDefaultProfile().getId()));
        }
    }

    /**
     * Views of a result row, looked up once per inflated row.
     */
    private static class DuelloResultHolder extends RecyclerView.ViewHolder {
        final TextView tvCategory;
        final TextView tvDate;
        final TextView tvChip;
        final TextView tvStatus;
        final TextView tvDetail;
        final TextView tvRanking;

        DuelloResultHolder(View itemView) {
            super(itemView);
            tvCategory = (TextView) itemView.findViewById(R.id.tvResultCategory);
            tvDate = (TextView) itemView.findViewById(R.id.tvResultDate);
            tvChip = (TextView) itemView.findViewById(R.id.tvResultChip);
            tvStatus = (TextView) itemView.findViewById(R.id.tvResultStatus);
            tvDetail = (TextView) itemView.findViewById(R.id.tvResultDetail);
            tvRanking = (TextView) itemView.findViewById(R.id.tvResultRanking);
        }
    }

    /**
     * One row per DuelloResultView. The results and myId are fixed for the adapter's life, so a
     * new day needs a new adapter.
     */
    private static class DuelloResultAdapter extends RecyclerView.Adapter<DuelloResultHolder> {
        private final List<DuelloResultView> results;
        private final String myId;

        DuelloResultAdapter(List<DuelloResultView> results, String myId) {
            this.results = results;
            this.myId = myId;
        }

        @Override
        public DuelloResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DuelloResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_duello_result, parent, false));
        }

        @Override
        public void onBindViewHolder(DuelloResultHolder holder, int position) {
            final DuelloResultView result = results.get(position);
            // The row's own context starts the next activities.
            final Context context = holder.itemView.getContext();
            holder.tvCategory.setText(result.getCategory().getCategoryName());
            try {
                holder.tvDate.setText(UtilityDate.getDateAsStringWithDay(context, result.getCreatedOn(), true));
            } catch (ParseException e) {
                holder.tvDate.setText("");
            }
            // Shows the stake and the fill. With chipCount 50, userCount 3 and maxUserCount 4, the
            // text is 50, the chip string, then 3/4 and the kisi string.
            holder.tvChip.setText(result.getChipCount() + " " + context.getString(R.string.chip) + "   "
                    + result.getUserCount() + "/" + result.getMaxUserCount() + " " + context.getString(R.string.kisi));

            // One pass over the users. The entry whose id equals myId is the user's own. Any other
            // entry counts as an opponent only when its status equals KabulEtti's code, so 4 users
            // with two of the others accepted give opponents = 2.
            DuelloUserView me = null;
            int opponents = 0;
            for (DuelloUserView user : result.getUsers()) {
                if (user.getId().equals(myId)) {
                    me = user;
                } else if (user.getStatus() == DuelloStatus.KabulEtti.getCode()) {
                    opponents++;
                }
            }
            // A false status flag, or a missing entry for the user, shows devam_ediyor. Only when
            // both checks pass does the won flag choose between the win text with the chip gain
            // and kaybettiniz.
            if (!result.isStatus() || me == null) {
                holder.tvStatus.setText(R.string.devam_ediyor);
            } else if (me.isWon()) {
                // The gain is the user's own chipCount, shown as an int after a plus sign.
                holder.tvStatus.setText(context.getString(R.string.kazandiniz) + " +" + (int) me.getChipCount() + " " + context.getString(R.string.chip));
            } else {
                holder.tvStatus.setText(R.string.kaybettiniz);
            }
            // The detail screen pages through the accepted opponents, so it needs one at least.
            holder.tvDetail.setVisibility(opponents > 0 ? View.VISIBLE : View.GONE);
            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent carries no extras; the chosen result goes through ResultsManager,
                    // so it must be stored before the activity starts.
                    ResultsManager.getInstance().setResultView(result);
                    context.startActivity(new Intent(context, DuelloDetailActivity.class));
                }
            });
            holder.tvRanking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ranking is reachable from every row, whatever the opponent count, using the
                    // same handoff.
                    ResultsManager.getInstance().setResultView(result);
                    context.startActivity(new Intent(context, UserListActivity.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
