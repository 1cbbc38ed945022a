/*
 * Adapts one ad SDK to the AdControl interface for rewarded video, banner, interstitial and splash
 * ads, and reports progress by posting numbered Messages, most tagged "qq", to the inherited
 * myHandler. Rewarded video uses one of two SDK ad types, chosen in loadVideoAd by whether posId2
 * is set. At most one ad object is held at a time, because loadVideoAd returns early while either
 * field is non-null. showVideoAd tries playVideoAd first; if nothing is ready it sets
 * showVideoAdAfterLoad and loads, so onVideoCached plays the ad once it is cached. Banner and
 * interstitial objects are reused while the requested posId matches the previous request's.
 */
package ads.qq;

import ads.AdCfgObj;
import ads.AdControl;
import ads.AdDataObj;
import ads.AdsUtil;

import android.content.pm.ActivityInfo;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Map;

import main.MainActivity;

import org.json.JSONObject;

import utils.EgretExternalInterface;

public class QqAdControl extends AdControl {
    private static String TAG="QqAdControl";
    private RewardVideoAD rewardVideoAD;
    private ExpressRewardVideoAD rewardVideoAD2;
    UnifiedBannerView bannerView;
    UnifiedInterstitialAD interstitialAd;
    SplashAD splashAD;

    /**
     * Set when showVideoAd found nothing playable. Both onVideoCached callbacks read it to start
     * playback once caching finishes, and a successful play clears it.
     */
    boolean showVideoAdAfterLoad=false;
    /**
     * Set by either onReward callback and read on close to choose message 4 over 5. It is reset
     * after each close.
     */
    boolean playCompleted=false;
    /**
     * Gate checked by playVideoAd. It is true only from showVideoAd until the ad closes, errors or
     * stopVideoAd runs, so a cached ad is never shown unless a show was requested.
     */
    private boolean canPlayVideo =false;

    @Override
    public void initSdk(MainActivity mainContext, EgretExternalInterface egretExternalInterface, AdCfgObj adCfgObj, boolean bLoadVideo,int orientation,AdsUtil adsUtil) {
        super.initSdk(mainContext, egretExternalInterface, adCfgObj,bLoadVideo,orientation,adsUtil);

        // Initializes the SDK with the configured appId before any ad is built. When bLoadVideo is
        // set, a rewarded video is preloaded with a blank AdDataObj so a later showVideoAd can
        // play at once.
        GDTADManager.getInstance().initWith(this.mainContext, this.adCfgObj.appId);
        if(bLoadVideo) {
            loadVideoAd(new AdDataObj(),this.orientation);
        }
    }

