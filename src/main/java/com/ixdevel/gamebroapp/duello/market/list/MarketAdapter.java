/*
 * Binds a list of Products to market tiles. A tile's buy button builds an order dialog from
 * dialog_order. That dialog checks the address and phone before it closes, then sends the product
 * id, chip price, note, phone and address through gamebroSaveOrder, using the connection helper of
 * the BaseActivity that hosts the adapter.
 */
package com.ixdevel.gamebroapp.duello.market.list;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.Products;
import com.ixdevel.gamebroapp.picasso.Picasso;

import java.util.List;

/**
 * The gift market's tiles: picture, name, description, chip price. A tile's button opens the order
 * form (address, phone, note); the server answers the order (MarketActivity shows the outcome).
 */
public class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.ProductViewHolder> {

    /**
     * Held by reference and shown in list order. The adapter never changes it.
     */
    private final List<Products> products;
    /**
     * Used for strings, images and dialogs. It is cast to BaseActivity when an order is sent, so
     * it must be that activity and not an application context.
     */
    private final Context context;

    public MarketAdapter(List<Products> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Declared final so the click listener below keeps the product of this binding. A recycled
        // holder gets a new listener on its next bind.
        final Products product = products.get(position);
        holder.tvName.setText(product.getProductName());
        holder.tvDescription.setText(product.getDescription());
        // The price text is the chip number, a space, then the R.string.chip text, for example 250
        // followed by that word.
        holder.tvChip.setText(product.getChip() + " " + context.getString(R.string.chip));
        // Loads the picture from the product URL and resizes it to a square of
        // getPicassoImageSize() on each side, fitted with centerInside.
        Picasso.with(context).load(product.getPictureUrl())
                .resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize())
                .centerInside().into(holder.ivPicture);
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderForm(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    private void showOrderForm(final Products product) {
        // Inflated without a parent because the dialog hosts the view through setView.
        View form = LayoutInflater.from(context).inflate(R.layout.dialog_order, null);
        ((TextView) form.findViewById(R.id.tvOrderProduct)).setText(product.getProductName() + " - "
                + product.getChip() + " " + context.getString(R.string.chip));
        final EditText etAddress = (EditText) form.findViewById(R.id.etOrderAddress);
        final EditText etPhone = (EditText) form.findViewById(R.id.etOrderPhone);
        final EditText etNote = (EditText) form.findViewById(R.id.etOrderNote);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(form)
                .setPositiveButton(R.string.urunu_onayliyorum, null)
                .setNegativeButton(R.string.close, null)
                .create();
        dialog.show();
        // Set after show() so that a form with an empty field stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() makes a field holding only spaces count as empty. The note is optional
                // and is sent trimmed, possibly empty.
                String address = etAddress.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (address.isEmpty() || phone.isEmpty()) {
                    Toast.makeText(context, R.string.ilgili_alanlari_doldur, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog closes before the request is sent. The outcome is reported outside
                // this dialog.
                dialog.dismiss();
                GamebroHelper.gamebroSaveOrder(product.getId(), product.getChip(), etNote.getText().toString().trim(),
                        phone, address, true, true, ((BaseActivity) context).gameBroConnectionHelper);
            }
        });
    }

    /**
     * Caches a tile's five views once per inflated row, so binding does no view lookups.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPicture;
        final TextView tvName;
        final TextView tvDescription;
        final TextView tvChip;
        final TextView tvBuy;

        ProductViewHolder(View itemView) {
            super(itemView);
            ivPicture = (ImageView) itemView.findViewById(R.id.ivProductPicture);
            tvName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvDescription = (TextView) itemView.findViewById(R.id.tvProductDescription);
            tvChip = (TextView) itemView.findViewById(R.id.tvProductChip);
            tvBuy = (TextView) itemView.findViewById(R.id.tvProductBuy);
        }
    }
}
