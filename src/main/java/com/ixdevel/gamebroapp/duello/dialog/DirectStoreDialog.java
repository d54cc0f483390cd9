/*
 * Shows an alert saying there are not enough chips for a duel. The positive button opens
 * StoreActivity and the negative one only closes the alert.
 */
package com.ixdevel.gamebroapp.duello.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.duello.store.StoreActivity;

/**
 * "Not enough chips": leads to the chip store, or closes.
 */
public class DirectStoreDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.yetersiz_chip_duello)
                .setPositiveButton(R.string.magazaya_git, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The store opens over the host activity. The alert is dismissed by the
                        // click, as with any AlertDialog button.
                        startActivity(new Intent(getActivity(), StoreActivity.class));
                    }
                })
                .setNegativeButton(R.string.close, null)
                .create();
    }
}
