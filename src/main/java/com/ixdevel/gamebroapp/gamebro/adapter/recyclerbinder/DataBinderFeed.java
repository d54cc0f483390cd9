/*
 * Binds one GamebroFeedView to a FeedViewHolder inflated from row_feed. Each bind parses the feed
 * date and compares it with the today and tomorrow calendars taken in the constructor. It writes
 * the Ms, Au, Kg and total counts and draws a two-slice percentage pie when getRightCount() is
 * positive. Then, for Ms, Au, Kg and the total, it chooses between a right-count text and a
 * waiting icon from the completion flag and the day. A click listener built from this binder is
 * attached last, and the static accessors expose its feed, user and context.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityDate;
import com.ixdevel.gamebroapp.component.holographpie.PieSlice;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroFeedView;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.FeedViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import unnamed.FeedItemClickListener;

public class DataBinderFeed extends RecyclerBinder<BinderViewType> {

    /**
     * Shared by all instances. The yyyy-MM-dd pattern parses to midnight local time, which is
     * enough because only year and day of year are compared.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private GamebroFeedView feedView;
    private Context context;
    private UserView userView;
    /**
     * Recomputed at the start of every onBindViewHolder and read only later in that same call.
     */
    private boolean isToday;
    private boolean isTomorrow;
    /**
     * today and tomorrow are fixed in the constructor, so a binder kept past midnight still
     * compares against the day it was created. matchDate is scratch state that each bind
     * overwrites.
     */
    private Calendar tomorrow;
    private Calendar matchDate;
    private Calendar today;

    /**
     * Static accessors that give outside code read access to a binder's private fields.
     */
    public static UserView getUserView(DataBinderFeed binder) {
        return binder.userView;
    }

    public static Context getBinderContext(DataBinderFeed binder) {
        return binder.context;
    }

    public static GamebroFeedView getFeedView(DataBinderFeed binder) {
        return binder.feedView;
    }

    public DataBinderFeed(Activity activity, GamebroFeedView feedView, UserView userView) {
        super(activity, BinderViewType.VIEW_TYPE_NORMAL);
        this.feedView = feedView;
        this.context = activity;
        this.userView = userView;

        // Calendar.add rolls over month and year ends, so on the last day of a year tomorrow falls
        // in the next year. That is why YEAR is compared along with DAY_OF_YEAR.
        tomorrow = Calendar.getInstance();
        tomorrow.setTime(Calendar.getInstance().getTime());
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        today = Calendar.getInstance();
        today.setTime(Calendar.getInstance().getTime());

        matchDate = Calendar.getInstance();
    }

    @Override
    public int layoutResId() {
        return R.layout.row_feed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedViewHolder viewHolder = (FeedViewHolder) holder;

        Date resultDate = null;
        try {
            resultDate = dateFormat.parse(feedView.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        matchDate.setTime(resultDate);

        // Matching year and day of year ignores the hour: a date parsed at midnight counts as
        // today whatever time of that day the binder was built.
        isToday = today.get(Calendar.YEAR) == matchDate.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == matchDate.get(Calendar.DAY_OF_YEAR);
        isTomorrow = tomorrow.get(Calendar.YEAR) == matchDate.get(Calendar.YEAR) && tomorrow.get(Calendar.DAY_OF_YEAR) == matchDate.get(Calendar.DAY_OF_YEAR);

        viewHolder.tvMatchScore.setText(String.valueOf(feedView.getMs()));
        viewHolder.tvAltUst.setText(String.valueOf(feedView.getAu()));
        viewHolder.tvVarYok.setText(String.valueOf(feedView.getKg()));
        viewHolder.tvMyPlayed.setText(String.valueOf(feedView.getTotalCount()));

        // Both branches call removeSlices, so a recycled holder never keeps slices from an earlier
        // row. When there are no right answers, the pie is hidden.
        if (feedView.getRightCount() > 0) {
            viewHolder.flPie.setVisibility(View.VISIBLE);
            viewHolder.pgPercentage.removeSlices();

            int total = feedView.getTotalCount();
            int kar = feedView.getRightCount();

            // Example: 3 right out of 8 gives 3/8 = 0.375, times 100 = 37.5, rounded to 38. The
            // green slice and the label get 38, and the transparent slice below gets 62, so the
            // two slices add up to 100.
            int karYuzdesi = Math.round(((float) kar / (float) total) * 100);

            PieSlice slice = new PieSlice();
            slice.setColor(context.getResources().getColor(R.color.green));
            slice.setValue(karYuzdesi);
            viewHolder.pgPercentage.addSlice(slice);

            viewHolder.tvPercentage.setText(String.valueOf(karYuzdesi));

            slice = new PieSlice();
            slice.setColor(Color.TRANSPARENT);
            slice.setValue(100 - karYuzdesi);
            viewHolder.pgPercentage.addSlice(slice);

        } else {
            viewHolder.pgPercentage.removeSlices();
            viewHolder.flPie.setVisibility(View.GONE);
        }

        // Completed categories and past days show the right count. Otherwise, tomorrow shows the
        // waiting icon and today shows the running count.
        if (feedView.isComplateStatusMs() || !(isToday || isTomorrow)) {
            viewHolder.ivMatchScoreWaiting.setVisibility(View.GONE);
            viewHolder.tvMatchScoreRight.setVisibility(View.VISIBLE);
            viewHolder.tvMatchScoreRight.setText(String.valueOf(feedView.getMsRihgtCount()));
        } else {
            // Reaching this else means the date is today or tomorrow, and it cannot be both, so
            // exactly one inner branch runs.
            if (isTomorrow) {
                viewHolder.tvMatchScoreRight.setVisibility(View.GONE);
                viewHolder.ivMatchScoreWaiting.setVisibility(View.VISIBLE);
            } else if (isToday) {
                viewHolder.tvMatchScoreRight.setVisibility(View.VISIBLE);
                viewHolder.ivMatchScoreWaiting.setVisibility(View.GONE);
                viewHolder.tvMatchScoreRight.setText(String.valueOf(feedView.getMsRihgtCount()));
            }
        }

        // Each branch sets both the text and the waiting icon, because a recycled holder may
        // arrive with either one visible from a previous row.
        if (feedView.isComplateStatusAu() || !(isToday || isTomorrow)) {
            viewHolder.tvAltUstRight.setVisibility(View.VISIBLE);
            viewHolder.ivAltUstWaiting.setVisibility(View.GONE);
            viewHolder.tvAltUstRight.setText(String.valueOf(feedView.getAuRihgtCount()));
        } else {
            if (isTomorrow) {
                viewHolder.tvAltUstRight.setVisibility(View.GONE);
                viewHolder.ivAltUstWaiting.setVisibility(View.VISIBLE);
            } else if (isToday) {
                viewHolder.tvAltUstRight.setVisibility(View.VISIBLE);
                viewHolder.ivAltUstWaiting.setVisibility(View.GONE);
                viewHolder.tvAltUstRight.setText(String.valueOf(feedView.getAuRihgtCount()));
            }
        }

        if (feedView.isComplateStatusKg() || !(isToday || isTomorrow)) {
            viewHolder.tvVarYokRight.setVisibility(View.VISIBLE);
            viewHolder.ivVarYokWaiting.setVisibility(View.GONE);
            viewHolder.tvVarYokRight.setText(String.valueOf(feedView.getKgRihgtCount()));
        } else {
            if (isTomorrow) {
                viewHolder.tvVarYokRight.setVisibility(View.GONE);
                viewHolder.ivVarYokWaiting.setVisibility(View.VISIBLE);
            } else if (isToday) {
                viewHolder.tvVarYokRight.setVisibility(View.VISIBLE);
                viewHolder.ivVarYokWaiting.setVisibility(View.GONE);
                viewHolder.tvVarYokRight.setText(String.valueOf(feedView.getKgRihgtCount()));
            }
        }

        // The total block also swaps its caption: my_predictions beside the count, or
        // number_of_two_pred beside the waiting icon for tomorrow. Only an unfinished total for
        // today blinks. The other branches call clearAnimation so that a recycled view stops a
        // blink started by an earlier row.
        if (feedView.isComplateStatusTotal() || !(isToday || isTomorrow)) {
            viewHolder.tvSuccessGuess.setVisibility(View.VISIBLE);
            viewHolder.ivSuccessGuessWaiting.setVisibility(View.GONE);
            viewHolder.tvSuccessGuessText.setText(R.string.my_predictions);
            viewHolder.tvSuccessGuess.setText(String.valueOf(feedView.getRightCount()));
            viewHolder.tvSuccessGuess.clearAnimation();

        } else {
            if (isTomorrow) {
                viewHolder.tvSuccessGuess.setVisibility(View.GONE);
                viewHolder.ivSuccessGuessWaiting.setVisibility(View.VISIBLE);
                viewHolder.tvSuccessGuessText.setText(R.string.number_of_two_pred);
                viewHolder.tvSuccessGuess.clearAnimation();
            } else if (isToday) {
                viewHolder.tvSuccessGuess.setVisibility(View.VISIBLE);
                viewHolder.ivSuccessGuessWaiting.setVisibility(View.GONE);
                viewHolder.tvSuccessGuessText.setText(R.string.my_predictions);
                viewHolder.tvSuccessGuess.setText(String.valueOf(feedView.getRightCount()));
                final Animation animBlink = AnimationUtils.loadAnimation(context, R.anim.blink);
                viewHolder.tvSuccessGuess.startAnimation(animBlink);
            }
        }

        // A ParseException from UtilityDate.getDateAsString is swallowed, and tvDate keeps
        // whatever text the holder already had.
        try {
            viewHolder.tvDate.setText(UtilityDate.getDateAsString(context, feedView.getDate(), false));
        } catch (ParseException e) {
        }

        // A new FeedItemClickListener replaces the previous row's listener on each bind, and it
        // receives this binder rather than the holder.
        viewHolder.rlItem.setOnClickListener(new FeedItemClickListener(this));
    }
}
