/*
 * Four-exit variant of the card deck. Every side may exit, and each finished exit is passed to a
 * listener that must be set before any card can leave. The top side is named "pas". The nested
 * FlingCardListener adds selectPas for buttons, and getTopCardListener returns that richer type.
 */
package com.ixdevel.gamebroapp.swipe.fourway;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdevel.gamebroapp.swipe.SwipeFlingAdapterView;

/**
 * Card deck with four exits: left, right, bottom, and up for "pas".
 */
public class SwipeFourWayFlingAdapterView extends SwipeFlingAdapterView {

    /** removeFirstObjectInAdapter comes first, then the exit of the card's data object. */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onBottomCardExit(Object dataObject);

        void onPasCardExit(Object dataObject);
    }

    private onFlingListener flingListener;

    public SwipeFourWayFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    @Override
    protected boolean exits(int side) {
        // All four sides are allowed, so drags and select calls are never refused for their
        // direction.
        return true;
    }

    @Override
    protected void onCardExit(int side, Object dataObject) {
        // The listener removes the item first. The base view has already marked the deck dirty, so
        // its next layout picks up that removal.
        flingListener.removeFirstObjectInAdapter();
        if (side == LEFT) {
            flingListener.onLeftCardExit(dataObject);
        } else if (side == RIGHT) {
            flingListener.onRightCardExit(dataObject);
        } else if (side == BOTTOM) {
            flingListener.onBottomCardExit(dataObject);
        } else {
            // Only TOP reaches this branch, so an upward exit is reported as pas.
            flingListener.onPasCardExit(dataObject);
        }
    }

    public class FlingCardListener extends SwipeFlingAdapterView.FlingCardListener {
        public void selectPas() {
            // Goes through select like the other directions, with the same guards against a
            // missing card or a card already leaving.
            selectTop();
        }
    }

    @Override
    public FlingCardListener getTopCardListener() {
        return new FlingCardListener();
    }
}
