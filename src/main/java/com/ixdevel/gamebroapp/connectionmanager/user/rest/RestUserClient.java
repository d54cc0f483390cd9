/*
 * Builds one Retrofit 1 RestAdapter against BASE_URL and hands out a generated UserApiResponse
 * implementation. Its calls carry a "Token" header, and replies are parsed with default Gson. The
 * token lives in a static field that is read at request time. Calling setToken on any instance
 * therefore changes the header sent by every client, including proxies created before the change.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.rest;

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

public class RestUserClient {

    private Certificate ca;
    private KeyStore keyStore;
    private TrustManagerFactory tmf;
    private SSLContext sslContext;
    /**
     * Read only when a client is constructed; changing it later leaves existing adapters on the
     * old endpoint.
     */
    public static String BASE_URL = "https://api.backend.example/api";

    static String token;
    private RestAdapter restAdapter;
    private UserApiResponse UserApiResponse;


    public RestUserClient(Context c){
        Gson gson = new GsonBuilder()
                .create();

        RequestInterceptor r = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // Runs for each request, so the header reflects the token at send time rather than
                // at construction.
                request.addHeader("Token", token);
            }
        };

        restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(BASE_URL).setRequestInterceptor(r).setErrorHandler(new CoreErrorHandler()).setConverter(new GsonConverter(gson)).build();

        // Retrofit creates the implementation from the interface annotations; the adapter and this
        // proxy are built once per client.
        UserApiResponse = restAdapter.create(UserApiResponse.class);
    }


    public UserApiResponse getApiResponse() {
        return UserApiResponse;
    }

    public String getToken() {
        return token;
    }

    /**
     * Although written through this, the field is static, so the value is shared by all instances.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
