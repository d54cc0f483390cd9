/*
 * Starts an upload through the given CDNConnectionHelper and turns a successful result into an
 * EventCDNUpload on the shared bus, so any subscriber receives the list of upload views. The
 * caller supplies an already constructed helper, and it must be initialized first if block is
 * true.
 */
package com.ixdevel.gamebroapp.connectionmanager.cdn;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.connectionmanager.cdn.events.EventCDNUpload;
import com.ixdevel.gamebroapp.connectionmanager.cdn.responseviews.CDNUploadView;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CDNHelper {


    public static void cdnUpload(File file, boolean block,boolean forView,CDNConnectionHelper cdnConnectionHelper) {

        cdnConnectionHelper.CDNUpload(file,block,new Callback<List<CDNUploadView>>() {
            @Override
            public void success(List<CDNUploadView> cdnUploadViews, Response response) {
                // Posts the list exactly as received; the event carries it to subscribers instead
                // of this helper returning it.
                BusProvider.getInstance().post(new EventCDNUpload(cdnUploadViews));
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

}
