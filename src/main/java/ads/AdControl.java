package ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.LinkedHashMap;
import java.util.Map;

import main.MainActivity;

import org.json.JSONObject;

import utils.EgretExternalInterface;

/**
 * The base of an ad network's control. It keeps what initSdk is given and the last banner and
 * interstitial requests, and myHandler sends each message to the game as "adEvent".
 */
public abstract class AdControl {
    /** How many times in a row a failed video load is retried, and the delay before each. */
    public static final int MAX_RETRY_LOAD_VIDEO = 3;
    public static final long RETRY_LOAD_VIDEO_DELAY = 1000;

    public MainActivity mainContext;
    public EgretExternalInterface egretExternalInterface;
    public AdCfgObj adCfgObj;
    public boolean bLoadVideo;
    public int orientation;
    public AdsUtil adsUtil;

    public int videoState;
    public boolean hasVideoCache;
    public boolean isVideoLoading;
    public int retryLoadVideoCount;
    public AdDataObj bannerAdDataObj;
    public AdDataObj interstitialAdDataObj;

    /** Sends {"what":N,"obj":...} to the game, "obj" only where the message has one. */
    public Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("what", msg.what);
            if (msg.obj != null) {
                event.put("obj", msg.obj);
            }
            egretExternalInterface.send("adEvent", new JSONObject(event).toString());
        }
    };

    public void initSdk(MainActivity mainContext, EgretExternalInterface egretExternalInterface, AdCfgObj adCfgObj, boolean bLoadVideo, int orientation, AdsUtil adsUtil) {
        this.mainContext = mainContext;
        this.egretExternalInterface = egretExternalInterface;
        this.adCfgObj = adCfgObj;
        this.bLoadVideo = bLoadVideo;
        this.orientation = orientation;
        this.adsUtil = adsUtil;
    }

    public boolean showSplashAd(AdDataObj adDataObj) {
        return false;
    }

    public void showBannerAd(AdDataObj adDataObj) {
        bannerAdDataObj = adDataObj;
    }

    public void hideBannerAd() {
    }

    public void showInterstitialAd(AdDataObj adDataObj) {
        interstitialAdDataObj = adDataObj;
    }

    public void loadVideoAd(AdDataObj adDataObj, int orientation) {
    }

    public void showVideoAd(AdDataObj adDataObj) {
    }

    public void stopVideoAd() {
    }

    /** Loads the video again after a delay, at most MAX_RETRY_LOAD_VIDEO times in a row. */
    protected void retryLoadVideo(final AdDataObj adDataObj) {
        if (retryLoadVideoCount < MAX_RETRY_LOAD_VIDEO) {
            retryLoadVideoCount++;
            myHandler.postDelayed(() -> loadVideoAd(adDataObj, orientation), RETRY_LOAD_VIDEO_DELAY);
        }
    }
}
