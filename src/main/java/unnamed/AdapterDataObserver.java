/*
 * Keeps a SeamlessRecyclerAdapterNew in step with the adapter it observes: every change
 * notification, whatever its range, rebuilds the adapter's itemInfoMap and then refreshes the
 * whole list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.fentavik.seamless.adapter.SeamlessRecyclerAdapterNew;

/**
 * When the wrapped adapter's items change, the ad rows are placed again among them.
 */
public class AdapterDataObserver extends RecyclerView.AdapterDataObserver {

    private final SeamlessRecyclerAdapterNew adapter;

    public AdapterDataObserver(SeamlessRecyclerAdapterNew adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        // The map is rebuilt before notifyDataSetChanged so that rebinding reads the new layout;
        // the range arguments of the other callbacks are ignored.
        adapter.itemInfoMap = adapter.buildItemInfoMap();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
