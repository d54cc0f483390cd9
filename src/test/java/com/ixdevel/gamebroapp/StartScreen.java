/*
 * Runs under AppTestRunner as a single test that Start invokes: launch asks the package manager
 * for the launcher intent, builds that activity through its full lifecycle and idles. start then
 * prints the server's address, the class of the activity and an indented tree of its visible
 * views. Native runs the same test under native graphics, and start checks the runtime class to
 * decide whether to draw the window into a PNG.
 */
package com.ixdevel.gamebroapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the stand-in server, launches the launcher activity from the manifest and prints the visible screen
 * (its view tree with texts); with native graphics (x86) it also saves target/screen.png.
 */
@RunWith(AppTestRunner.class)
public class StartScreen {
    /**
     * Inherits the test unchanged; the annotation only switches the graphics mode in which it
     * runs.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Native extends StartScreen {
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Server: " + AppTestRunner.server().baseUrl());
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        // An exact class check, so only Native saves the image.
        if (getClass() == Native.class) {
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so the image matches what setup()
            // measured.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        }
    }

    /** Builds the activity that the package manager gives as the launcher, as a phone would start it. */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws if the launcher component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id have a negative id and are printed without one.
        String id = view.getId() > 0 ? " #" + name(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
