/*
 * Runs the profile settings screen: it shows the stored profile name and picture, lets the user
 * choose a new photo that is shrunk, cached as a JPEG and uploaded, and reacts to results posted
 * on the shared event bus. onCreate injects the views, picks one of two ad banners or hides the ad
 * area based on a preference, opens a Realm, and attaches listener objects to the save button, the
 * picture frame and the change-photo row. The bus handlers only receive events between onResume
 * and onPause. A finished upload sets uploadedFileName and pictureUploaded and redraws the avatar,
 * while a user event writes the returned user into Realm, redraws the profile and opens
 * WelcomeActivity.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityBitmap;
import com.ixdevel.gamebroapp.Utilities.UtilityPhotoController;
import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.RoundedImageView;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.cdn.CDNHelper;
import com.ixdevel.gamebroapp.connectionmanager.cdn.events.EventCDNUpload;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventUser;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.media.PhotoHelper;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.io.File;

import unnamed.ChangePhotoClickListener;
import unnamed.PhotoSourceDialogListener;
import unnamed.ProfilePicClickListener;
import unnamed.SaveClickListener;

public class ProfileSettingsActivity extends BaseActivity implements BannerManagerListener {
    @InjectView(R.id.etProfileName)
    public EditText profileName;
    @InjectView(R.id.flProfilePic)
    FrameLayout flProfilePic;
    @InjectView(R.id.rlChangeYourPhoto)
    RelativeLayout rlChangeYourPhoto;
    @InjectView(R.id.hivProfile)
    RoundedImageView hivProfile;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tvToolbarTitle)
    TextView title;
    @InjectView(R.id.btSave)
    Button btSave;
    public PhotoHelper photoHelper;
    public UserView userView;
    private ProgressDialog progressDialog;
    /**
     * Assigned in onEventCDNUpload from the first upload result entry, at the same moment
     * pictureUploaded becomes true.
     */
    public String uploadedFileName;
    public boolean pictureUploaded = false;
    /**
     * Opened in onCreate and closed in onDestroy; onEventUser writes through getRealm() rather
     * than through this field.
     */
    private Realm realm;
    /**
     * Holds the URL last handed to Picasso by setupClickListeners: the profile's own picture, or
     * the default picture string when the profile has none.
     */
    private String pictureUrl;
    @InjectView(R.id.main_adview)
    SeamlessMMAView mAdView;
    /**
     * Created only in ad mode "1", so in every other mode it stays null, and onDestroy checks for
     * that before destroying the ad.
     */
    private BannerManager bannerManager;

    @InjectView(R.id.adView)
    AdView adViewAdmob;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means Otto does not deliver bus events
        // posted while the screen is paused to the handlers below.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {
        // Shows the inherited no-connection dialog only when the event's flag is set; an event
        // with the flag false is ignored.
        if (eventNoConnection.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {
        if (eventTryAgain.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profilesettings);
        ButterKnife.inject(this);

        // The preference falls back to "1" when it is unset, so without a stored value the
        // seamless banner path is taken.
        String mode = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.ad_mode), "1");

        // "1": seamless banner, "2": AdMob banner, anything else hides the ad area
        if (mode.equals("1")) {
            mAdView.setBannerManagerListener(this);

            // The builder gets this activity as its listener, so onBannerLoad and onBannerFailed
            // below decide whether mAdView is shown.
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (mode.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        realm = Realm.getInstance(this);
        photoHelper = new PhotoHelper(this);
        rlChangeYourPhoto = (RelativeLayout) findViewById(R.id.rlChangeYourPhoto);

        // A single spinner dialog is reused: uploadPhoto shows it and onEventCDNUpload dismisses
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("");
        progressDialog.setMessage(getString(R.string.pleaseWaitApostrophy));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);

        // bindViews uses the injected fields, so it has to come after ButterKnife.inject; called
        // earlier, it would set listeners on null references.
        bindViews();
        setSupportActionBar(toolbar);
        // The title text and the nav lock are applied only when setSupportActionBar has produced
        // an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            title.setText(getString(R.string.profileSettings));
            setNavViewLocked();
        }

        GameBroApplication application = (GameBroApplication) getApplication();
        application.sendAnalytics("Profil Ayarlar Ekranı-Android");
        // Despite its name, this call fills the name field and the picture from the stored profile
        // and then calls screenBlock(false); the listeners themselves are attached in bindViews.
        setupClickListeners();
    }


    private void setupClickListeners() {
        if (profileName != null) {
            profileName.setText(getDefaultProfile().getName());
        }


        if (hivProfile != null) {
            pictureUrl = getString(R.string.user_default_picture);
            // Only a profile URL that is non-null and not empty replaces the default picture
            // string.
            if (getDefaultProfile().getPictureUrl() != null && !getDefaultProfile().getPictureUrl().equals("")) {
                pictureUrl = getDefaultProfile().getPictureUrl();
            }
            // The picture is cropped to a circle and sized to the app-wide square size; if the
            // load fails, the person icon is shown.
            Picasso.with(this).load(pictureUrl)
                    .transform(new CropCircleTransformation())
                    .resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize())
                    .centerInside()
                    .error(getResources().getDrawable(R.drawable.ic_person_white_48dp))
                    .into(hivProfile);
        }

        screenBlock(false);
    }

    @Subscribe
    public void onEventUser(EventUser eventUser) {
        // The returned user is serialized to JSON with Gson and merged into Realm inside a single
        // transaction, creating or updating the stored record; setupClickListeners then redraws
        // the name and picture before WelcomeActivity starts.
        getRealm().beginTransaction();
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(eventUser.entityResponse.getEntityData()));
        getRealm().commitTransaction();

        setupClickListeners();

        startActivity(new Intent(this, WelcomeActivity.class));
    }


    private void bindViews() {
        // Each listener receives this activity, which gives it access to public fields such as
        // profileName, photoHelper, userView and uploadedFileName.
        btSave.setOnClickListener(new SaveClickListener(this));
        flProfilePic.setOnClickListener(new ProfilePicClickListener(this));
        rlChangeYourPhoto.setOnClickListener(new ChangePhotoClickListener(this));
    }

    @Subscribe
    public void onEventCDNUpload(EventCDNUpload eventCDNUpload) {

        pictureUploaded = true;
        // Only the first entry of the result list is read, so the list must hold at least one
        // item; get(0) on an empty list throws before the spinner is dismissed.
        uploadedFileName = eventCDNUpload.cdnUploadViews.get(0).getFileName();
        // The avatar is redrawn from the uploaded file name with the same circle crop, size and
        // error icon as the initial load.
        Picasso.with(this).load(uploadedFileName)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize())
                .centerInside()
                .error(getResources().getDrawable(R.drawable.ic_person_white_48dp))
                .into(hivProfile);
        // Closes the spinner that uploadPhoto opened before the upload started.
        progressDialog.dismiss();
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // request 13 yields a file path, request 14 a uri
        if (requestCode == 13) {
            // For request 13, photoHelper turns the result into a path, and a null path skips the
            // upload entirely.
            String path = photoHelper.onActivityResult(requestCode, resultCode, data);
            try {
                if (path != null)
                    uploadPhoto(path, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 14) {
            try {
                // For request 14, the helper's string is parsed as a URI; any exception from
                // parsing, loading or uploading is caught and printed, and the screen stays as it
                // was.
                uploadPhoto(null, Uri.parse(photoHelper.onActivityResult(requestCode, resultCode, data)));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void uploadPhoto(String filePath, Uri uri) {
        // The bitmap is loaded from whichever of filePath or uri the caller supplied, then written
        // as a JPEG in the cache directory under a name made from the current time in
        // milliseconds.
        Bitmap bitmap = UtilityPhotoController.loadBitmap(filePath, uri, 800, 800, true);

        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        UtilityBitmap.saveBitmapToFile(bitmap, file);

        // The spinner stays visible until onEventCDNUpload dismisses it.
        progressDialog.show();
        // The upload goes through the cdnConnectionHelper inherited from BaseActivity.
        CDNHelper.cdnUpload(file, false, false, cdnConnectionHelper);
    }

    public void showPhotoChooser() {
        // The two choices are listed in a fixed order, camera first and gallery second, and
        // AlertDialog hands PhotoSourceDialogListener the position of the row that was tapped.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        arrayAdapter.add("Kamera");
        arrayAdapter.add("Galeri");

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setAdapter(arrayAdapter, new PhotoSourceDialogListener(this));
        alertDialog.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 0 is handled. It counts as granted only when there is exactly one
        // result and that result is granted; any other shape, including an empty array, shows the
        // not-granted toast and is passed to the base class. Other request codes are dropped
        // without calling super.
        switch (requestCode) {
            case 0: {
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, this.getResources().getString(R.string.accessGranted), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, this.getResources().getString(R.string.accessNotGranted), Toast.LENGTH_SHORT).show();
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The banner manager exists only in ad mode "1"; the Realm opened in onCreate is closed
        // before the base class tears down.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        // Clearing the old children first keeps only the newest banner frame inside mAdView, so
        // repeated loads do not stack.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        // Hides only the seamless view; the surrounding flAd area keeps its visibility.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Each banner click reports one Adjust event with a fixed token.
        Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
    }
}
