// Stand-in for recyclerview-binder's RecyclerBinder: one list row, giving its layout, view holder and binding.
package jp.satorufujiwara.binder.recycler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import jp.satorufujiwara.binder.ViewType;

public abstract class RecyclerBinder<V extends ViewType> {

    final Activity activity;
    final V viewType;

    protected RecyclerBinder(Activity activity, V viewType) {
        this.activity = activity;
        this.viewType = viewType;
    }

    public abstract int layoutResId();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View view);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
