/*
 * Fills a card-shaped ad view from a NativeAd and controls when the card becomes visible and
 * counted for impressions. loadMoPubNative stores the impression observer and hands the ad to
 * bindAd. bindAd takes one of two paths: Facebook static ads supply their fields directly and get
 * a privacy icon, while any other ad is read from its AdResponse through MopubNativeParser. Both
 * paths fill child views found by id, load images with a shared Picasso instance, wire click
 * listeners, call prepare and set ready. prepareForStage then shows the card once, and attach and
 * detach resume and stop observation.
 */
package com.fentavik.seamless.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.makeramen.RoundedTransformationBuilder;
import com.fentavik.seamless.FeedManager;
import com.fentavik.seamless.RecyclerFeedManager;
import com.fentavik.seamless.instream.core.InstreamAdModel;
import com.fentavik.seamless.lib.R;
import com.fentavik.seamless.mopub.nativeads.FacebookNative;
import com.fentavik.seamless.mopub.nativeads.NativeAd;
import com.fentavik.seamless.mopub.network.AdResponse;
import com.fentavik.seamless.util.CustomizationHelper;
import com.fentavik.seamless.util.MopubNativeParser;
import com.fentavik.seamless.util.ViewImpressionObserver;
import com.squareup.picasso.Transformation;

import unnamed.CardClickListener;
import unnamed.CtaClickListener;
import unnamed.PrivacyIconClickListener;
import unnamed.MopubCardClickListener;
import unnamed.MopubCtaClickListener;

public class MaiaCardContainerView extends FrameLayout {

    /**
     * Set by the first successful prepareForStage and never reset, so a view is staged at most
     * once in its lifetime.
     */
    private boolean staged = false;
    /**
     * Becomes true only after bindAd has filled the views and called prepare. It stays false if no
     * Picasso instance was available or no ad was bound.
     */
    private boolean ready = false;
    /**
     * The ad last passed to bindAd. It is assigned before any checks, so it is set even when
     * binding stops early.
     */
    private NativeAd nativeAd = null;
    /**
     * Supplied by loadMoPubNative and used by attach, detach and prepareForStage to start or stop
     * impression counting for this view.
     */
    private ViewImpressionObserver impressionObserver;

    private InstreamAdModel adModel;

    public MaiaCardContainerView(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public MaiaCardContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MaiaCardContainerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Runs from every constructor. On API 11 and above the view is drawn into a hardware layer;
     * older versions keep the default layer type.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

    }

    /**
     * Stops impression tracking when the view leaves the window. onAttachedToWindow starts it
     * again for the same nativeAd, so a view that reattaches is observed again without being bound
     * again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (impressionObserver != null)
            impressionObserver.remove(this);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (impressionObserver != null)
            impressionObserver.observe(this.nativeAd, this);

    }


    /**
     * Entry point for binding. The observer is stored even when adModel is null; in that case
     * nothing is bound and ready stays false. The model's advertisement is cast to NativeAd
     * without a check, so it must be one.
     */
    public void loadMoPubNative(Context context, InstreamAdModel adModel, ViewImpressionObserver observer) {

        impressionObserver = observer;

        if (adModel != null) {

            this.adModel = adModel;
            NativeAd ad = (NativeAd) adModel.getAdvertisement();
            bindAd(ad,context);

        }
    }

