/*
 * Plays either a content stream or one VAST video ad full screen, and places timed ad overlays
 * over the video: banners, images and web views, plus interstitial callbacks. The intent extras
 * pick the mode. A content URL gives content mode with overlays and mid-roll ads; a VAST model
 * gives ad mode with a landscape lock, impression and tracking calls, and countdown buttons. The
 * player is built in the audio-capabilities callback and released on pause or destroy, and
 * resumePosition carries the position so a rebuilt player resumes there. Two Timers run helper
 * tasks, player state changes pause or rebuild the countdowns, and overlay views are kept in maps
 * keyed by companion UUID so the hide methods can find them.
 */
package com.fentavik.seamless.player.org.nexage.sourcekit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.metadata.GeobMetadata;
import com.google.android.exoplayer.metadata.PrivMetadata;
import com.google.android.exoplayer.metadata.TxxxMetadata;
import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.util.Util;
import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyImpl;
import com.fentavik.seamless.instream.core.Size;
import com.fentavik.seamless.lib.R;
import com.fentavik.seamless.model.Device;
import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.model.playerv2.PlayerSourceV2;
import com.fentavik.seamless.model.playerv2.VideoAccessory;
import com.fentavik.seamless.model.playerv2.VideoAd;
import com.fentavik.seamless.mopub.common.MoPubBrowser;
import com.fentavik.seamless.mopub.mobileads.MoPubErrorCode;
import com.fentavik.seamless.mopub.mobileads.MoPubInterstitial;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.DashRendererBuilder;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.ExtractorRendererBuilder;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.HlsRendererBuilder;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.OverlayManager;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.SeamlessPlayer;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.SmoothStreamingRendererBuilder;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.SmoothStreamingTestMediaDrmCallback;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.WidevineTestMediaDrmCallback;
import com.fentavik.seamless.player.org.nexage.sourcekit.util.HttpTools;
import com.fentavik.seamless.player.org.nexage.sourcekit.util.VASTLog;
import com.fentavik.seamless.player.org.nexage.sourcekit.vast.VASTPlayer;
import com.fentavik.seamless.player.org.nexage.sourcekit.vast.model.TRACKING_EVENTS_TYPE;
import com.fentavik.seamless.player.org.nexage.sourcekit.vast.model.VASTModel;
import com.fentavik.seamless.util.DeviceUtilities;
import com.fentavik.seamless.util.JockeyUtil;
import com.fentavik.seamless.util.SeamlessPlayerErrorHelper;
import com.squareup.picasso.Picasso;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RootTouchListener;
import unnamed.FullPageOverlayStartTask;
import unnamed.ImageOverlayPicassoCallback;
import unnamed.ImageOverlayClickListener;
import unnamed.VastPlayerListener;
import unnamed.HideBannerTask;
import unnamed.HideImageOverlayTask;
import unnamed.HideWebViewTask;
import unnamed.BannerClickTask;
import unnamed.BannerCloseTask;
import unnamed.OverlayCountdownTimer;
import unnamed.RootClickListener;
import unnamed.AdCountdownTimer;
import unnamed.OverlayCloseClickListener;
import unnamed.ClockTask;
import unnamed.ProgressTask;
import unnamed.RootKeyListener;
import unnamed.SeekCallbackImpl;
import unnamed.PlaybackCallbackImpl;
import unnamed.OverlayStartTask;
import unnamed.FullPageOverlayTask;
import unnamed.JockeyWebViewClient;
import unnamed.CloseButtonDelayTask;
import unnamed.AlignmentRule;
import unnamed.PlaybackCallback;
import unnamed.SeekCallback;

/**
 * An activity that plays media using {@link SeamlessPlayer}.
 */
