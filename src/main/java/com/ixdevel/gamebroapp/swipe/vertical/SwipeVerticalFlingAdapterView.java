/*
 * Specializes the shared swipe deck for up and down flings. exits accepts TOP and BOTTOM as exit
 * sides, and onCardExit reports each exit to the listener set through setFlingListener, calling
 * removeFirstObjectInAdapter before the side-specific callback.
 */
package com.ixdevel.gamebroapp.swipe.vertical;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdevel.gamebroapp.swipe.SwipeFlingAdapterView;

/**
 * Card deck flung up (üst) or down (alt).
 */
public class SwipeVerticalFlingAdapterView extends SwipeFlingAdapterView {

    /** removeFirstObjectInAdapter comes first, then the exit of the card's data object. */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onTopCardExit(Object dataObject);

        void onBottomCardExit(Object dataObject);
    }

    /**
     * onCardExit uses this with no null check, so setFlingListener must run before the first card
     * exits.
     */
    private onFlingListener flingListener;

    public SwipeVerticalFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    @Override
    protected boolean exits(int side) {
        return side == TOP || side == BOTTOM;
    }

    @Override
    protected void onCardExit(int side, Object dataObject) {
        flingListener.removeFirstObjectInAdapter();
        if (side == TOP) {
            flingListener.onTopCardExit(dataObject);
        } else {
            flingListener.onBottomCardExit(dataObject);
        }
    }
}