    /**
     * Picks the data source by the runtime type of the base ad. A Facebook static ad supplies
     * title, text, images, extras and a privacy icon directly, and any other ad is parsed from its
     * raw AdResponse. Both paths apply the same visibility rules and finish with prepare and
     * ready, unless no Picasso instance exists.
     */
    private void bindAd(NativeAd ad,Context context) {

        nativeAd = ad;
        if(ad.getBaseNativeAd() instanceof FacebookNative.FacebookStaticNativeAd){
            FacebookNative.FacebookStaticNativeAd mopubAd = (FacebookNative.FacebookStaticNativeAd) ad.getBaseNativeAd();

            if(mopubAd != null) {

                getTitleTextView().setText(mopubAd.getTitle());
                getFooterTitle().setText(mopubAd.getTitle());
                getDescriptionTextView().setText(mopubAd.getText());
                getCtaButton().setText(mopubAd.getCallToAction());

                // Rounds icon corners by 8 dp. The icon is also fitted to its view, while the main
                // image is loaded without fit.
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(8)
                        .build();

                // FeedManager's Picasso is used when both instances exist, and only that branch
                // loads the privacy icon. With neither, the method returns here: rating, footer,
                // sponsor, listeners and prepare are all skipped and ready stays false, so
                // prepareForStage never shows this card.
                if (FeedManager.picasso != null) {
                    FeedManager.picasso.load(mopubAd.getIconImageUrl()).fit().transform(transformation).into(getIconImageView());
                    FeedManager.picasso.load(mopubAd.getMainImageUrl()).into(getMainImageView());
                    FeedManager.picasso.load(mopubAd.getPrivacyInformationIconImageUrl()).into(getPrivacyImageView());
                } else if (RecyclerFeedManager.picasso != null) {
                    RecyclerFeedManager.picasso.load(mopubAd.getIconImageUrl()).fit().transform(transformation).into(getIconImageView());
                    RecyclerFeedManager.picasso.load(mopubAd.getMainImageUrl()).into(getMainImageView());
                } else {
                    return;
                }

                RatingBar ratingBar = getRatingBar();
                // The Star extra is a numeric string; a null or empty value hides the bar. A value
                // that is not a number makes parseFloat throw NumberFormatException.
                String rate = (String) mopubAd.getExtra("Star");
                if(TextUtils.isEmpty(rate)){
                    ratingBar.setVisibility(GONE);
                }else {
                    ratingBar.setRating(Float.valueOf(Float.parseFloat(rate)));
                    ratingBar.setVisibility(VISIBLE);
                }


                // The ad's own star rating, when present, overrides the Star extra and forces the
                // bar visible. Example: with Star "4.5" and a star rating of 3.0, the bar ends at
                // 3.0.
                if(mopubAd.getStarRating() != null) {
                    ratingBar.setRating(Float.valueOf(Float.parseFloat(mopubAd.getStarRating().toString())));
                    ratingBar.setVisibility(VISIBLE);
                }

                TextView quantity = getQuantityTextView();
                // The Download extra fills the quantity line. A non-null socialContextForAd extra
                // then replaces that text and shows the line even without a download count.
                String download = (String) mopubAd.getExtra("Download");
                if(TextUtils.isEmpty(download)){
                    quantity.setVisibility(GONE);
                }else{
                    quantity.setText(download);
                    quantity.setVisibility(VISIBLE);
                }

                if(mopubAd.getExtra("socialContextForAd")!=null){
                    String socialContextForAd = (String) mopubAd.getExtra("socialContextForAd");
                    quantity.setText(socialContextForAd);
                    quantity.setVisibility(VISIBLE);
                }


                TextView sponsor = getSponsorTextView();
                // Three cases: the literal "Empty" hides the sponsor label, a null or empty value
                // shows the localized sponsored string, and anything else is shown as given.
                String sponsored = (String) mopubAd.getExtra("Sponsor");
                if("Empty".equals(sponsored)){
                    sponsor.setText("");
                    sponsor.setVisibility(GONE);
                }else
                if(TextUtils.isEmpty(sponsored)){
                    sponsor.setText(context.getResources().getString(R.string.sponsored));
                    sponsor.setVisibility(VISIBLE);
                }else {
                    sponsor.setText(sponsored);
                    sponsor.setVisibility(VISIBLE);
                }
                // ya hep ya hiç


                if(TextUtils.isEmpty(download) && TextUtils.isEmpty(rate)){
                    // Spacer rule for this chain: with neither Download nor Star both dummy views
                    // show, with both present both are hidden, and with exactly one only the first
                    // shows. Example: Star "4" and no Download leaves dummyView visible and
                    // dummyView2 gone. Only the extras are checked here, so the next check hides
                    // both when a star rating and social context exist.
                    getDummyView().setVisibility(VISIBLE);
                    getDummyView2().setVisibility(VISIBLE);
                }
                else if(!TextUtils.isEmpty(download) && !TextUtils.isEmpty(rate)){
                    getDummyView().setVisibility(GONE);
                    getDummyView2().setVisibility(GONE);
                }
                else{
                    getDummyView().setVisibility(VISIBLE);
                    getDummyView2().setVisibility(GONE);
                }
                if(mopubAd.getStarRating() != null && mopubAd.getExtra("socialContextForAd")!=null){
                    getDummyView().setVisibility(GONE);
                    getDummyView2().setVisibility(GONE);

                }

                // prepare runs only after every view is filled. ready is set afterward, and
                // prepareForStage waits for it before showing the card.
                ad.prepare(this);
                ready = true;


                // Register View Click Listener.
                setOnClickListener(new CardClickListener(this,context,mopubAd,ad));

                // The card body and the CTA button get separate listeners, each built with this
                // view and the ad.
                getCtaButton().setOnClickListener(new CtaClickListener(this,ad));

                // The null check lets layouts without a privacy icon still bind. Only this path
                // shows the icon and makes it clickable.
                if (getPrivacyImageView() != null) {
                    getPrivacyImageView().setVisibility(View.VISIBLE);
                    getPrivacyImageView().setOnClickListener(new PrivacyIconClickListener(this,context,mopubAd));

                }


            }
        }
        else{


            // Non-Facebook path: the same fields are read from a MopubNativeParser built over the
            // ad's raw AdResponse.
            AdResponse adResponse = ad.getAdResponse();
           MopubNativeParser adModel = new MopubNativeParser(adResponse);

          if(adModel!=null)
        {

            // This path has no privacy icon, so it is hidden.
            if (getPrivacyImageView() != null) {
                getPrivacyImageView().setVisibility(View.GONE);

            }

            getTitleTextView().setText(adModel.getTitle());
            getFooterTitle().setText(adModel.getTitle());
            getDescriptionTextView().setText(adModel.getText());
            getCtaButton().setText(adModel.getCallToAction());

            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(8)
                    .build();

            // Same Picasso choice and early return as the Facebook path, but no privacy image is
            // loaded here.
            if (FeedManager.picasso != null) {
                FeedManager.picasso.load(adModel.getIconImageUrl()).fit().transform(transformation).into(getIconImageView());
                FeedManager.picasso.load(adModel.getMainImageUrl()).into(getMainImageView());

            } else if (RecyclerFeedManager.picasso != null) {
                RecyclerFeedManager.picasso.load(adModel.getIconImageUrl()).fit().transform(transformation).into(getIconImageView());
                RecyclerFeedManager.picasso.load(adModel.getMainImageUrl()).into(getMainImageView());
            } else {
                return;
            }

            RatingBar ratingBar = getRatingBar();
            // Star, star rating, Download, socialContextForAd, Sponsor and the spacer views follow
            // the same rules as the Facebook path, read through the parser instead.
            String rate = (String) adModel.getExtra("Star");
            if(TextUtils.isEmpty(rate)){
                ratingBar.setVisibility(GONE);
            }else {
                ratingBar.setRating(Float.valueOf(Float.parseFloat(rate)));
                ratingBar.setVisibility(VISIBLE);
            }


            if(adModel.getStarRating() != null) {
                ratingBar.setRating(Float.valueOf(Float.parseFloat(adModel.getStarRating().toString())));
                ratingBar.setVisibility(VISIBLE);
            }

            TextView quantity = getQuantityTextView();
            String download = (String) adModel.getExtra("Download");
            if(TextUtils.isEmpty(download)){
                quantity.setVisibility(GONE);
            }else{
                quantity.setText(download);
                quantity.setVisibility(VISIBLE);
            }

            if(adModel.getExtra("socialContextForAd")!=null){
                String socialContextForAd = (String) adModel.getExtra("socialContextForAd");
                quantity.setText(socialContextForAd);
                quantity.setVisibility(VISIBLE);
            }


            TextView sponsor = getSponsorTextView();
            String sponsored = (String) adModel.getExtra("Sponsor");
            if("Empty".equals(sponsored)){
                sponsor.setText("");
                sponsor.setVisibility(GONE);
            }else
            if(TextUtils.isEmpty(sponsored)){
                sponsor.setText(context.getResources().getString(R.string.sponsored));
                sponsor.setVisibility(VISIBLE);
            }else {
                sponsor.setText(sponsored);
                sponsor.setVisibility(VISIBLE);
            }
            // ya hep ya hiç


            if(TextUtils.isEmpty(download) && TextUtils.isEmpty(rate)){
                getDummyView().setVisibility(VISIBLE);
                getDummyView2().setVisibility(VISIBLE);
            }
            else if(!TextUtils.isEmpty(download) && !TextUtils.isEmpty(rate)){
                getDummyView().setVisibility(GONE);
                getDummyView2().setVisibility(GONE);
            }
            else{
                getDummyView().setVisibility(VISIBLE);
                getDummyView2().setVisibility(GONE);
            }
            if(adModel.getStarRating() != null && adModel.getExtra("socialContextForAd")!=null){
                getDummyView().setVisibility(GONE);
                getDummyView2().setVisibility(GONE);

            }


            // Register View Click Listener.
            setOnClickListener(new MopubCardClickListener(this,ad));

            // These listeners take only the view and the ad. Unlike the Facebook path, they are
            // registered before prepare is called.
            getCtaButton().setOnClickListener(new MopubCtaClickListener(this,ad));



          ad.prepare(this);
          ready = true;
          }
        }
    }

