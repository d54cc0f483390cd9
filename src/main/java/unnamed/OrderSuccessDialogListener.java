package unnamed;

import android.content.DialogInterface;

import com.ixdevel.gamebroapp.duello.market.MarketActivity;

/**
 * OK button of MarketActivity's order success dialog: shows the orders, the new one first.
 */
public class OrderSuccessDialogListener implements DialogInterface.OnClickListener {
    private final MarketActivity activity;

    public OrderSuccessDialogListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.siparisGor();
    }
}
