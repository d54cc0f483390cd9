/*
 * Retrofit log sink that writes every adapter log message to the Android info log, tagged with the
 * client's BASE_URL string.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.rest;

import android.util.Log;

import retrofit.RestAdapter;

class RequestLogger implements RestAdapter.Log{

    final RestGamebroClientForGifts client;

    RequestLogger(RestGamebroClientForGifts client) {
        this.client = client;
    }

    @Override
    public void log(String message) {
        Log.i(RestGamebroClientForGifts.BASE_URL, message);
    }
}
