package com.ixdevel.gamebroapp.push;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.db.DbHelper;
import com.ixdevel.gamebroapp.db.DbPush;
import com.ixdevel.gamebroapp.push.model.ParsepPushModel;
import com.parse.ParseAnalytics;
import com.parse.ParsePushBroadcastReceiver;

/**
 * Parse's push receiver: each received push is stored once (by its notificationId) in DbHelper, then shown as
 * Parse shows it; opening it starts WelcomeActivity with the push data ("com.parse.Data"), which routes it.
 */
public class PushReceiver extends ParsePushBroadcastReceiver {

    @Override
    protected void onPushReceive(Context context, Intent intent) {
        String pushData = intent.getStringExtra(KEY_PUSH_DATA);
        if (pushData != null) {
            ParsepPushModel push = new Gson().fromJson(pushData, ParsepPushModel.class);
            DbHelper dbHelper = DbHelper.getInstance(context);
            if (!dbHelper.checkIfPushExist(push.getNotificationId())) {
                DbPush dbPush = new DbPush();
                dbPush.setId(push.getNotificationId());
                dbPush.setPushBody(pushData);
                dbHelper.setPush(dbPush);
            }
        }
        super.onPushReceive(context, intent);
    }

    /**
     * Starts WelcomeActivity itself, with the push's extras: it has no parent screen for a task stack.
     */
    @Override
    protected void onPushOpen(Context context, Intent intent) {
        ParseAnalytics.trackAppOpenedInBackground(intent);
        context.startActivity(new Intent(context, WelcomeActivity.class).putExtras(intent.getExtras())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
