package com.ixdevel.gamebroapp.gamebro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.RulesViewHolder;

/**
 * One row per string in rules, shown in array order.
 */
public class GamebroRulesAdapter extends RecyclerView.Adapter<RulesViewHolder> {
    String[] rules;

    public GamebroRulesAdapter(String[] rules) {
        this.rules = rules;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RulesViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rule, parent, false);

        RulesViewHolder vh = new RulesViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder (RulesViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.textView.setText(rules[position]);

    }

    @Override
    public int getItemCount() {
        // The rules array must not be null. An empty array shows no rows.
        return rules.length;
    }
}