    /**
     * Shows the card and starts tracking only once, and only when an ad is bound and bindAd has
     * filled and prepared the card (ready).
     * staged is never cleared here, so later calls do nothing. impressionObserver is used without
     * a null check and must be set by then. The method is synchronized so two callers cannot both
     * pass the staged check.
     */
    public synchronized void prepareForStage() {

        if (!staged && ready && nativeAd != null) {

            setVisibility(VISIBLE);
            impressionObserver.observe(this.nativeAd, this);

            staged = true;
        }
    }

    /**
     * Each getter looks up its child by id on every call instead of caching, so the card layout
     * must already be inside this container. An id missing from the layout yields null.
     */
    private ImageView getIconImageView(){
        return (ImageView) findViewById(R.id.seamless_maia_card_header_icon);
    }

    private View getDummyView() {
    return  findViewById(R.id.dummyView);
    }

    private View getDummyView2() {
        return  findViewById(R.id.dummyView2);
    }

    private TextView getFooterTitle(){
        return (TextView) findViewById(R.id.maia_card_bottom_title);
    }

    private TextView getTitleTextView() {
        return (TextView) findViewById(R.id.seamless_maia_card_header_title);
    }

    private TextView getSponsorTextView() {
        return (TextView) findViewById(R.id.seamless_maia_card_header_sponsor);
    }

