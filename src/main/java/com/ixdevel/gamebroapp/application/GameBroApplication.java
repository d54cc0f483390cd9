package com.ixdevel.gamebroapp.application;

import android.app.Application;
import android.util.Log;

import com.ixdevel.gamebroapp.connectionmanager.cdn.rest.RestCDNClient;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.rest.RestGamebroClient;
import com.ixdevel.gamebroapp.connectionmanager.user.rest.RestUserClient;
import com.parse.Parse;

/**
 * Sets up the server, Parse and the image sizes every screen uses, and takes the screen-view analytics calls.
 * The server comes from the system property SERVER_PROPERTY (the start command and the tests point it at the
 * server stand-in): the API clients and Parse go there; without it Parse talks to a closed loopback port.
 */
public class GameBroApplication extends Application {

    public static final String SERVER_PROPERTY = "gamebro.server";
    private static final String NO_PARSE_SERVER = "http://127.0.0.1:1/parse/";

    private static boolean parseInitialized;
    private static int picassoImageSize;
    private static int smallPicassoImageSize;
    private static int cardsImagePicassoImageSize;

    @Override
    public void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        picassoImageSize = Math.round(120 * density);
        smallPicassoImageSize = Math.round(60 * density);
        cardsImagePicassoImageSize = Math.round(90 * density);

        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            RestGamebroClient.BASE_URL = server + "/api";
            RestUserClient.BASE_URL = server + "/api";
            RestCDNClient.BASE_URL = server;
        }
        if (!parseInitialized) {
            Parse.initialize(new Parse.Configuration.Builder(this)
                    .applicationId(getPackageName())
                    .server(server != null ? server + "/parse/" : NO_PARSE_SERVER)
                    .build());
            parseInitialized = true;
        }
    }

    /**
     * No analytics service here: the screen name only goes to the log.
     */
    public void sendAnalytics(String screenName) {
        Log.d("Analytics", screenName);
    }

    public static int getPicassoImageSize() {
        return picassoImageSize;
    }

    public static int getSmallPicassoImageSize() {
        return smallPicassoImageSize;
    }

    public static int getCardsImagePicassoImageSize() {
        return cardsImagePicassoImageSize;
    }
}
