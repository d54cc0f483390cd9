/*
 * Specializes the shared swipe deck for sideways flings. exits accepts LEFT and RIGHT as exit
 * sides, and onCardExit reports each exit to the listener set through setFlingListener, calling
 * removeFirstObjectInAdapter before the side-specific callback.
 */
package com.ixdevel.gamebroapp.swipe.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdevel.gamebroapp.swipe.SwipeFlingAdapterView;

/**
 * Card deck flung left (var) or right (yok).
 */
public class SwipeHorizontalFlingAdapterView extends SwipeFlingAdapterView {

    /** removeFirstObjectInAdapter comes first, then the exit of the card's data object. */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);
    }

    /**
     * onCardExit uses this with no null check, so setFlingListener must run before the first card
     * exits.
     */
    private onFlingListener flingListener;

    public SwipeHorizontalFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    @Override
    protected boolean exits(int side) {
        return side == LEFT || side == RIGHT;
    }

    @Override
    protected void onCardExit(int side, Object dataObject) {
        flingListener.removeFirstObjectInAdapter();
        if (side == LEFT) {
            flingListener.onLeftCardExit(dataObject);
        } else {
            flingListener.onRightCardExit(dataObject);
        }
    }
}