public class SeamlessPlayerActivity extends Activity implements SurfaceHolder.Callback, AudioCapabilitiesReceiver.Listener,
        MoPubInterstitial.InterstitialAdListener, MoPubView.BannerAdListener,
        SeamlessPlayer.CaptionListener, SeamlessPlayer.Id3MetadataListener, SeamlessPlayer.Listener {

    private static final String TAG = "MainActivity";

    /**
     * Content types that buildRendererBuilder switches on to pick a renderer builder; any other
     * value makes that method throw.
     */
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * Fallback countdown length in seconds that getCreativeMidrollSeconds returns when no
     * per-creative value is found or a creative is set to 999.
     */
    private int defaultMidrollSeconds = 10;
    /**
     * Raw per-creative value last read from the creatives JSON, kept even when it is 999.
     * setupViews compares it with 999 to decide on the top button, so the starting -5 keeps the
     * button when nothing is read.
     */
    private int creativeMidrollSeconds = -5;

    private int eventCounter = 0;

    /**
     * VAST tracking URLs grouped by event type, filled only in VAST mode from the model and read
     * by fireTrackingEvent.
     */
    private HashMap<TRACKING_EVENTS_TYPE, List<String>> trackingUrls;

    /**
     * vastMode means a VAST ad is playing rather than content; it picks root listeners, back
     * handling, countdowns and tracking throughout.
     */
    private boolean vastMode = false;
    /**
     * Set when playback reaches its final state; after that startClock and startProgressTimer
     * schedule nothing.
     */
    private boolean ended = false;
    /**
     * True while an overlay holds playback; initPlayer keeps a rebuilt player paused and the ready
     * state skips resuming countdowns while it is set.
     */
    private boolean overlayPaused = false;
    /**
     * Limits impression calls to one batch per activity instance, even across player rebuilds.
     */
    private boolean impressionsFired = false;

    public OverlayManager overlayManager;

    private VASTModel vastModel;

    /**
     * Process-wide cookie store shared by every instance of this activity, accepting only cookies
     * from the server a request went to; onCreate installs it as the default handler.
     */
    private static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private EventLogger eventLogger;
    private View shutter;
    private AspectRatioFrameLayout videoFrame;
    private SurfaceView surfaceView;
    private RelativeLayout overlayLayout;
    private FrameLayout fullScreenOverlay;

    public View rootView;
    private ProgressBar bufferingSpinner;
    public ProgressBar overlaySpinner;
    public Button topButton;
    public Button bottomButton;
    public MediaController mediaController;

    private CountDownTimer overlayCountdownTimer;
    private CountDownTimer adCountdownTimer;

    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;

    // Player session model
    public SeamlessPlayer player;

    // Model of the content that is being played
    private boolean backgrounded;
    /**
     * midroll is read from the intent. contentUri and contentType feed buildRendererBuilder, and
     * contentId goes to the DASH DRM callback.
     */
    private boolean midroll;
    private Uri contentUri;
    private int contentType;
    private String contentId;
    private SeamlessPlayerErrorHelper errorHelper;
    /**
     * Read from the "kill" extra. When true, no root listeners are attached, the audio callback
     * never builds a player, and onPause finishes the activity.
     */
    private boolean killOnEnd;
    private VASTPlayer vastPlayer;
    private JSONObject creativesJson;
    private String creativesString;
    private ArrayList<VideoAccessory> videoAccessories;
    public ArrayList<Overlay> overlays;
    public ArrayList<VideoAd> videoAds;
    private String vastCreative;
    private String vastOrder;
    /**
     * Mid-roll ad URLs keyed by video-ad UUID; when this map is present, playVastAd loads from it
     * instead of the ad's own URL.
     */
    private HashMap<String, String> midrollUrls;
    /**
     * Overlay views keyed by companion UUID. They are filled as overlays are shown and read by the
     * hide methods to find the view to remove.
     */
    public HashMap<String, ImageView> overlayImageViews;
    public HashMap<String, WebView> overlayWebViews;


    // Player state associated with playback
    private boolean prepareNeeded;
    private Timer progressTimer;
    private Timer clockTimer;
    /**
     * Playback position in ms, saved on release, buffering and overlay pause. It is the seek
     * target of a new player and feeds getRemainingDelayMs.
     */
    private long resumePosition;
    private AudioCapabilities audioCapabilities;

    // Seek and playback callbacks
    private SeekCallback seekCallback;
    private PlaybackCallback playbackCallback;

    // Javascript bridge
    Jockey jockey;

    // activity state
    public boolean pausedOverlayActive = false;
    /**
     * Moves from 0 to 1 when the first mid-roll ad is requested in playVastAd; none of the code
     * here resets it.
     */
    public int adState = 0;
    /**
     * Set once paused overlays have been shown for the current pause, so handlePausedOverlays
     * shows them only once until playback resumes.
     */
    boolean pausedOverlayHandled = false;

    public boolean dismissedByBridge = false;

    // pause & static overlay state
    public boolean overlayAutoPaused = false;
    boolean paused = false;
    public boolean requested = false;
    public boolean interstitialPending = false;
    /**
     * Set by pauseCountdowns and cleared by resumeCountdowns, so a resume rebuilds the timers only
     * after a pause.
     */
    boolean timersPaused = false;

    // Activity lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so the window is configured
        // first.
        configureWindow();
        // Extras are read before the views are built because setupRootView and setupViews branch
        // on killOnEnd, vastMode and vastModel.
        readIntentExtras();

        setContentView(R.layout.player_activity);
        setupRootView();
        setupViews();

        // HttpURLConnection consults the default CookieHandler, so installing the shared manager
        // lets java.net requests in the process share cookies; the check avoids resetting it when
        // already installed.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

    }

    private void configureWindow() {
        // Keeps the screen on during playback and removes both the title bar and the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void setupRootView() {
        rootView = findViewById(R.id.root);
        // A kill-on-end activity gets no touch, click or key handling. Content mode uses a touch
        // listener, and VAST mode uses a click listener instead.
        if (!killOnEnd) {
            if (!vastMode) {
                rootView.setOnTouchListener(new RootTouchListener(this));
            } else {
                rootView.setOnClickListener(new RootClickListener(this));
            }
            rootView.setOnKeyListener(new RootKeyListener(this));
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupViews() {
        // The receiver calls back into onAudioCapabilitiesChanged, which is where the player is
        // built. It is registered in onResume and unregistered in onPause.
        audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(getApplicationContext(), this);
        shutter = findViewById(R.id.shutter);
        overlayLayout = (RelativeLayout) findViewById(R.id.overlay);
        fullScreenOverlay = (FrameLayout) findViewById(R.id.fullScreenOverlay);

        // Both spinners sit centered and hidden in the overlay layout. bufferingSpinner follows
        // the player's buffering states, and overlaySpinner is hidden whenever an overlay or
        // interstitial load finishes or fails.
        bufferingSpinner = new ProgressBar(this, null, android.R.attr.progressBarStyle);
        RelativeLayout.LayoutParams bufferingParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bufferingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bufferingSpinner.setLayoutParams(bufferingParams);
        overlayLayout.addView(bufferingSpinner);
        bufferingSpinner.setVisibility(View.GONE);

        overlaySpinner = new ProgressBar(this, null, android.R.attr.progressBarStyle);
        RelativeLayout.LayoutParams overlaySpinnerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        overlaySpinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        overlaySpinner.setLayoutParams(overlaySpinnerParams);
        overlayLayout.addView(overlaySpinner);
        overlaySpinner.setVisibility(View.GONE);

        videoFrame = (AspectRatioFrameLayout) findViewById(R.id.video_frame);
        surfaceView = (SurfaceView) findViewById(R.id.surface_view);
        // Surface lifecycle events come back through surfaceCreated and surfaceDestroyed, which
        // attach the surface to the player or clear it.
        surfaceView.getHolder().addCallback(this);

        overlayManager = new OverlayManager(this);
        // Runs after readIntentExtras, so vastModel and creativesJson are already set when the
        // buttons are decided.
        if (vastModel != null) {
            // Also stores the creative's configured seconds, 999 hides the top button
            getCreativeMidrollSeconds();
            addBottomButton();
            if (creativeMidrollSeconds != 999) {
                addTopButton();
            }
        }

        // For seamless media controller
        mediaController = new MediaController(this);
        // Anchored to the root view so the controller draws over the video; in VAST mode it is
        // hidden.
        mediaController.setAnchorView(rootView);
        if (vastMode) {
            mediaController.setVisibility(View.GONE);
        }

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The view maps are created even without extras, so the hide methods and overlay display
        // always have a map to use.
        overlayImageViews = new HashMap<>();
        overlayWebViews = new HashMap<>();
        if (extras != null) {
            killOnEnd = extras.getBoolean("kill");
            overlays = extras.getParcelableArrayList("com.fentavik.seamless.keys.OVERLAYS");
            videoAds = extras.getParcelableArrayList("com.fentavik.seamless.keys.VIDEOADS");
            midroll = extras.getBoolean("isMidroll");
            errorHelper = (SeamlessPlayerErrorHelper)
                    extras.getSerializable("interface");
            videoAccessories = extras.getParcelableArrayList("com.fentavik.seamless.keys.VIDEOACCESSORIES");
            creativesString = extras.getString("com.fentavik.seamless.keys.CREATIVES");
            // A creatives string that fails to parse leaves creativesJson null, and
            // getCreativeMidrollSeconds then falls back to the default.
            if (creativesString != null && !TextUtils.isEmpty(creativesString)) {
                try {
                    creativesJson = new JSONObject(creativesString);
                } catch (JSONException e) {
                    creativesJson = null;
                    e.printStackTrace();
                }
            }
            midrollUrls = (HashMap<String, String>) extras.getSerializable("com.fentavik.seamless.keys.MIDROLLURLS");

            String creative = extras.getString("vastCreative");
            String order = extras.getString("vastOrder");
            String streamUrl = extras.getString("com.fentavik.seamless.keys.CONTENTURL");

            if (creative != null) {
                vastCreative = creative;
            }
            if (order != null) {
                vastOrder = order;
            }

            // A content URL takes precedence. A URL containing "m3u8" takes its type and id from
            // the first HLS sample entry, any other URL from the first OTHER entry, and a VAST
            // model is read only when there is no URL.
            if (streamUrl != null) {
                if (streamUrl.contains("m3u8")) {
                    contentType = Samples.HLS[0].type;
                    contentId = Samples.HLS[0].contentId;
                } else {
                    contentType = Samples.OTHER[0].type;
                    contentId = Samples.OTHER[0].contentId;
                }
                vastMode = false;
                contentUri = Uri.parse(streamUrl);
            } else {
                // VAST mode locks landscape, plays the model's picked media file through the
                // extractor builder and keeps the model's tracking URLs.
                vastModel = (VASTModel) extras.getSerializable("com.nexage.android.vast.player.vastModel");
                if (vastModel != null) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    vastMode = true;
                    contentUri = Uri.parse(vastModel.getPickedMediaFileURL());
                    contentType = TYPE_OTHER;
                    trackingUrls = vastModel.getTrackingUrls();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands this instance and the ad flag to the JockeyUtil singleton before the audio
        // receiver is registered.
        paused = false;
        JockeyUtil.getInstance().setSeamlessPlayerActivity(this);
        JockeyUtil.getInstance().setAdvertisement(vastMode);
        audioCapabilitiesReceiver.register();

    }

    @Override
    public void onPause() {
        // A kill-on-end activity finishes on any pause, but the rest of the teardown below still
        // runs.
        if (killOnEnd) {
            finish();
        }
        // Unless the activity is backgrounded, the player is released with its position saved and
        // both timers stop. A backgrounded player is only flagged and kept.
        if (!backgrounded) {
            releasePlayer();
            stopClock();
            stopProgressTimer();
        } else {
            player.setBackgrounded(true);
        }
        // The countdowns are cancelled and marked paused, so resumeCountdowns can later rebuild
        // them from the remaining time.
        pauseCountdowns();
        audioCapabilitiesReceiver.unregister();
        // The shutter covers the surface until onVideoSizeChanged hides it again.
        shutter.setVisibility(View.VISIBLE);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Repeating the teardown from onPause does no harm, because releasePlayer and the stop
        // methods do nothing once their fields are cleared.
        releasePlayer();
        stopClock();
        stopProgressTimer();
        if (overlayManager != null) {
            overlayManager.destroyBanner(overlayManager.getMopubView());
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed in VAST mode; only content mode finishes here.
        if (!vastMode) {
            super.onBackPressed();
            finish();
        }
    }

    // AudioCapabilitiesListener implementation
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // The player is rebuilt when none exists or when the capabilities differ from the stored
        // ones, but never for a kill-on-end activity. Otherwise an existing player is told it is
        // no longer backgrounded. A rebuild releases first, saving the position, so initPlayer
        // resumes there. In this class, this is the only place initPlayer is called.
        boolean audioCapabilitiesChanged = !audioCapabilities.equals(this.audioCapabilities);
        if (player == null && !killOnEnd || (audioCapabilitiesChanged && !killOnEnd)) {
            this.audioCapabilities = audioCapabilities;
            releasePlayer();
            initPlayer();
        } else if (player != null) {
            player.setBackgrounded(false);
        }
    }

    // Internal methods
    private SeamlessPlayer.RendererBuilder buildRendererBuilder() {
        // Builds the renderer source for contentType. DASH uses a Widevine test DRM callback with
        // contentId, SmoothStreaming uses its test DRM callback, HLS gets the audio capabilities,
        // and VAST media and other URLs use a plain extractor.
        String userAgent = Util.getUserAgent(this, "SeamlessVideoPlayer");
        SeamlessPlayer.RendererBuilder player;
        switch (contentType) {
            case TYPE_DASH:
                player = new DashRendererBuilder(this, userAgent, contentUri.toString(),
                        new WidevineTestMediaDrmCallback(contentId), audioCapabilities);
                break;
            case TYPE_SS:
                player = new SmoothStreamingRendererBuilder(this, userAgent, contentUri.toString(),
                        new SmoothStreamingTestMediaDrmCallback());
                break;
            case TYPE_HLS:
                player = new HlsRendererBuilder(this, userAgent, contentUri.toString(), audioCapabilities);
                break;
            case TYPE_OTHER:
                player = new ExtractorRendererBuilder(this, userAgent, contentUri);
                break;
            default:
                throw new IllegalStateException("Unsupported type: " + contentType);
        }
        return player;
    }

    private void initPlayer() {
        // Does nothing while a player exists, so repeated capability callbacks cannot stack
        // players.
        if (player == null) {
            player = new SeamlessPlayer(buildRendererBuilder());
            player.addListener(this);
            player.setCaptionListener(this);
            player.setMetadataListener(this);
            // Seeks to the position saved by releasePlayer before preparing; on the first start
            // this is 0.
            player.seekTo(resumePosition);
            // The flag is set here and consumed a few lines below, so each new player is prepared
            // exactly once.
            prepareNeeded = true;
            mediaController.setMediaPlayer(player.getPlayerControl());
            mediaController.setEnabled(true);

            eventLogger = new EventLogger();
            eventLogger.startSession();
            player.addListener(eventLogger);
            player.setInfoListener(eventLogger);
            player.setInternalErrorListener(eventLogger);

            if (prepareNeeded) {
                player.prepare();
                prepareNeeded = false;
            }

            // surfaceCreated also sets the surface, which covers the case where the holder's
            // surface appears after this call.
            player.setSurface(surfaceView.getHolder().getSurface());

            // A player rebuilt while an overlay holds playback stays paused with the controller
            // disabled. A user-paused overlay re-enables the controller just after.
            if (overlayPaused) {
                mediaController.setEnabled(false);
                player.setPlayWhenReady(false);
            } else {
                mediaController.setEnabled(true);
                player.setPlayWhenReady(true);
            }

            if (pausedOverlayActive) {
                mediaController.setEnabled(true);
            }

            seekCallback = new SeekCallbackImpl(this);
            playbackCallback = new PlaybackCallbackImpl(this);

            // Both timers restart with each new player; neither is scheduled once playback has
            // ended.
            startProgressTimer();
            startClock();

            // Impressions fire with the first player only, not on rebuilds.
            if (vastMode && !impressionsFired) {
                fireImpressions();
            }
        }
    }

    /**
     * Collects start times from Overlay entries and from VideoAd entries whose type is not
     * "preroll", skipping nulls and other types. It then returns the position, within that
     * collected list, of the start time closest to curSeconds. Ties keep the earlier entry because
     * only a strictly smaller difference replaces it. Example: start times 5, 20 and 40 with
     * curSeconds 18 give differences 13, 2 and 22, so 1 is returned. A null list, or one with no
     * collected times, returns -1.
     */
    public int findNearestOverlayIndex(int curSeconds, ArrayList<?> overlayList) {
        int tempDiff;
        int tempIndex = 0;
        int minDiff = 0;
        ArrayList<Integer> startTimeList = new ArrayList<>();
        if (overlayList != null) {
            for (int idx = 0; idx < overlayList.size(); idx++) {
                Object overlay = overlayList.get(idx);
                if (overlay != null) {
                    if (overlay instanceof Overlay) {
                        startTimeList.add(((Overlay) overlay).getStartTime());
                    } else if (overlay instanceof VideoAd) {
                        VideoAd videoAdOverlay = (VideoAd) overlay;
                        if (!videoAdOverlay.getAdType().equals("preroll")) {
                            startTimeList.add(videoAdOverlay.getStartTime());
                        }
                    }
                }
            }
            if (startTimeList.size() > 0) {
                minDiff = Math.abs(startTimeList.get(0) - curSeconds);
                for (int index = 1; index < startTimeList.size(); index++) {
                    tempDiff = Math.abs(startTimeList.get(index) - curSeconds);
                    if (tempDiff < minDiff) {
                        tempIndex = index;
                        minDiff = tempDiff;
                    }
                }
            } else {
                return -1;
            }
        } else {
            return -1;
        }
        return tempIndex;
    }

    // Overlay Handling

    // Shows the overlay at its start time, or at once when called with -1
    public void onOverlayTimeCheck(long curSecond, Overlay curOverlay, Companion companion) {
        if (curSecond == curOverlay.getStartTime()
                || curSecond == -1) {
            // runOnUiThread runs the task at once on the main thread and queues it from any other
            // thread.
            runOnUiThread(new OverlayStartTask(this, companion, curOverlay));
        }
    }

    /**
     * Only checks that java.net.URL accepts the string, which needs a protocol it knows; no
     * connection is made.
     */
    public boolean isValidUrl(String urlString) {
        try {
            new URL(urlString);
            return true;
        } catch (MalformedURLException urlException) {
            return false;
        }
    }

    public void displayFullPageOverlay(Companion companion, Overlay overlay) {
        // The first request marks the companion, and later calls skip it. Paused overlays are the
        // exception and show on every pause. On the main thread the task runs before the flag is
        // set.
        if (!companion.isRequested() || overlay.isPausedOverlay()) {
            runOnUiThread(new FullPageOverlayTask(this, overlay, companion));
            companion.setIsRequested(true);
        }
    }

    public void innerDisplayFullPageOverlay(Companion companion, Overlay overlay) {
        WebView webView = new WebView(this);
        // The hide methods compare against the UUID tag, and the close button's tag is built from
        // it.
        webView.setTag(companion.getUuid());
        webView.setId(companion.getUniqueID());
        RelativeLayout.LayoutParams overlayParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        fullScreenOverlay.addView(webView, overlayParams);
        webView.getSettings().setJavaScriptEnabled(true);

        JockeyWebViewClient client = new JockeyWebViewClient(this);
        webView.setWebViewClient(client);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The bridge is configured on this web view. The jockey field is replaced each time a
        // full-page overlay is shown, so it always refers to the latest one.
        jockey = JockeyImpl.getDefault();
        jockey.configure(webView);
        jockey.setWebViewClient(client);

        JockeyUtil.getInstance().setJockeyEvents(this, jockey, webView);

        webView.loadUrl(companion.getAdUnit());
        // Pausing companions stop playback unless they are marked instant.
        if (companion.isPausingOverlay() && !companion.isInstant()) {
            pauseForOverlay(overlay);
        }

        if (companion.isCloseButtonEnabled()) {
            // The close button is added 200 ms later through a Handler on this thread's looper.
            new Handler().postDelayed(new CloseButtonDelayTask(this, webView, overlay, companion), 200);
        }

        // hide is called once, then again if the controller still reports that it is showing.
        mediaController.hide();
        if (mediaController.isShowing()) {
            mediaController.hide();
        }
        overlayWebViews.put(companion.getUuid(), webView);
        overlaySpinner.setVisibility(View.GONE);
    }

    public void showFullPageOverlayAtStart(long curSecond, Overlay curOverlay, Companion companion) {
        // Unlike displayFullPageOverlay, this needs the exact start second and has no
        // paused-overlay exception, so a companion that was already requested is never shown again
        // here.
        if (curSecond == curOverlay.getStartTime() && !companion.isRequested()) {
            runOnUiThread(new FullPageOverlayStartTask(this, curOverlay, companion));
            companion.setIsRequested(true);
        }
    }

    // Places the companion's image on the overlay layout
    public void showImageOverlay(Overlay overlay, Companion companion) {
        ImageView imageView = new ImageView(this);
        imageView.setTag(companion.getUuid());
        imageView.setId(companion.getUniqueID());

        // The size comes from the companion's ad size string through pixelToDp. The position comes
        // from its "|"-separated alignment names, and its margins are applied too.
        Device device = DeviceUtilities.getCurrentDevice();

        Size size = Size.fromString(companion.getAdSize());

        RelativeLayout.LayoutParams imageOverlayParams = new RelativeLayout.LayoutParams(
                pixelToDp(size.getWidth(), device), pixelToDp(size.getHeight(), device));

        String[] positionRules = splitAdPosition(companion);

        applyAlignmentRules(positionRules, imageOverlayParams);
        applyMargins(companion, device, imageOverlayParams);

        // Without an image URL the view is still added and clickable, but stays empty.
        if (companion.getImageOverlayMediaURL() != null) {
            Picasso.with(this)
                    .load(companion.getImageOverlayMediaURL()).into(imageView, new ImageOverlayPicassoCallback(this, companion, imageView, overlay));
        }

        overlayLayout.addView(imageView, imageOverlayParams);
        imageView.setOnClickListener(new ImageOverlayClickListener(this, overlay, companion));

        overlayImageViews.put(companion.getUuid(), imageView);

    }

    public void playVastAd(VideoAd ad, long curSecond, boolean playImmediately) {
        // Requests a mid-roll VAST ad when its start second is reached or when playImmediately is
        // set; a null ad does nothing. Each ad loads once, guarded by its requested flag.
        if ((ad != null && ad.getStartTime() == curSecond) || (ad != null && playImmediately)) {
            if (!ad.isRequested()) {
                // set VAST player parameters
                PlayerSourceV2 source = buildPlayerSource();
                if (adState == 0) {
                    adState = 1;
                }

                // A new VASTPlayer replaces any earlier one and is given this activity through its
                // listener. The URL comes from midrollUrls by ad UUID when that map was passed,
                // and from the ad itself otherwise.
                vastPlayer = new VASTPlayer(this, new VastPlayerListener(this), source, true);
                if (midrollUrls != null) {
                    vastPlayer.loadVideoWithUrl(midrollUrls.get(ad.getUuid()));
                } else {
                    vastPlayer.loadVideoWithUrl(ad.getUrl());
                }
                ad.setIsRequested(true);
            }
        }
    }

    private PlayerSourceV2 buildPlayerSource() {
        // Packs this session's ads, accessories, overlays and mid-roll map into a source for the
        // ad player. Creatives are parsed again from the raw string; if parsing fails they stay
        // unset while the rest is still filled.
        PlayerSourceV2 source = new PlayerSourceV2();
        source.setVideoAd(videoAds);
        try {
            if (creativesString != null) {
                JSONObject creativeObject = new JSONObject(creativesString);
                source.setCreatives(creativeObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        source.setAccessories(videoAccessories);
        source.setOverlays(overlays);
        if (midrollUrls != null) {
            source.setMidRollUrlMap(midrollUrls);
        }
        return source;
    }

    // Once video reaches endTime (or when called with -1), remove the banner overlay
    public void hideBannerAtEnd(long currentSecond, Overlay curOverlay, Companion curComp) {
        // Fires once the second reaches or passes a positive end time, so an end time of 0 or less
        // keeps the banner until a -1 call. The banner is looked up by companion UUID in the
        // OverlayManager's view map and removed on the UI thread only if its tag matches.
        if ((currentSecond == curOverlay.getEndTime()
                && curOverlay.getEndTime() > 0)
                || (currentSecond > curOverlay.getEndTime()
                && curOverlay.getEndTime() > 0)
                || currentSecond == -1) {
            if (overlayManager != null) {
                MoPubView overlayToRemove = overlayManager.getAdViewMap().get(curComp.getUuid());
                if (overlayToRemove != null && overlayToRemove.getTag().equals(curComp.getUuid())) {
                    runOnUiThread(new HideBannerTask(this, overlayToRemove, curComp));
                }
            }
        }
    }

    // Once video reaches endTime, remove the image overlay
    public void hideFullPageOverlayAtEnd(long currentSecond, Overlay curOverlay, Companion curComp) {
        // Removes the companion's image view from overlayImageViews once a positive end time is
        // reached or passed. This method has no -1 path.
        if ((currentSecond == curOverlay.getEndTime()
                && curOverlay.getEndTime() > 0)
                || (currentSecond > curOverlay.getEndTime()
                && curOverlay.getEndTime() > 0)) {
            if (overlayManager != null && overlayImageViews != null && !overlayImageViews.isEmpty()) {
                ImageView overlayToRemove = overlayImageViews.get(curComp.getUuid());
                if (overlayToRemove != null && overlayToRemove.getTag().equals(curComp.getUuid())) {
                    runOnUiThread(new HideImageOverlayTask(this, overlayToRemove, curComp));
                }
            }
        }
    }

    // Once video reaches endTime (or when called with -1), remove the web view overlay
    public void hideImageOverlayAtEnd(long currentSecond, Overlay curOverlay, Companion curComp) {
        // Removes the companion's web view, found in overlayWebViews, once a positive end time is
        // reached or passed. A -1 call forces removal, which handlePausedOverlays uses when
        // playback resumes.
        if ((currentSecond == curOverlay.getEndTime()
                && curOverlay.getEndTime() > 0)
                || (currentSecond > curOverlay.getEndTime()
                && curOverlay.getEndTime() > 0)
                || currentSecond == -1) {
            if (overlayManager != null && overlayWebViews != null && !overlayWebViews.isEmpty()) {
                WebView overlayToRemove = overlayWebViews.get(curComp.getUuid());
                if (overlayToRemove != null && overlayToRemove.getTag().equals(curComp.getUuid())) {
                    runOnUiThread(new HideWebViewTask(this, overlayToRemove, curComp));
                }
            }
        }
    }

    public void releasePlayer() {
        // Saves the position so the next initPlayer seeks back to it, then releases and clears the
        // player and ends the logger session. initPlayer sets eventLogger together with player, so
        // it is non-null here.
        if (player != null) {
            resumePosition = player.getCurrentPosition();
            player.release();
            player = null;
            eventLogger.endSession();
            eventLogger = null;
        }
    }

    // Controls
    public void toggleControls() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            showControls();
        }
    }

    private void showControls() {
        // A timeout of 0 keeps the controller on screen until hide is called.
        mediaController.show(0);
    }

    // Player.Listener implementation
    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // State 5 shows the controls before the switch below releases the player and finishes the
        // activity.
        if (playbackState == 5) {
            showControls();
        }
        // In VAST mode any pause cancels and drops both countdowns; resumeCountdowns creates fresh
        // ones when playback is ready again.
        if (vastMode) {
            if (overlayCountdownTimer != null && !playWhenReady) {
                overlayCountdownTimer.cancel();
                overlayCountdownTimer = null;
            }
            if (adCountdownTimer != null && !playWhenReady) {
                adCountdownTimer.cancel();
                adCountdownTimer = null;
            }
        }
        switch (playbackState) {
            // States 2 and 3 show the buffering spinner. State 3 also saves the position and, for
            // an ad, pauses the countdowns.
            case 2:
                bufferingSpinner.setVisibility(View.VISIBLE);
                break;
            case 3:
                bufferingSpinner.setVisibility(View.VISIBLE);

                resumePosition = player.getCurrentPosition();
                if (vastMode) {
                    pauseCountdowns();
                }
                break;
            // State 4 hides the spinner. Content mode reports a pending seek to the seek callback
            // and shows or hides paused overlays, unless an overlay auto-paused playback. VAST
            // mode restarts the countdowns unless an overlay holds playback.
            case 4:

                bufferingSpinner.setVisibility(View.GONE);

                if (!vastMode) {
                    if (player.isSeektoCalled() && seekCallback != null) {
                        seekCallback.onSeek(player.getCurrentPosition());
                    }
                    if (!overlayAutoPaused) {
                        handlePausedOverlays();
                    }
                }

                if (vastMode && !overlayPaused) {
                    resumeCountdowns();
                }
                break;
            // State 5 marks playback ended. With a VAST model, completion is reported, the
            // complete URLs fire and the activity finishes only when the static VASTPlayer
            // listener is set. Content always releases and finishes.
            case 5:
                bufferingSpinner.setVisibility(View.GONE);
                ended = true;
                if (vastModel != null) {
                    if (VASTPlayer.listener != null) {
                        VASTPlayer.listener.vastComplete();
                        fireTrackingEvent(TRACKING_EVENTS_TYPE.complete);
                        releasePlayer();
                        finish();
                    }
                }
                if (!vastMode) {
                    releasePlayer();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void handlePausedOverlays() {
        // Called on each ready state in content mode, for every overlay marked as a paused
        // overlay. While playing, its banner and web view are removed with -1 and the handled flag
        // is cleared. While paused, it is shown with -1 once per pause. showPausedOverlays is read
        // before the loop, so all paused overlays show in the same pass even though the flag flips
        // on the first one.
        if (overlays != null && !overlays.isEmpty()) {
            boolean showPausedOverlays = !pausedOverlayHandled;
            for (int idx = 0; idx < overlays.size(); idx++) {
                if (overlays.get(idx).isPausedOverlay()) {
                    if (player.getPlayWhenReady()) {
                        bufferingSpinner.setVisibility(View.GONE);
                        overlaySpinner.setVisibility(View.GONE);
                        hideBannerAtEnd(-1, overlays.get(idx), overlays.get(idx).getCompanion());
                        hideImageOverlayAtEnd(-1, overlays.get(idx), overlays.get(idx).getCompanion());
                        pausedOverlayHandled = false;
                    } else {
                        if (showPausedOverlays) {
                            onOverlayTimeCheck(-1, overlays.get(idx), overlays.get(idx).getCompanion());
                            pausedOverlayHandled = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(Exception e) {
        if (e instanceof UnsupportedDrmException) {
            // Special case DRM failures.
            UnsupportedDrmException unsupportedDrmException = (UnsupportedDrmException) e;
            // DRM errors pick a message: not supported below SDK 18, unsupported scheme when that
            // is the reason, and unknown otherwise.
            int stringId = Util.SDK_INT < 18 ? R.string.drm_error_not_supported
                    : unsupportedDrmException.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                    ? R.string.drm_error_unsupported_scheme : R.string.drm_error_unknown;
            Toast.makeText(getApplicationContext(), stringId, Toast.LENGTH_LONG).show();
        }
        // The error brings up the controls and is passed to the error helper from the intent, when
        // one was given.
        prepareNeeded = true;
        showControls();
        if (errorHelper != null) {
            errorHelper.onError(e);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        shutter.setVisibility(View.GONE);
        // Width is scaled by the pixel aspect ratio, so 1920x1080 with ratio 1.0 gives about 1.78.
        // A height of 0 falls back to 1 to avoid division by zero.
        float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
        videoFrame.setAspectRatio(aspectRatio);
    }

    // MoPubInterstitial.InterstitialAdListener implementation
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        overlaySpinner.setVisibility(View.GONE);
        // The interstitial is shown only if it is ready; the spinner is hidden either way.
        if (interstitial.isReady()) {
            interstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        overlaySpinner.setVisibility(View.GONE);

        // On failure, playback resumes if it was paused. The root view is re-enabled, along with
        // the countdowns for an ad or the controller for content.
        if (player != null) {
            if (!player.getPlayWhenReady()) {
                if (vastMode) {
                    resumeCountdowns();
                } else {
                    mediaController.setEnabled(true);
                }
                rootView.setEnabled(true);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // Dismissal re-enables input, clears the requested flag and resumes through resumeVideo,
        // which needs a live player.
        overlaySpinner.setVisibility(View.GONE);
        rootView.setEnabled(true);
        if (topButton != null) {
            topButton.setEnabled(true);
        }

        requested = false;
        if (overlayManager != null) {
            resumeVideo();
            overlayLayout.invalidate();
        }
    }

    @Override
    public void onBannerLoaded(final MoPubView banner) {
        // Loaded banners are matched to overlays by tag against companion UUIDs. Each overlay's
        // sub-overlay companion is checked as well as its own companion, and every match is
        // placed. overlays and each top-level companion must be non-null.
        for (int index = 0; index < overlays.size(); index++) {
            Overlay curOverlay = overlays.get(index);
            Overlay subOverlay = curOverlay.getSubOverlay();
            Companion curCompanion = curOverlay.getCompanion();
            if (subOverlay != null) {
                Companion subCompanion = subOverlay.getCompanion();
                if (subCompanion != null && subCompanion.getAdUnit() != null && subCompanion.getUuid().equals(banner.getTag())) {
                    Overlay subOverlayToUse = overlays.get(index).getSubOverlay();
                    showBannerOverlay(banner, subCompanion, subOverlayToUse);
                }
            }
            if (curCompanion.getUuid().equals(banner.getTag())) {
                Overlay curOverlayToUse = overlays.get(index);
                showBannerOverlay(banner, curCompanion, curOverlayToUse);
            }
        }
        overlaySpinner.setVisibility(View.GONE);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // Unlike the interstitial failure path, this also clears overlayPaused before resuming.
        overlaySpinner.setVisibility(View.GONE);
        overlayPaused = false;
        if (player != null) {
            if (!player.getPlayWhenReady()) {
                if (vastMode) {
                    resumeCountdowns();
                } else {
                    mediaController.setEnabled(true);
                }
                rootView.setEnabled(true);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onBannerClicked(final MoPubView banner) {
        // Handling of the click is posted to the UI thread.
        runOnUiThread(new BannerClickTask(this, banner));
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }

    private void showBannerOverlay(MoPubView banner, final Companion curComp, final Overlay curOverlay) {
        // A View can have only one parent, so the banner is detached from any earlier one before
        // it is re-added.
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) {
            parent.removeView(banner);
        }
        Device device = DeviceUtilities.getCurrentDevice();

        Size size = Size.fromString(curComp.getAdSize());

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                pixelToDp(size.getWidth(), device), pixelToDp(size.getHeight(), device));

        String[] positionRules = splitAdPosition(curComp);

        applyAlignmentRules(positionRules, bannerParams);
        applyMargins(curComp, device, bannerParams);

        overlayLayout.addView(banner, bannerParams);
        // As with web overlays, the close button follows 200 ms later, and pausing companions stop
        // playback unless they are instant.
        if (curComp.isCloseButtonEnabled()) {
            new Handler().postDelayed(new BannerCloseTask(this, banner, curOverlay, curComp), 200);
        }
        if (curComp.isPausingOverlay() && !curComp.isInstant()) {
            pauseForOverlay(curOverlay);
        }
    }

    public void pauseForOverlay(Overlay overlay) {
        // Paused overlays, shown because the user paused, leave the controller and root enabled
        // and do not set overlayAutoPaused. Other overlays disable both and mark the auto-pause,
        // so ready-state handling skips paused overlays. In both cases the top button is disabled,
        // playback pauses, the position is saved and the countdowns stop. A live player is needed.
        if (!overlay.isPausedOverlay()) {
            overlayAutoPaused = true;
        }

        if (mediaController.isShowing()) {
            mediaController.hide();
        }

        if (!overlay.isPausedOverlay()) {
            mediaController.setEnabled(false);
            rootView.setEnabled(false);
        }

        if (topButton != null) {
            topButton.setEnabled(false);
        }

        overlayPaused = true;
        if (overlay.isPausedOverlay()) {
            pausedOverlayActive = true;
        }
        player.setPlayWhenReady(false);
        resumePosition = player.getCurrentPosition();
        pauseCountdowns();
    }

    private String[] splitAdPosition(Companion curComp) {
        // For example, "TOP|RIGHT" gives ["TOP", "RIGHT"]; the pipe is escaped because split takes
        // a regex.
        return curComp.getAdPosition().split("\\|");
    }

    private void applyMargins(Companion curComp, Device device, RelativeLayout.LayoutParams params) {
        // The margins array is read as top, left, bottom, right and reordered for setMargins(left,
        // top, right, bottom). For example, [10, 20, 30, 40] gives left 20, top 10, right 40 and
        // bottom 30 dp. The array needs at least four entries.
        params.setMargins(pixelToDp(curComp.getLayoutMargins()[1], device),
                pixelToDp(curComp.getLayoutMargins()[0], device),
                pixelToDp(curComp.getLayoutMargins()[3], device),
                pixelToDp(curComp.getLayoutMargins()[2], device));
    }

    private void applyAlignmentRules(String[] positionRules, RelativeLayout.LayoutParams params) {
        // Each name must match an AlignmentRule constant exactly, or Enum.valueOf throws
        // IllegalArgumentException. Rules combine, so "BOTTOM|CENTER_HORIZONTAL" pins the view to
        // the bottom middle.
        for (String rule : positionRules) {

            if (AlignmentRule.valueOf(rule).equals(AlignmentRule.TOP)) {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            } else if (AlignmentRule.valueOf(rule).equals(AlignmentRule.LEFT)) {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            } else if (AlignmentRule.valueOf(rule).equals(AlignmentRule.BOTTOM)) {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            } else if (AlignmentRule.valueOf(rule).equals(AlignmentRule.RIGHT)) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            } else if (AlignmentRule.valueOf(rule).equals(AlignmentRule.CENTER_HORIZONTAL)) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);

            } else if (AlignmentRule.valueOf(rule).equals(AlignmentRule.CENTER_VERTICAL)) {
                params.addRule(RelativeLayout.CENTER_VERTICAL);

            } else if (AlignmentRule.valueOf(rule).equals(AlignmentRule.CENTER_IN_PARENT)) {
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
        }
    }

    // SeamlessPlayer.CaptionListener implementation
    @Override
    public void onCues(List<Cue> cues) {
        // Captions are not displayed.
    }

    // SeamlessPlayer.Id3MetadataListener implementation
    @Override
    public void onId3Metadata(Map<String, Object> metadata) {
        // Known ID3 frame types are logged with their fields; any other type is logged by key
        // only.
        for (Map.Entry<String, Object> entry : metadata.entrySet()) {
            if (TxxxMetadata.TYPE.equals(entry.getKey())) {
                TxxxMetadata txxxMetadata = (TxxxMetadata) entry.getValue();
                Log.i(TAG, String.format("ID3 TimedMetadata %s: description=%s, value=%s",
                        TxxxMetadata.TYPE, txxxMetadata.description, txxxMetadata.value));
            } else if (PrivMetadata.TYPE.equals(entry.getKey())) {
                PrivMetadata privMetadata = (PrivMetadata) entry.getValue();
                Log.i(TAG, String.format("ID3 TimedMetadata %s: owner=%s",
                        PrivMetadata.TYPE, privMetadata.owner));
            } else if (GeobMetadata.TYPE.equals(entry.getKey())) {
                GeobMetadata geobMetadata = (GeobMetadata) entry.getValue();
                Log.i(TAG, String.format("ID3 TimedMetadata %s: mimeType=%s, filename=%s, description=%s",
                        GeobMetadata.TYPE, geobMetadata.mimeType, geobMetadata.filename,
                        geobMetadata.description));
            } else {
                Log.i(TAG, String.format("ID3 TimedMetadata %s", entry.getKey()));
            }
        }
    }

    // SurfaceHolder.Callback implementation

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Attaches the new surface to a player that was built before the surface existed or kept
        // after the surface was lost.
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Do nothing.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            // Clears the surface and waits, so the player stops rendering before the surface goes
            // away.
            player.blockingClearSurface();
        }
    }


    private void createOverlayCountdown(long millisInFuture) {
        // Both countdowns tick every 1000 ms and are only created here; resumeCountdowns starts
        // them.
        overlayCountdownTimer = new OverlayCountdownTimer(this, millisInFuture, 1000);
    }

    private void createAdCountdown(long millisInFuture) {
        adCountdownTimer = new AdCountdownTimer(this, millisInFuture, 1000);
    }

    private int getRemainingDelayMs() {
        // Gives the ad duration in ms plus 1, minus the saved position. For example, a duration of
        // "00:00:30" and a resumePosition of 12000 give 18001. Without a player or VAST model it
        // returns 0. The value is only current once a pause or buffering has saved the position.
        int millis = 0;
        if (player != null && vastModel != null) {
            millis = ((parseTimeToSeconds(vastModel.getDuration()) * 1000) + 1 - (int) resumePosition);
        }
        return millis;
    }

    private int getRemainingSeconds() {
        // Gives the configured countdown seconds minus whole seconds played, never below 0. For
        // example, 15 configured and 6400 ms played give 15 - 6 = 9. Calling it also rewrites
        // creativeMidrollSeconds.
        int seconds = 0;
        if (player != null) {
            seconds = getCreativeMidrollSeconds() - Math.round(player.getCurrentPosition() / 1000);
            if (seconds < 0)
                seconds = 0;
        }
        return seconds;
    }

    private int parseTimeToSeconds(String value) {
        // Parses "HH:mm:ss" and returns minutes * 60 + seconds of the parsed time, so "00:01:30"
        // gives 90. A string that fails to parse is logged and yields 0.
        int seconds = 0;
        DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        Date duration = null;

        Calendar cal = Calendar.getInstance();
        try {
            duration = formatter.parse(value);
            cal.setTime(duration);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (duration != null) {
            seconds = ((cal.get(Calendar.MINUTE) * 60) + cal.get(Calendar.SECOND));
        }
        return seconds;
    }

    private int getCreativeMidrollSeconds() {
        // Looks up the VAST model's first creative ID in creativesJson and returns its integer,
        // storing the raw value in creativeMidrollSeconds. For example, {"abc": 15} with IDs
        // ["abc"] gives 15. A stored 999 is returned as the default. Only the first ID is tried,
        // and a missing or non-integer key returns the default. Without the JSON or the IDs, the
        // default is returned too. vastModel must be non-null.
        List<String> creativeIDList = vastModel.getCreative();
        if (creativeIDList != null) {
            for (int id = 0; id < creativeIDList.size(); id++) {
                String creativeID = creativeIDList.get(id);
                if (creativesJson != null) {
                    try {
                        int seconds = creativesJson.getInt(creativeID);
                        creativeMidrollSeconds = seconds;
                        if (seconds == 999) {
                            seconds = defaultMidrollSeconds;
                        }
                        return seconds;
                    } catch (JSONException e1) {
                        return defaultMidrollSeconds;
                    }
                }
            }
            return defaultMidrollSeconds;
        }
        return defaultMidrollSeconds;
    }


    private void addTopButton() {
        // Places a button at the top right, 40 dp high, 16 dp from the top and 8 dp from the
        // right, on a translucent rounded background. It starts disabled with no click listener;
        // pauseForOverlay and onInterstitialDismissed change its enabled state.
        Device device = DeviceUtilities.getCurrentDevice();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, pixelToDp(40, device));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, pixelToDp(16, device), pixelToDp(8, device), 0);

        topButton = new Button(this);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#66000000"));
        gd.setCornerRadius(pixelToDp(4, device));

        topButton.setLayoutParams(params);
        topButton.setSingleLine(true);
        topButton.setTextSize(16f);
        topButton.setClickable(false);
        topButton.setEnabled(false);
        topButton.setOnClickListener(null);
        topButton.setTextColor(Color.parseColor("#f1f1f1"));
        topButton.setBackgroundDrawable(gd);

        overlayLayout.addView(topButton);
    }

    private void addBottomButton() {
        // Mirrors the top button at the bottom right with the same size and look, and also starts
        // disabled.
        Device device = DeviceUtilities.getCurrentDevice();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, pixelToDp(40, device));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, 0, pixelToDp(8, device), pixelToDp(16, device));

        bottomButton = new Button(this);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#66000000"));
        gd.setCornerRadius(pixelToDp(4, device));
        bottomButton.setLayoutParams(params);
        bottomButton.setClickable(false);
        bottomButton.setEnabled(false);
        bottomButton.setOnClickListener(null);
        bottomButton.setTextSize(16f);
        bottomButton.setTextColor(Color.parseColor("#f1f1f1"));
        bottomButton.setBackgroundDrawable(gd);
        overlayLayout.addView(bottomButton);
    }

    public void addCloseButton(View overlayView, Overlay closeOverlay, Companion companion) {
        // Web overlays live in the full-screen frame, so their button uses frame gravity at the
        // top right with 16 dp insets. Other overlays live in the RelativeLayout, so the button
        // aligns to the overlay's top and right edges by view id, and -12 dp margins make it
        // overhang the corner. Nothing is added without an OverlayManager.
        if (overlayManager != null) {
            Device device = DeviceUtilities.getCurrentDevice();
            ImageButton closeButton = new ImageButton(this);
            if (overlayView instanceof WebView) {
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(pixelToDp(26, DeviceUtilities.getCurrentDevice()), pixelToDp(26, DeviceUtilities.getCurrentDevice()));
                imageParams.gravity = Gravity.TOP | Gravity.RIGHT;
                imageParams.setMargins(0, pixelToDp(16, device), pixelToDp(16, device), 0);
                closeButton.setLayoutParams(imageParams);
            } else {
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(pixelToDp(26, DeviceUtilities.getCurrentDevice()), pixelToDp(26, DeviceUtilities.getCurrentDevice()));
                imageParams.addRule(RelativeLayout.ALIGN_TOP, overlayView.getId());
                imageParams.addRule(RelativeLayout.ALIGN_RIGHT, overlayView.getId());
                imageParams.setMargins(0, pixelToDp(-12, device), pixelToDp(-12, device), 0);
                closeButton.setLayoutParams(imageParams);
            }
            closeButton.setImageResource(R.drawable.btn_close);
            // The tag is the overlay's UUID tag followed by "closeOverlay".
            closeButton.setTag(overlayView.getTag() + "closeOverlay");
            closeButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
            closeButton.setPadding(0, 0, 0, 0);
            closeButton.setBackgroundColor(0x00000000);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new OverlayCloseClickListener(this, overlayView, closeOverlay, closeButton));
            if (overlayView instanceof WebView) {
                fullScreenOverlay.addView(closeButton);
            } else {
                overlayLayout.addView(closeButton);
            }
        }
    }

    public void resumeVideo() {
        // Clears the overlay hold. Only when the player is paused does it play and restore the
        // countdowns for an ad or the controller for content. A live player is needed.
        overlayPaused = false;
        if (!player.getPlayWhenReady()) {
            player.setPlayWhenReady(true);
            if (vastMode) {
                resumeCountdowns();
            } else {
                mediaController.setEnabled(true);
            }
        }
    }

    public void openClickThrough() {
        // Click-tracking URLs fire first. The click-through opens in the in-app browser only if
        // some activity can handle a view intent for it; the intent is used only for that check.
        String clickThruString;
        clickThruString = vastModel.getVideoClicks().getClickThrough();

        fireUrls(vastModel.getVideoClicks().getClickTracking());

        Uri uri = Uri.parse(clickThruString);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        ResolveInfo ri = getPackageManager().resolveActivity(intent, 32);
        if (ri != null) {
            MoPubBrowser.open(this, clickThruString);
        }
    }


    private void fireImpressions() {
        VASTLog.d(TAG, "entered processImpressions");
        // The flag is set before firing, so a later initPlayer does not fire the impressions
        // again.
        impressionsFired = true;
        fireUrls(vastModel.getImpressions());
    }

    public void fireTrackingEvent(TRACKING_EVENTS_TYPE event) {
        VASTLog.i(TAG, "entered Processing Event: " + event);
        // Looks up the event's URL list; trackingUrls is set only in VAST mode.
        fireUrls(trackingUrls.get(event));
    }

    private void fireUrls(List<String> urlList) {
        VASTLog.d(TAG, "entered fireUrls");
        // Requests each URL in order through HttpTools; a null list is only logged.
        if (urlList != null) {
            Iterator<String> it = urlList.iterator();
            while (it.hasNext()) {
                String url = it.next();
                HttpTools.httpGetURL(url, this);
            }
        } else {
            VASTLog.d(TAG, "\turl list is null");
        }
    }

    private void startClock() {
        // Any running clock is stopped first, so at most one exists. ClockTask runs at once and
        // then every 1000 ms on the Timer's thread.
        stopClock();
        if (!ended) {
            clockTimer = new Timer();
            clockTimer.scheduleAtFixedRate(new ClockTask(this), 0, 1000);
        }
    }

    private void startProgressTimer() {
        stopProgressTimer();
        if (!ended) {
            // Runs only with a VAST model. ProgressTask gets the ad's total duration in ms and
            // runs every 250 ms.
            if (vastModel != null) {
                long totalDuration = (parseTimeToSeconds(vastModel.getDuration()) * 1000);
                progressTimer = new Timer();
                progressTimer.scheduleAtFixedRate(new ProgressTask(this, totalDuration), 0, 250);
            }
        }
    }

    private void stopClock() {
        if (clockTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and startClock
            // creates a new one.
            clockTimer.cancel();
            clockTimer = null;
        }
    }

    private void stopProgressTimer() {
        if (progressTimer != null) {
            // Same as the clock: the cancelled Timer is dropped, and startProgressTimer builds a
            // new one.
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void resumeCountdowns() {
        // Acts only after pauseCountdowns. Both timers are rebuilt from the remaining time, the
        // overlay one from getRemainingDelayMs and the ad one from getRemainingSeconds in ms, then
        // started. The old timers were already cancelled by the pause, so dropping their
        // references is enough.
        if (timersPaused) {
            if (overlayCountdownTimer != null) {
                overlayCountdownTimer = null;
            }
            if (adCountdownTimer != null) {
                adCountdownTimer = null;
            }
            createOverlayCountdown(getRemainingDelayMs());
            createAdCountdown(getRemainingSeconds() * 1000);
            overlayCountdownTimer.start();
            adCountdownTimer.start();
            timersPaused = false;
        }
    }

    private void pauseCountdowns() {
        // Marks the timers paused and cancels them but keeps the references; resumeCountdowns
        // replaces them.
        timersPaused = true;
        if (overlayCountdownTimer != null) {
            overlayCountdownTimer.cancel();
        }

        if (adCountdownTimer != null) {
            adCountdownTimer.cancel();
        }
    }

    // Getters and setters

    public int pixelToDp(int value, Device currentDevice) {
        // Treats value as dp and returns the truncated pixel size for the device's display
        // metrics; for example, 40 at density 2.0 gives 80.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, currentDevice.getDisplayMetrics());
    }

    public void setRequested(boolean isRequested) {
        requested = isRequested;
    }

    public void setDismissedByBridge(boolean isDismissed) {
        dismissedByBridge = isDismissed;
    }

    public View getRoot() {
        return rootView;
    }
}
