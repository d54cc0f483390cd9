/*
 * Builds an AlertDialog with the yetersiz_chip_market message and two buttons: the positive one
 * opens StoreActivity from the hosting activity, and the negative one, which has no listener, only
 * closes the dialog.
 */
package com.ixdevel.gamebroapp.duello.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.duello.store.StoreActivity;

/**
 * The market's answer to an order the chips don't cover: go to the chip store, or close.
 */
public class DirectOrdersDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.yetersiz_chip_market)
                .setPositiveButton(R.string.lt_go_store, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The Intent is built from getActivity(), so the click must happen while
                        // the fragment is attached; the dialog closes on its own after either
                        // button is pressed.
                        startActivity(new Intent(getActivity(), StoreActivity.class));
                    }
                })
                .setNegativeButton(R.string.close, null)
                .create();
    }
}
