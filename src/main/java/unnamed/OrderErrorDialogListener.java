/*
 * Dismisses its dialog for any button index and touches nothing else on the market screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixdevel.gamebroapp.duello.market.MarketActivity;

/**
 * Close button of MarketActivity's order error dialog.
 */
public class OrderErrorDialogListener implements DialogInterface.OnClickListener {

    public OrderErrorDialogListener(MarketActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
