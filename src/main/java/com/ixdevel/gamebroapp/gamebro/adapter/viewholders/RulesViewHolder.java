/*
 * Wraps one rules row and keeps its only text view, found once by id.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for rules.
 * 
 */
public class RulesViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public RulesViewHolder(View itemView) {
        super(itemView);

        // The field is named textView but is bound to the tvRule id.
        textView = (TextView) itemView.findViewById(R.id.tvRule);
    }
}
