/*
 * Forwards a tap on the arrow to DuelloDetailActivity.nextOnClick. ButterKnife's
 * DebouncingOnClickListener calls doClick only for the first of several rapid taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.duellodetail.DuelloDetailActivity;

/**
 * DuelloDetailActivity's next-opponent arrow.
 */
public class NextClickListener extends DebouncingOnClickListener {
    private final DuelloDetailActivity activity;

    public NextClickListener(DuelloDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.nextOnClick();
    }
}
