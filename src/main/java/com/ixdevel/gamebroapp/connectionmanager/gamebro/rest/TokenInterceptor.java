/*
 * Retrofit interceptor that adds a Token header to every outgoing request, reading the shared
 * static token when each request is built.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.rest;

import retrofit.RequestInterceptor;
import retrofit.RequestInterceptor.RequestFacade;

class TokenInterceptor implements RequestInterceptor {

    final RestGamebroClientForGifts client;

    TokenInterceptor(RestGamebroClientForGifts client) {
        this.client = client;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Token", RestGamebroClientForGifts.token);
    }
}
