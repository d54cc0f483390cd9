/*
 * Builds one Retrofit adapter per instance and exposes the upload interface generated from it. The
 * adapter targets BASE_URL, with logging off, a CoreErrorHandler and a default Gson converter.
 */
package com.ixdevel.gamebroapp.connectionmanager.cdn.rest;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdevel.gamebroapp.connectionmanager.base.errorhandler.CoreErrorHandler;

import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class RestCDNClient {

    /**
     * Read when a client is constructed, so a later assignment only affects clients built
     * afterwards.
     */
    public static String BASE_URL = "http://cdn.service.example";

    private RestAdapter restAdapter;
    private TrustManagerFactory tmf;
    private KeyStore keyStore;
    private SSLContext sslContext;
    private Certificate ca;
    private CDNApiResponse cdnApiResponse;

    public RestCDNClient(Context context)
    {
        Gson gson= new GsonBuilder().create();
        final RestAdapter.Builder builder = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(BASE_URL)
                .setErrorHandler(new CoreErrorHandler())
                .setConverter(new GsonConverter(gson));
        restAdapter = builder.build();
        // Retrofit generates the implementation, and every call on it goes through this adapter's
        // endpoint, error handler and converter.
        cdnApiResponse = restAdapter.create(CDNApiResponse.class);
    }


    public CDNApiResponse getApiResponse() {
        return cdnApiResponse;
    }

}
