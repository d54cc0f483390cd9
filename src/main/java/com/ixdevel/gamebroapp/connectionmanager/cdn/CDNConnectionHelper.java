/*
 * Wraps a REST client for image uploads and drives a loading overlay around them. A caller first
 * passes the loading panel, content view and a FrameLayout to initializeCMHelper; the visibility
 * and dim methods then act on those views and would dereference nulls if called earlier. CDNUpload
 * packs a file into a multipart body, optionally blocks the screen, and hands the callback to the
 * REST interface. Unblocking afterwards is left to the caller, through screenBlock(false).
 */
package com.ixdevel.gamebroapp.connectionmanager.cdn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.ixdevel.gamebroapp.connectionmanager.cdn.responseviews.CDNUploadView;
import com.ixdevel.gamebroapp.connectionmanager.cdn.rest.RestCDNClient;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

public class CDNConnectionHelper {

    private View loadingPanel;
    private View baseContent;
    private FrameLayout blockUI;
    private static String Token;
    private Context context;
    private RestCDNClient restCDNClient;

    /**
     * Returns a fixed code string whatever the context or device settings.
     */
    public String getLanguageCode() {
        return "1055";
    }

    public CDNConnectionHelper(Context context) {
        this.restCDNClient= new RestCDNClient(context);
        this.context = context;
    }

    public void initializeCMHelper(View loadingPanel, View baseContent, FrameLayout blockLayout) {
        this.loadingPanel = loadingPanel;
        this.baseContent = baseContent;
        this.blockUI = blockLayout;
    }

    /**
     * Only VISIBLE and GONE act; INVISIBLE or any other value changes nothing. The dim is applied
     * before the panel appears and removed after it hides.
     */
    public void setLoadingVisibility(int loadingVisibility) {
        if (loadingVisibility == View.VISIBLE) {
            this.enableDim();
            this.loadingPanel.setVisibility(loadingVisibility);
        } else if (loadingVisibility == View.GONE) {
            this.loadingPanel.setVisibility(loadingVisibility);
            this.disableDim();
        }

    }

    @SuppressLint("NewApi")
    protected void enableDim() {
        // API 11 and later set the foreground drawable's alpha directly, 90 out of 255; the layout
        // must have a foreground drawable, since getForeground returns null otherwise.
        if (Build.VERSION.SDK_INT >= 11) {
            blockUI.getForeground().setAlpha(90);
        } else {
            // Older versions fade the whole layout instead: a zero-length animation with
            // fill-after holds it at alpha 0.39215687, which is 100/255.
            AlphaAnimation animation1 = new AlphaAnimation(0.0f, 0.39215687f);
            animation1.setDuration(0);
            animation1.setFillAfter(true);
            blockUI.startAnimation(animation1);
        }

        blockUI.refreshDrawableState();
    }

    @SuppressLint("NewApi")
    protected void disableDim() {

        if (Build.VERSION.SDK_INT >= 11) {
            blockUI.getForeground().setAlpha(0);
        } else {
            AlphaAnimation animation1 = new AlphaAnimation(0.39215687f, 0.0f);
            animation1.setDuration(0);
            animation1.setFillAfter(true);
            blockUI.startAnimation(animation1);
        }

        blockUI.refreshDrawableState();
    }

    /**
     * Blocking shows the panel and makes the content INVISIBLE, which keeps its layout space;
     * unblocking reverses both, then clears the overlay's background and clickability.
     */
    public void screenBlock(boolean block) {
        if (block) {
            this.setLoadingVisibility(View.VISIBLE);
            baseContent.setVisibility(View.INVISIBLE);
        } else {
            this.setLoadingVisibility(View.GONE);
            baseContent.setVisibility(View.VISIBLE);
            blockUI.setBackgroundColor(Color.TRANSPARENT);
            blockUI.setClickable(false);
        }
    }

    public void CDNUpload(File file, boolean block,
                                      Callback<List<CDNUploadView>> callback){
        // The file goes into a part named image with type image/jpg, whatever its actual format.
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
        multipartTypedOutput.addPart("image",
                new TypedFile("image/jpg", file));
        // With block false, the upload runs with no overlay at all.
        if (block) {
            this.screenBlock(true);
        }
        // Passing a Callback makes the Retrofit call asynchronous, so this method returns before
        // the upload finishes; the callback later receives the parsed list or the error.
        restCDNClient.getApiResponse().CDNUpload(multipartTypedOutput, callback);
    }

}