    /**
     * Returns true only when a held, cached ad passed its validity check and showAD was called. It
     * returns false when no ad object is ready, hasVideoCache is false or canPlayVideo is false.
     * It also returns false when the held ad is stale; in that case videoState becomes 4 and the
     * ad is dropped.
     */
    public boolean playVideoAd(AdDataObj adDataObj) {
        JSONObject mExtras = null;
        try {
            // If cusData fails to parse, the exception is printed and mExtras stays null, so the
            // custom data sent is an empty string. Valid JSON is re-serialized, e.g. { "a" : 1 }
            // is sent as {"a":1}.
            mExtras = new JSONObject(adDataObj.cusData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setCustomData(mExtras!=null?mExtras.toString():"")                      // 设置服务器端奖励验证的自定义信息
                .setUserId(adDataObj.userId!=0?(""+adDataObj.userId):"")                            // 设置服务器端奖励验证的用户信息
                .build();

        if (rewardVideoAD != null && hasVideoCache && canPlayVideo) {
            boolean isValid=true;
            VideoAdValidity validity = rewardVideoAD.checkValidity();

            // Any validity result other than the three cases below leaves isValid true and lets
            // the ad play.
            switch (validity) {
                case SHOWED: {
                    Log.d(TAG, "playVideoAd  广告已经展示过！");
                    isValid = false;
                    break;
                }
                case OVERDUE: {
                    Log.d(TAG, "playVideoAd  广告已经过期！");
                    isValid = false;
                    break;

                }
                case NONE_CACHE: {
                    Log.d(TAG, "playVideoAd  广告素材未缓存成功！");
                    isValid = false;
                    break;

                }
            }

            if (isValid) {
                //启动播放提示
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "qq";
                myHandler.sendMessage(msg);

                // The options are set on the held ad just before it is shown, so each play carries
                // the current request's cusData and userId.
                rewardVideoAD.setServerSideVerificationOptions(options);

                rewardVideoAD.showAD();

                msg = new Message();
                msg.what = 6;
                myHandler.sendMessage(msg);

            } else {
                // Dropping the stale ad matters: showVideoAd calls loadVideoAd after a false
                // return, and that load would be skipped while this field is non-null.
                videoState = 4;
                if (rewardVideoAD != null) {
                    rewardVideoAD = null;
                }
                return false;
            }


            // Cleared so a later onVideoCached does not start another play on its own.
            showVideoAdAfterLoad=false;
            return true;
        } else if(rewardVideoAD2!=null && hasVideoCache && canPlayVideo) {
            boolean isValid=true;
            VideoAdValidity validity = rewardVideoAD2.checkValidity();

            switch (validity) {
                case SHOWED: {
                    Log.d(TAG, "playVideoAd 2.0  广告已经展示过！");
                    isValid = false;
                    break;
                }
                case OVERDUE: {
                    Log.d(TAG, "playVideoAd 2.0  广告已经过期！");
                    isValid = false;
                    break;

                }
                case NONE_CACHE: {
                    Log.d(TAG, "playVideoAd 2.0 广告素材未缓存成功！");
                    isValid = false;
                    break;

                }
            }

            if (isValid) {
                //启动播放提示
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "qq";
                myHandler.sendMessage(msg);

                rewardVideoAD2.setServerSideVerificationOptions(options);

                rewardVideoAD2.showAD(null);

                msg = new Message();
                msg.what = 6;
                myHandler.sendMessage(msg);
                Log.d(TAG, "playVideoAd 2.0  调用播放视频！");
            } else {
                videoState = 4;
                if (rewardVideoAD2 != null) {
                    rewardVideoAD2.destroy();
                    rewardVideoAD2 = null;
                }
                return false;
            }

            showVideoAdAfterLoad=false;
            return true;

        }
        return false;
    }

    @Override
    public void showVideoAd(AdDataObj adDataObj) {
        super.showVideoAd(adDataObj);

        Message msg = new Message();
        msg.what = 13;
        msg.obj = "qq";
        myHandler.sendMessage(msg);

        // canPlayVideo has to be true before playVideoAd, which refuses to play otherwise.
        canPlayVideo = true;
        if(!playVideoAd(adDataObj)) {
            // With this flag set, the next onVideoCached plays the ad. loadVideoAd still returns
            // early if an ad object is held or videoState is 1.
            showVideoAdAfterLoad=true;
            loadVideoAd(adDataObj, orientation);
        }
    }

    @Override
    public void stopVideoAd() {
        super.stopVideoAd();
        // Acts only while a show is pending or playing. It posts message 2, releases both ad
        // objects and clears canPlayVideo, so a cache that finishes later cannot start playback.
        if (canPlayVideo) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = "qq";
            myHandler.sendMessage(msg);

            if (rewardVideoAD != null) {
                rewardVideoAD = null;
            }

            if(rewardVideoAD2!=null) {
                rewardVideoAD2.destroy();
                rewardVideoAD2 = null;
            }

            canPlayVideo= false;
        }
    }

    @Override
    public void showBannerAd(AdDataObj adDataObj) {
        // Captured before the super call so createAndShowBanner can compare the earlier request's
        // posId with the new one.
        AdDataObj preObj = this.bannerAdDataObj;

        super.showBannerAd(adDataObj);
        createAndShowBanner(adDataObj,preObj);
        if(bannerView!=null) {
            // loadAD runs even when the existing banner is reused, so each call requests a fresh
            // ad.
            bannerView.loadAD();

            // A y of 0 pins the banner to the top. Any other value puts it at the bottom, with its
            // height taken as width/6.4; e.g. a 1080x1920 root gives 1920 - 168.75 = 1751.25.
            if(this.bannerAdDataObj.y==0) {
                bannerView.setY(0);
            } else {
                bannerView.setY(mainContext.rootLayout.getHeight() - mainContext.rootLayout.getWidth()/6.4f);//640*100
            }
        }
    }

    @Override
    public void hideBannerAd() {
        super.hideBannerAd();
        removeBanner();
    }

    private void removeBanner() {
        if(bannerView!=null){
            bannerView.destroy();
            // If the view has no parent, getParent returns null and the removeView call throws. In
            // that case a toast is shown and the view is moved to x=10000, far to the right. The
            // field is cleared either way.
            try {
                bannerView.setVisibility(View.INVISIBLE);
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            } catch (Exception e) {
                Toast.makeText(mainContext, "removeBanner 失败！", Toast.LENGTH_LONG).show();
                bannerView.setX(10000);
            }
            bannerView = null;
        }
    }

    @Override
    public void showInterstitialAd(AdDataObj adsDataObject) {
        // Captured before the super call so getInterstitialAD can reuse the ad when the posId is
        // unchanged. loadAD then leads to onADReceive, which shows the ad.
        AdDataObj preObj= this.interstitialAdDataObj;

        super.showInterstitialAd(adsDataObject);
        UnifiedInterstitialAD iad = getInterstitialAD(adsDataObject,preObj);
        if(iad!=null) {
            iad.loadAD();
        }
    }

    @Override
    public void loadVideoAd(final AdDataObj adDataObj, int orientation) {
        // Skips while videoState is 1 or any ad object is held, so at most one rewarded ad object
        // exists. Callers that want a reload must null the field first, as the close and error
        // callbacks do.
        if(videoState==1 || rewardVideoAD!=null || rewardVideoAD2!=null) {
            return;
        }

        super.loadVideoAd(adDataObj,orientation);

        // hasVideoCache stays false until onVideoCached sets it, which keeps playVideoAd from
        // showing an ad that is not cached yet.
        hasVideoCache = false;
        isVideoLoading=true;

        // 1 竖屏，其余均按横屏处理
        int curorientation = orientation == 1 ? 1 : 2;

        // For example, an orientation of 0 becomes 2, so the activity is locked to landscape
        // before the ad is built.
        if (curorientation == 1) {
            mainContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (curorientation == 2) {
            mainContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        Log.d(TAG, "loadVideoAd pos："+adCfgObj.posId+" pos2："+adCfgObj.posId2+"");
        // A non-empty posId2 selects the express ad. Otherwise the 1.0 ad is built from the
        // configured posId.
        if (adCfgObj.posId2 != null && !adCfgObj.posId2.isEmpty()) {
            rewardVideoAD2 = new ExpressRewardVideoAD(mainContext, adCfgObj.posId2, new ExpressRewardVideoAdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "2.0 广告拉取成功");
                }

                @Override
                public void onVideoCached() {
                    Log.d(TAG, "2.0 视频缓存完成");
                    // Marks the ad ready and resets the retry counter. If a show was waiting it
                    // plays now; if playVideoAd refuses, message 2 is posted and the load is
                    // retried.
                    hasVideoCache = true;
                    isVideoLoading=false;
                    retryLoadVideoCount=0;

                    if (showVideoAdAfterLoad && !playVideoAd(adDataObj)) {
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = "qq";
                        myHandler.sendMessage(msg);

                        Log.d(TAG, "视频启动播放错误！");

                        retryLoadVideo(adDataObj);
                    }
                }

                @Override
                public void onShow() {
                    Log.d(TAG, "2.0 视频开始展示");
                }

                @Override
                public void onExpose() {
                    Log.d(TAG, "2.0 视频曝光成功");
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    // Only recorded here; the reward is reported at close, through message 4.
                    playCompleted=true;
                    Log.d(TAG, "2.0 视频可以领取奖励");
                }

                @Override
                public void onClick() {
                    Message msg = new Message();
                    msg.what=3;
                    myHandler.sendMessage(msg);
                    Log.d(TAG, "2.0 视频被点击");
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "2.0 视频播放完成");
                }

                @Override
                public void onClose() {
                    // The ad is destroyed and the field cleared before loadVideoAd, so its
                    // non-null guard lets the next ad preload.
                    if(rewardVideoAD2!=null) {
                        rewardVideoAD2.destroy();
                        rewardVideoAD2=null;
                    }

                    Message msg = new Message();

                    msg.obj = "qq";
                    // playCompleted true gives message 4, otherwise 5. For example, closing before
                    // onReward fires sends 5.
                    if (playCompleted) {
                        msg.what = 4;
                    } else {
                        msg.what = 5;
                    }

                    myHandler.sendMessage(msg);

                    loadVideoAd(adDataObj, QqAdControl.this.orientation);

                    // Reset after the next load has started. loadVideoAd reads neither flag, so
                    // the order does not affect that load.
                    playCompleted=false;
                    canPlayVideo = false;

                    Log.d(TAG, "2.0 视频关闭");
                }

                @Override
                public void onError(AdError adError) {
                    // Clears the loading flag, posts message 2, releases the ad and clears
                    // canPlayVideo. The held-ad guard therefore cannot block the reload that
                    // retryLoadVideo asks for.
                    isVideoLoading=false;
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = "qq";
                    myHandler.sendMessage(msg);

                    if (rewardVideoAD2 != null) {
                        rewardVideoAD2.destroy();
                        rewardVideoAD2 = null;
                    }
                    canPlayVideo = false;

                    retryLoadVideo(adDataObj);

                    Log.d(TAG, "2.0 视频错误 "+adError.getErrorMsg());
                }
            });

            rewardVideoAD2.loadAD();
        } else {
            // Built from appId and posId. Its listener follows the express listener, except that
            // on close or error the object is only dropped, not destroyed.
            rewardVideoAD = new RewardVideoAD(mainContext,
                    adCfgObj.appId,
                    adCfgObj.posId,
                    new RewardVideoADListener() {

                        @Override
                        public void onADLoad() {
                            Log.d(TAG, "1.0  视频加载成功！");
                        }

                        @Override
                        public void onVideoCached() {
                            Log.d(TAG, "1.0  视频缓存成功！");
                            // Same readiness steps as the express listener's onVideoCached: mark
                            // cached, stop loading, reset retries, then play if a show was
                            // waiting.
                            hasVideoCache = true;
                            isVideoLoading=false;
                            retryLoadVideoCount=0;

                            if (showVideoAdAfterLoad && !playVideoAd(adDataObj)) {
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = "qq";
                                myHandler.sendMessage(msg);

                                Log.d(TAG, "视频启动播放错误！");

                                retryLoadVideo(adDataObj);
                            }
                        }

                        @Override
                        public void onADShow() {
                            Log.d(TAG, "1.0  视频展示成功！");
                        }

                        @Override
                        public void onADExpose() {
                            Log.d(TAG, "1.0  视频曝光成功！");
                        }

                        @Override
                        public void onReward(Map map) {
                            playCompleted=true;
                            Log.d(TAG, "1.0  视频可以领取奖励！");

                        }

                        @Override
                        public void onADClick() {
                            Message msg = new Message();
                            msg.what=3;
                            myHandler.sendMessage(msg);

                            Log.d(TAG, "1.0  视频被点击！");
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d(TAG, "1.0  视频播放完成！");
                        }

                        @Override
                        public void onADClose() {
                            if(rewardVideoAD!=null) {
                                // Cleared before the reload below so loadVideoAd's guard does not
                                // skip it.
                                rewardVideoAD=null;
                            }

                            Message msg = new Message();

                            msg.obj = "qq";
                            // Same choice as the express ad: message 4 after onReward, 5
                            // otherwise.
                            if (playCompleted) {
                                msg.what = 4;
                            } else {
                                msg.what = 5;
                            }

                            myHandler.sendMessage(msg);

                            loadVideoAd(adDataObj, QqAdControl.this.orientation);

                            canPlayVideo = false;
                            playCompleted=false;
                            Log.d(TAG, "1.0  视频关闭！");
                        }

                        @Override
                        public void onError(AdError adError) {
                            // Mirrors the express error path, but the 1.0 object is only dropped.
                            isVideoLoading=false;
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = "qq";
                            myHandler.sendMessage(msg);

                            if (rewardVideoAD != null) {
                                rewardVideoAD = null;
                            }
                            canPlayVideo = false;

                            retryLoadVideo(adDataObj);

                            Log.d(TAG, "1.0  视频错误" + adError.getErrorMsg());
                        }
                    }
            );

        rewardVideoAD.loadAD();
        }
    }

    /**
     * Reuses the current banner when the previous request had the same posId; pre is null on the
     * first call, so a banner is always built then. Otherwise the old banner is removed, and a new
     * view is built, configured, attached to rootLayout and returned.
     */
    private UnifiedBannerView createAndShowBanner(AdDataObj adDataObj,AdDataObj pre) {
        if(bannerView!=null && pre!=null && pre.posId.equals(adDataObj.posId)){
            return bannerView;
        }

        removeBanner();

        bannerView = new UnifiedBannerView(mainContext, adCfgObj.appId, adDataObj.posId, new UnifiedBannerADListener() {
            // 一个Banner广告中间包含多个广告流，当有新的广告返回了会通过此回调。
            // 减少或关闭广告轮播可以通过UnifiedBannerView的setRefresh函数
            @Override
            public void onADReceive() {
                Log.i("AD_DEMO", "onADReceive");

                // Receive, no-ad and click are the only banner events forwarded to myHandler, as
                // messages 10, 11 and 12; the others are only logged.
                Message msg = new Message();
                msg.what = 10;
                myHandler.sendMessage(msg);
            }

            @Override
            public void onNoAD(AdError error) {
                Message msg = new Message();
                msg.what = 11;
                myHandler.sendMessage(msg);
            }

            @Override
            public void onADExposure() {
                Log.i("AD_DEMO", "onADExposure");
            }

            @Override
            public void onADClosed() {
                Log.i("AD_DEMO", "onADClosed");
            }

            @Override
            public void onADClicked() {
                Log.i("AD_DEMO", "onADClicked");
                Message msg = new Message();
                msg.what = 12;
                myHandler.sendMessage(msg);
            }

            @Override
            public void onADLeftApplication() {
                Log.i("AD_DEMO", "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Log.i("AD_DEMO", "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Log.i("AD_DEMO", "onADCloseOverlay");
            }
        });
        // Sets the value 10 on the SDK's refresh control, then attaches the view to the root
        // layout.
        bannerView.setRefresh(10);
        mainContext.rootLayout.addView(bannerView);
        return bannerView;
    }

    private UnifiedInterstitialAD getInterstitialAD(AdDataObj adDataObj,AdDataObj pre) {
        // Same reuse rule as the banner: an unchanged posId returns the held interstitial.
        if (interstitialAd != null && pre!=null && pre.posId.equals(adDataObj.posId)) {
            return interstitialAd;
        }
        // The old interstitial is destroyed before a new one replaces the field, so only one is
        // held.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd =
                new UnifiedInterstitialAD(mainContext, adCfgObj.appId, adDataObj.posId, new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        // Shows as soon as the ad arrives, so showInterstitialAd's loadAD alone is
                        // enough to display it; message 7 follows the show.
                        interstitialAd.show();

                        Log.d("AD_DEMO", "eCPM = " + interstitialAd.getECPM() + " , eCPMLevel = " + interstitialAd.getECPMLevel());

                        Message msg = new Message();
                        msg.what = 7;
                        myHandler.sendMessage(msg);
                    }

                    @Override
                    public void onVideoCached() {
                        Log.i("AD_DEMO", "onVideoCached");
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        // Message 8 reports no ad and message 9 a click; the other interstitial
                        // events are only logged.
                        Message msg = new Message();
                        msg.what = 8;
                        myHandler.sendMessage(msg);

                    }

                    @Override
                    public void onADOpened() {
                        Log.i("AD_DEMO", "onADOpened");
                    }

                    @Override
                    public void onADExposure() {
                        Log.i("AD_DEMO", "onADExposure");
                    }

                    @Override
                    public void onADClicked() {
                        Log.i("AD_DEMO", "onADClicked : "
                                + (interstitialAd.getExt() != null ? interstitialAd.getExt().get("clickUrl") : ""));
                        Message msg = new Message();
                        msg.what= 9;
                        myHandler.sendMessage(msg);

                    }

                    @Override
                    public void onADLeftApplication() {
                        Log.i("AD_DEMO", "onADLeftApplication");
                    }

                    @Override
                    public void onADClosed() {
                        Log.i("AD_DEMO", "onADClosed");
                    }

                    @Override
                    public void onRenderSuccess() {
                        Log.i("AD_DEMO", "onRenderSuccess");
                    }

                    @Override
                    public void onRenderFail() {
                        Log.i("AD_DEMO", "onRenderFail");

                    }
                });
        return interstitialAd;
    }

    @Override
    public boolean showSplashAd(AdDataObj adDataObj) {
        super.showSplashAd(adDataObj);
        // A splash is built only for a non-empty posId. Otherwise the method returns false without
        // touching the splash container.
        if (adDataObj.posId != null && !adDataObj.posId.equals("")) {
            splashAD = new SplashAD(mainContext, adCfgObj.appId, adDataObj.posId, new SplashADListener() {
                @Override
                public void onADDismissed() {
                    Log.i("AD_DEMO", "SplashADDismissed");
                    goToMainActivity();
                }

                @Override
                public void onNoAD(AdError error) {
                    goToMainActivity();
                }


                @Override
                public void onADPresent() {
                    Log.i("AD_DEMO", "SplashADPresent");
                }

                @Override
                public void onADClicked() {
                    Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));
                }

                @Override
                public void onADTick(long l) {
                    Log.i("AD_DEMO", "SplashADTick " + l + "ms");
                }

                @Override
                public void onADExposure() {
                    Log.i("AD_DEMO", "SplashADExposure");
                }

                @Override
                public void onADLoaded(long expireTimestamp) {
                    Log.i("AD_DEMO", "SplashADFetch expireTimestamp:" + expireTimestamp);
                }

            }, 0);

            // Fetches and shows into the activity's splash container in one call. onADDismissed
            // and onNoAD both call goToMainActivity, so the splash view is removed whether or not
            // an ad appeared.
            splashAD.fetchAndShowIn(mainContext.mSplashContainer);

            return true;
        }

        return false;
    }

    /**
     * Shared exit of the splash flow: it removes the splash view from the activity.
     */
    private void goToMainActivity() {
        mainContext.removeSplashView();
    }
}
