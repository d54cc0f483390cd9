/*
 * Exposes this service to bound clients through InstreamServiceBinder, which hands back the
 * service instance so callers can call its methods directly. It also declares a request code and
 * two bundle keys as public constants.
 */
package com.fentavik.seamless.instream.core;

import android.os.Binder;
import android.os.IBinder;

import com.fentavik.seamless.instream.backbone.BaseService;
import com.fentavik.seamless.instream.backbone.OnJobDoneListener;

import java.util.Map;

public class InstreamService extends BaseService
{

	public static final int RUN_TOKEN_REQUEST   = 10063872;
	public static final String KEY_BUNDLE_DATA  = "bundle.data.map";
	public static final String KEY_DONE_LISTENER= "on.job.done.listener";

	public void fetchInstreamAdsAsynch(String placementName, OnJobDoneListener<Object> callback)
	{
	}

	@Override
	public void handleProcess(int what, Map<String, Object> param)
	{
	}

	@Override
	protected IBinder getServiceBinder()
	{
		// A new binder is made on each call, each one pointing at this same service.
		return new InstreamServiceBinder(this);
	}

	public InstreamService()
	{
		// The name string is passed to the BaseService constructor.
		super("Instream Ads Service");
	}


	public class InstreamServiceBinder extends Binder
	{
		final InstreamService service;

		public InstreamServiceBinder(InstreamService service)
		{
			this.service = service;
		}

		public InstreamService getInstreamService()
		{
			return service;
		}
	}
}
