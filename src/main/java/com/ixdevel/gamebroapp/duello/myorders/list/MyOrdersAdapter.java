/*
 * Binds a list of OrdersView to order rows, one row per order in list order. Each row shows the
 * name and chip cost, a delivered or preparing label from the order's status flag, a formatted
 * creation date and a small product image.
 */
package com.ixdevel.gamebroapp.duello.myorders.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityDate;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.OrdersView;
import com.ixdevel.gamebroapp.picasso.Picasso;

import java.text.ParseException;
import java.util.List;

/**
 * Order rows: product picture and name, order date, status (delivered or being prepared), chips paid.
 */
public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.OrderViewHolder> {

    /**
     * Shown as given. The adapter never adds, removes or reorders orders.
     */
    private final List<OrdersView> orders;
    private final Context context;

    public MyOrdersAdapter(List<OrdersView> orders, Context context) {
        this.orders = orders;
        this.context = context;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        OrdersView order = orders.get(position);
        holder.tvName.setText(order.getProductName());
        holder.tvChip.setText(order.getChip() + " " + context.getString(R.string.chip));
        // true picks teslim_edildi and false picks hazirlaniyor.
        holder.tvStatus.setText(order.isStatus() ? R.string.teslim_edildi : R.string.hazirlaniyor);
        // UtilityDate parses the order's createdOn text and can throw ParseException, in which
        // case the date line is emptied. Clearing it matters because holders are recycled;
        // otherwise a row could keep a previous order's date.
        try {
            holder.tvDate.setText(context.getString(R.string.sipari_tarihi) + ": "
                    + UtilityDate.getDateAsStringWithDay(context, order.getCreatedOn(), true));
        } catch (ParseException e) {
            holder.tvDate.setText("");
        }
        // Uses the small image size on both sides, unlike the market tiles.
        Picasso.with(context).load(order.getPictureUrl())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                .centerInside().into(holder.ivPicture);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Holds a row's five views, found once per inflated row.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPicture;
        final TextView tvName;
        final TextView tvDate;
        final TextView tvStatus;
        final TextView tvChip;

        OrderViewHolder(View itemView) {
            super(itemView);
            ivPicture = (ImageView) itemView.findViewById(R.id.ivOrderPicture);
            tvName = (TextView) itemView.findViewById(R.id.tvOrderName);
            tvDate = (TextView) itemView.findViewById(R.id.tvOrderDate);
            tvStatus = (TextView) itemView.findViewById(R.id.tvOrderStatus);
            tvChip = (TextView) itemView.findViewById(R.id.tvOrderChip);
        }
    }
}
