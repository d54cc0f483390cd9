/*
 * Builds one Retrofit 1 RestAdapter for the service endpoint and exposes the GameBroApiResponse
 * implementation made from it. Every request passes through an interceptor that adds a Token
 * header holding the static token. Replies are parsed by a default Gson, and failures go to
 * CoreErrorHandler.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.rest;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdevel.gamebroapp.connectionmanager.base.errorhandler.CoreErrorHandler;

import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Base Retrofit client
 */

public class RestGamebroClient {
    /**
     * Read only when a client is constructed, so changing it later does not affect clients that
     * already exist.
     */
    public static String BASE_URL = "https://api.sample-host.example/api";
    /**
     * Static, so one value is shared by every client; calling setToken on any instance changes it
     * for all.
     */
    static String token;
    private GameBroApiResponse gamebroApiResponse;
    private RestAdapter restAdapter;
    private KeyStore keyStore;
    private Certificate ca;
    private TrustManagerFactory tmf;
    private SSLContext sslContext;

    public RestGamebroClient(Context context) {
        /** Gson implementation is added to webservice calls
         * @see com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse  */
        Gson gson = new GsonBuilder().create();

        restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(BASE_URL)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // The header value is read at each request, not when the adapter is built,
                        // so a token set after construction applies to every later call.
                        request.addHeader("Token", token);
                    }
                })
                .setErrorHandler(new CoreErrorHandler())
                .setConverter(new GsonConverter(gson)).build();

        gamebroApiResponse = restAdapter.create(GameBroApiResponse.class);
    }

    public GameBroApiResponse getApiResponse() {
        return gamebroApiResponse;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        RestGamebroClient.token = token;
    }
}
