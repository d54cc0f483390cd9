/*
 * Retrofit interface for the CDN upload: a multipart body is POSTed to the upload path, and the
 * parsed result list is delivered asynchronously to the callback.
 */
package com.ixdevel.gamebroapp.connectionmanager.cdn.rest;

import com.ixdevel.gamebroapp.connectionmanager.cdn.responseviews.CDNUploadView;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.MultipartTypedOutput;

public interface CDNApiResponse {
    @POST(CDNUrls.CDN_UPLOAD)
    void CDNUpload(@Body MultipartTypedOutput body , Callback<List<CDNUploadView>> callback);
}
