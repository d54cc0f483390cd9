/*
 * Displays one fixed string as the only row of a RecyclerView. It inflates an info-text layout and
 * binds the constructor's text into it.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.InfoTextViewHolder;

public class InfoTextAdapter extends RecyclerView.Adapter<InfoTextViewHolder> {

    private String text;

    public InfoTextAdapter(String text) {
        this.text = text;
    }

    @Override
    public InfoTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_info_text, parent, false);

        return new InfoTextViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InfoTextViewHolder holder, int position) {
        holder.tvInfo.setText(text);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, so onBindViewHolder only sees position 0 and ignores the
        // position argument.
        return 1;
    }


}
