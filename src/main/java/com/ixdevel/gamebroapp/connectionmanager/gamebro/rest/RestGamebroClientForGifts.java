/*
 * Builds one Retrofit REST adapter for the server endpoint and exposes the generated
 * GameBroApiResponse proxy to callers. Each request passes through TokenInterceptor, which reads
 * the static token. Adapter log lines go to RequestLogger, errors go to CoreErrorHandler, and
 * bodies are converted with a default Gson. Set the token before issuing calls, since the
 * interceptor reads it when each request is built.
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
import retrofit.RestAdapter.LogLevel;
import retrofit.converter.GsonConverter;

public class RestGamebroClientForGifts {
    public static String BASE_URL = "https://api.appserver.example";
    @SuppressWarnings("unused")
    private RestAdapter restAdapter;
    private GameBroApiResponse gamebroApiResponse;
    private KeyStore keyStore;
    private TrustManagerFactory tmf;
    private SSLContext sslContext;
    private Certificate ca;

    /**
     * Static, so every client instance and the interceptor share one token, and setToken on any
     * instance changes it for all of them.
     */
    static String token;

    public RestGamebroClientForGifts(Context context) {
        Gson gson = new GsonBuilder().create();
        RequestInterceptor requestInterceptor = new TokenInterceptor(this);

        // BASIC logging records only request lines and response status through RequestLogger, and
        // BASE_URL is read here once per construction.
        restAdapter = new RestAdapter.Builder()
                .setLogLevel(LogLevel.BASIC)
                .setLog(new RequestLogger(this))
                .setEndpoint(BASE_URL)
                .setRequestInterceptor(requestInterceptor)
                .setErrorHandler(new CoreErrorHandler())
                .setConverter(new GsonConverter(gson))
                .build();

        // The proxy is created once here, and getApiResponse returns this same instance each time.
        this.gamebroApiResponse = restAdapter.create(GameBroApiResponse.class);
    }

    public GameBroApiResponse getApiResponse() {
        return this.gamebroApiResponse;
    }

    //Getter - Setter ->

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        RestGamebroClientForGifts.token = token;
    }
}
