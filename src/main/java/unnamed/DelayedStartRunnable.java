package unnamed;

import android.content.Intent;

import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.login.LoginActivity;

/**
 * Posted by WelcomeActivity when it is opened (by a push) with no stored token: back to sign-in.
 */
public class DelayedStartRunnable implements Runnable {
    private final WelcomeActivity activity;

    public DelayedStartRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
