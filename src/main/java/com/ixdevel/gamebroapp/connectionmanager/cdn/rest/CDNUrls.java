/*
 * Relative path of the CDN upload endpoint, resolved against the adapter's base URL.
 */
package com.ixdevel.gamebroapp.connectionmanager.cdn.rest;

public class CDNUrls {
    public final static String CDN_UPLOAD = "/upload";
}
