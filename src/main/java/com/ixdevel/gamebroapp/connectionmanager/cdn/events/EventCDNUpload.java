/*
 * Carries a list of CDN upload results, keeping the constructor's list reference in a public
 * mutable field.
 */
package com.ixdevel.gamebroapp.connectionmanager.cdn.events;

import com.ixdevel.gamebroapp.connectionmanager.cdn.responseviews.CDNUploadView;

import java.util.List;

public class EventCDNUpload
{
    public List<CDNUploadView> cdnUploadViews;

    public EventCDNUpload(List<CDNUploadView> cdnUploadViews)
    {
        this.cdnUploadViews = cdnUploadViews;
    }
}
