/*
 * Card deck over an adapter. onLayout rebuilds the children from the adapter whenever the observer
 * has marked the deck dirty. Only the top card (item 0) takes touches. A drag, or a call to
 * select, animates that card off-screen. When the animation ends, the card goes to the subclass
 * through onCardExit, and the deck is marked dirty so the next layout builds the new stack. The
 * flinging flag blocks touches, further selects and rebuilds for as long as the animation runs.
 */
package com.ixdevel.gamebroapp.swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A stack of cards over an adapter: item 0 is the top card. Dragging the top card past a quarter
 * of the view, or a select call, flings it out on one side; the deck's subclass tells its listener,
 * which removes the item. A tap on the top card is an item click.
 */
public abstract class SwipeFlingAdapterView extends AdapterView<Adapter> {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;
    /**
     * At most three adapter items are turned into views. Items beyond the third get no view until
     * the ones above them leave.
     */
    private static final int MAX_VISIBLE = 3;

    public interface OnItemClickListener {
        void onItemClicked(int itemPosition, Object dataObject);
    }

    private Adapter adapter;
    private OnItemClickListener itemClickListener;
    private View topCard;
    /**
     * Set by any adapter change or card exit. A set flag means the next onLayout throws away every
     * child and asks the adapter for fresh views.
     */
    private boolean dirty;
    /**
     * True while the top card animates out. Rebuilds wait while it is set, so an adapter change
     * during the animation takes effect at the next layout after it.
     */
    private boolean flinging;
    private float downX;
    private float downY;
    private final int touchSlop;

    /**
     * onInvalidated is handled like onChanged: both only schedule a rebuild and never touch views
     * directly.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dirty = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether a card may leave on this side. */
    protected abstract boolean exits(int side);

    /** The card holding dataObject has left on this side. */
    protected abstract void onCardExit(int side, Object dataObject);

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Forces a rebuild, so setting an adapter, or setting null, replaces the cards at the next
        // layout.
        observer.onChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public View getSelectedView() {
        return topCard;
    }

    @Override
    public void setSelection(int position) {
        // Throws on purpose: the selected item is always the top card, position 0.
        throw new UnsupportedOperationException();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dirty && !flinging) {
            dirty = false;
            removeAllViewsInLayout();
            topCard = null;
            // Each rebuild asks getView with a null convertView, so no card view is reused.
            int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_VISIBLE);
            // The last card goes in first, so the top card is the last child and is drawn over the others.
            for (int i = count - 1; i >= 0; i--) {
                View card = adapter.getView(i, null, this);
                LayoutParams params = card.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(card, -1, params, true);
                // After the loop, topCard holds the view for position 0, added last and therefore
                // drawn on top. Only it gets the touch listener; the cards below ignore drags.
                topCard = card;
            }
            if (topCard != null) {
                topCard.setOnTouchListener(new CardTouchListener());
            }
        }
        int width = right - left - getPaddingLeft() - getPaddingRight();
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            LayoutParams params = card.getLayoutParams();
            card.measure(ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0, params.width),
                    ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0, params.height));
            // Cards are centred in the padded area. A 900-pixel-wide card in a 1080-pixel area
            // with no padding gets left 90.
            int cardLeft = getPaddingLeft() + (width - card.getMeasuredWidth()) / 2;
            int cardTop = getPaddingTop() + (height - card.getMeasuredHeight()) / 2;
            card.layout(cardLeft, cardTop, cardLeft + card.getMeasuredWidth(), cardTop + card.getMeasuredHeight());
        }
    }

    /** Flings the top card out on this side, as a drag past the edge would. */
    protected void select(int side) {
        // Ignored when there is no card, one is already leaving, or the subclass forbids the side,
        // so double taps cannot fling twice.
        if (topCard == null || flinging || !exits(side)) {
            return;
        }
        flinging = true;
        final int exitSide = side;
        // The item is taken before the animation, so the exit reports the card that actually left.
        final Object dataObject = adapter.getItem(0);
        // A side exit moves the card one full view width or height off that edge and keeps its
        // current offset on the other axis.
        float x = side == LEFT ? -getWidth() : side == RIGHT ? getWidth() : topCard.getTranslationX();
        float y = side == TOP ? -getHeight() : side == BOTTOM ? getHeight() : topCard.getTranslationY();
        topCard.animate().translationX(x).translationY(y).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                flinging = false;
                dirty = true;
                // flinging is cleared before onCardExit, and dirty is set, so the layout requested
                // after the listener has removed the item rebuilds the stack without it.
                onCardExit(exitSide, dataObject);
                requestLayout();
            }
        });
    }

    /** The object a deck's buttons use to fling its top card. */
    public class FlingCardListener {
        public void selectLeft() {
            select(LEFT);
        }

        public void selectRight() {
            select(RIGHT);
        }

        public void selectTop() {
            select(TOP);
        }

        public void selectBottom() {
            select(BOTTOM);
        }
    }

    public FlingCardListener getTopCardListener() {
        return new FlingCardListener();
    }

    private class CardTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View card, MotionEvent event) {
            if (flinging) {
                return true;
            }
            // downX and downY are set on ACTION_DOWN, so dx and dy only mean something for later
            // events of the same gesture.
            float dx = event.getRawX() - downX;
            float dy = event.getRawY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    card.setTranslationX(dx);
                    card.setTranslationY(dy);
                    // The tilt grows with the horizontal drag: a drag of one full view width tilts
                    // the card 15 degrees.
                    card.setRotation(getWidth() == 0 ? 0 : 15 * dx / getWidth());
                    break;
                case MotionEvent.ACTION_UP:
                    // The larger axis decides the side, and a tie goes horizontal. With width
                    // 1000, dx -300 and dy 100 give LEFT, and 300 beats the quarter width of 250,
                    // so the card flings.
                    int side = Math.abs(dx) >= Math.abs(dy) ? (dx < 0 ? LEFT : RIGHT) : (dy < 0 ? TOP : BOTTOM);
                    boolean far = Math.abs(dx) >= Math.abs(dy) ? Math.abs(dx) > getWidth() / 4f : Math.abs(dy) > getHeight() / 4f;
                    if (far && exits(side)) {
                        select(side);
                        break;
                    }
                    reset(card);
                    // A release that moved less than the touch slop on both axes counts as a tap.
                    // It reports item 0, the card under the finger.
                    if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop && itemClickListener != null) {
                        itemClickListener.onItemClicked(0, adapter.getItem(0));
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    reset(card);
                    break;
            }
            // Every event is consumed, so the card keeps receiving the rest of its gesture.
            return true;
        }

        private void reset(View card) {
            card.animate().translationX(0).translationY(0).rotation(0).setDuration(150);
        }
    }
}
