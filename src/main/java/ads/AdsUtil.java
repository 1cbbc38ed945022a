/*
 * Turns the game's named external-interface calls into AdControl calls. The constructor registers
 * each name through register, which parses the message and hands it to that name's lambda. initSdk
 * creates a QqAdControl and stores it in adControl, and every other call forwards to that object,
 * so initSdk has to come first.
 */
package ads;

import ads.qq.QqAdControl;

import android.util.Log;

import main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import utils.EgretExternalInterface;

/**
 * The game's ad calls. Each name is registered on the external interface, and its JSON message,
 * whose keys are the Java names, is read into an AdCfgObj or AdDataObj.
 */
public class AdsUtil {
    private static final String TAG = "AdsUtil";

    private final EgretExternalInterface egretExternalInterface;
    public AdControl adControl;

    private interface Call {
        void run(JSONObject message);
    }

    public AdsUtil(MainActivity activity, EgretExternalInterface egretExternalInterface) {
        this.egretExternalInterface = egretExternalInterface;

        register("initSdk", message -> {
            AdCfgObj cfg = new AdCfgObj();
            cfg.appId = message.optString("appId");
            cfg.posId = message.optString("posId");
            cfg.posId2 = message.optString("posId2");
            adControl = new QqAdControl();
            adControl.initSdk(activity, egretExternalInterface, cfg, message.optBoolean("bLoadVideo"), message.optInt("orientation"), this);
        });
        register("showSplashAd", message -> {
            // A false result, which is what the base AdControl returns, takes the splash container
            // off the root layout at once so the game is not left covered.
            if (!adControl.showSplashAd(adData(message))) {
                activity.removeSplashView();
            }
        });
        register("showBannerAd", message -> adControl.showBannerAd(adData(message)));
        register("hideBannerAd", message -> adControl.hideBannerAd());
        register("showInterstitialAd", message -> adControl.showInterstitialAd(adData(message)));
        register("showVideoAd", message -> adControl.showVideoAd(adData(message)));
        register("stopVideoAd", message -> adControl.stopVideoAd());
    }

    private void register(String name, Call call) {
        egretExternalInterface.register(name, message -> {
            try {
                // A null or empty message is read as {} so that calls without arguments, such as
                // hideBannerAd, still parse. Any other text that is not a JSON object is logged
                // and the call is dropped.
                call.run(new JSONObject(message == null || message.isEmpty() ? "{}" : message));
            } catch (JSONException e) {
                Log.e(TAG, name + " got no JSON: " + message, e);
            }
        });
    }

    /**
     * Missing keys fall back to the opt defaults: {"posId":"b1"} gives cusData "", y 0 and userId
     * 0.
     */
    private static AdDataObj adData(JSONObject message) {
        AdDataObj adDataObj = new AdDataObj();
        adDataObj.posId = message.optString("posId");
        adDataObj.cusData = message.optString("cusData");
        adDataObj.y = message.optInt("y");
        adDataObj.userId = message.optLong("userId");
        return adDataObj;
    }
}
