// Stand-in for recyclerview-binder's RecyclerBinderAdapter: a RecyclerView adapter over binders kept in
// section order (Section.position()), each section in the order its binders were added.
package jp.satorufujiwara.binder.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.ViewType;

public class RecyclerBinderAdapter<S extends Section, V extends ViewType>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecyclerBinder<V>> binders = new ArrayList<>();
    private final List<S> sections = new ArrayList<>();

    public RecyclerBinderAdapter() {
    }

    public void add(S section, RecyclerBinder<V> binder) {
        int index = binders.size();
        while (index > 0 && sections.get(index - 1).position() > section.position()) {
            index--;
        }
        binders.add(index, binder);
        sections.add(index, section);
        notifyItemInserted(index);
    }

    @Override
    public int getItemCount() {
        return binders.size();
    }

    @Override
    public int getItemViewType(int position) {
        return binders.get(position).viewType.viewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (RecyclerBinder<V> binder : binders) {
            if (binder.viewType.viewType() == viewType) {
                View view = LayoutInflater.from(binder.activity).inflate(binder.layoutResId(), parent, false);
                return binder.onCreateViewHolder(view);
            }
        }
        throw new IllegalStateException("no binder for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binders.get(position).onBindViewHolder(holder, position);
    }
}
