package com.ixdevel.gamebroapp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the launcher activity in its host, Robolectric (see StartScreen), then exits.
 */
public class Start {
    public static void main(String[] args) {
        boolean nativeGraphics = System.getProperty("os.arch").matches("amd64|x86_64");
        Result result = JUnitCore.runClasses(nativeGraphics ? StartScreen.Native.class : StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