    private TextView getDescriptionTextView() {
        return (TextView) findViewById(R.id.seamless_maia_card_description);
    }

    private ImageView getMainImageView() {
        return (ImageView) findViewById(R.id.seamless_maia_card_mainimage);
    }

    private ImageView getPrivacyImageView() {
        return (ImageView) findViewById(R.id.native_ad_privacy_information_icon_image);
    }

    /**
     * Only setAppearance uses the footer container, to set its background.
     */
    private View getFooterView() {
        return findViewById(R.id.seamless_maia_card_footer_container);
    }

    private RatingBar getRatingBar() {
        return (RatingBar) findViewById(R.id.seamless_maia_card_footer_rating);
    }

    private TextView getQuantityTextView() {
        return (TextView) findViewById(R.id.seamless_maia_card_footer_quantity);
    }

    private Button getCtaButton() {
        return (Button) findViewById(R.id.seamless_maia_card_footer_ctabutton);
    }

    /**
     * Applies optional styling over the layout defaults; a null helper changes nothing. A zero
     * resource id or size, an empty color string or a null font each leave that property as it is.
     * Colors go through Color.parseColor, which accepts forms such as "#RRGGBB" and throws
     * IllegalArgumentException on strings it cannot parse. Sizes use TextView.setTextSize with one
     * argument, so they are in scaled pixels (sp).
     */
    public void setAppearance(CustomizationHelper ch) {
        if (ch != null) {
            if (ch.getCardBackgroundID()!=0){
                setBackgroundResource(ch.getCardBackgroundID());
            }
            if (ch.getCardButtonBackgroundID()!=0){
                getCtaButton().setBackgroundResource(ch.getCardButtonBackgroundID());
            }
            if (ch.getCardFooterBackgroundID()!=0){
                getFooterView().setBackgroundResource(ch.getCardFooterBackgroundID());
            }
            if (!TextUtils.isEmpty(ch.getMaiaAppNameColor())){
                getTitleTextView().setTextColor(Color.parseColor(ch.getMaiaAppNameColor()));
            }
            if (!TextUtils.isEmpty(ch.getMaiaCTAColor())){
                getCtaButton().setTextColor(Color.parseColor(ch.getMaiaCTAColor()));
            }

            if (!TextUtils.isEmpty(ch.getMaiaSponsorColor())){
                getSponsorTextView().setTextColor(Color.parseColor(ch.getMaiaSponsorColor()));
            }
            if (!TextUtils.isEmpty(ch.getMaiaDescriptionColor())){
                getDescriptionTextView().setTextColor(Color.parseColor(ch.getMaiaDescriptionColor()));
            }
            if (!TextUtils.isEmpty(ch.getMaiaTaglineColor())){
                getFooterTitle().setTextColor(Color.parseColor(ch.getMaiaTaglineColor()));
            }
            if (!TextUtils.isEmpty(ch.getMaiaDownloadInfoColor())){
                getQuantityTextView().setTextColor(Color.parseColor(ch.getMaiaDownloadInfoColor()));
            }

            // Set fontsizes
            if (ch.getMaiaAppNameSize()!=0) getTitleTextView().setTextSize(ch.getMaiaAppNameSize());
            if (ch.getMaiaCTASize()!=0) getCtaButton().setTextSize(ch.getMaiaCTASize());
            if (ch.getMaiaDescriptionSize()!=0) getDescriptionTextView().setTextSize(ch.getMaiaDescriptionSize());
            if (ch.getMaiaSponsorSize()!=0) getSponsorTextView().setTextSize(ch.getMaiaSponsorSize());
            if (ch.getMaiaTaglineSize()!=0) getFooterTitle().setTextSize(ch.getMaiaTaglineSize());
            if (ch.getMaiaDownloadInfoSize()!=0) getQuantityTextView().setTextSize(ch.getMaiaDownloadInfoSize());

            // Set font family
            if (ch.getMaiaAppNameFont()!=null) getTitleTextView().setTypeface(ch.getMaiaAppNameFont());
            if (ch.getMaiaCTAFont()!=null) getCtaButton().setTypeface(ch.getMaiaCTAFont());
            if (ch.getMaiaDescriptionFont()!=null) getDescriptionTextView().setTypeface(ch.getMaiaDescriptionFont());
            if (ch.getMaiaSponsorFont()!=null) getSponsorTextView().setTypeface(ch.getMaiaSponsorFont());
            if (ch.getMaiaTaglineFont()!=null) getFooterTitle().setTypeface(ch.getMaiaTaglineFont());
            if (ch.getMaiaDownloadInfoFont()!=null) getQuantityTextView().setTypeface(ch.getMaiaDownloadInfoFont());

        }

    }

}
