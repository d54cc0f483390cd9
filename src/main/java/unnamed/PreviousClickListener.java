/*
 * Forwards a tap on the arrow to DuelloDetailActivity.previousOnClick. ButterKnife's
 * DebouncingOnClickListener calls doClick only for the first of several rapid taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.duellodetail.DuelloDetailActivity;

/**
 * DuelloDetailActivity's previous-opponent arrow.
 */
public class PreviousClickListener extends DebouncingOnClickListener {
    private final DuelloDetailActivity activity;

    public PreviousClickListener(DuelloDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.previousOnClick();
    }
}
