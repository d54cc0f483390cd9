// Stand-in for the ad SDK's MaiaViewHolder: a list row with a carousel of ad cards, its title and its button.
package com.fentavik.seamless.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fentavik.seamless.lib.R;

public class MaiaViewHolder extends RecyclerView.ViewHolder {

    public final ViewPager viewPager;
    public final TextView maiaTitle;
    public final View maiaButton;

    public MaiaViewHolder(View itemView) {
        super(itemView);
        viewPager = (ViewPager) itemView.findViewById(R.id.seamless_maia_pager);
        maiaTitle = (TextView) itemView.findViewById(R.id.maia_title);
        maiaButton = itemView.findViewById(R.id.seamless_maia_button);
    }
}
