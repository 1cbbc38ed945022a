/*
 * Drives the game's ad calls end to end under Robolectric. Each test starts MainActivity, sends
 * initSdk and later calls through callFromGame, and then checks views, SDK objects and the adEvent
 * strings that the game received. call idles the main looper after each call so that posted SDK
 * callbacks and myHandler messages run before the assertions. Tests that use callFromGame directly
 * do so to look at state before those posts run. initSdk clears received, so events() sees only
 * what the later calls send.
 */
package ads.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdControl;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.VideoAdValidity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import main.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The game's ad calls, made through the engine stand-in on a started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class QqAdControlTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs onCreate, so rootLayout, the splash container and the registered calls all
        // exist before any test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void call(String name, String message) {
        activity.nativeAndroid.callFromGame(name, message);
        // idle() runs only tasks that are already due. Delayed posts, such as video retries or the
        // splash dismiss, need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void initSdk(String posId2, boolean bLoadVideo) {
        // posId stays empty, so the plain reward video has no id here. posId2 and bLoadVideo
        // decide whether the express video is preloaded.
        call("initSdk", "{\"appId\":\"app1\",\"posId\":\"\",\"posId2\":\"" + posId2 + "\",\"bLoadVideo\":" + bLoadVideo + ",\"orientation\":1}");
        activity.nativeAndroid.received.clear();
    }

    private QqAdControl control() {
        return (QqAdControl) activity.adsUtil.adControl;
    }

    /** The "what" of each adEvent that the game got, in order. */
    private List<Integer> events() throws Exception {
        List<Integer> whats = new ArrayList<>();
        for (String received : activity.nativeAndroid.received) {
            // Each entry is "adEvent " followed by myHandler's JSON. Dropping that prefix and
            // reading "what" turns "adEvent {\"what\":10}" into 10.
            whats.add(new JSONObject(received.substring("adEvent ".length())).getInt("what"));
        }
        return whats;
    }

    // The start

    @Test
    public void initSdkInitialisesTheSdkTurnsToPortraitAndPreloadsTheExpressVideo() throws Exception {
        // The container is checked before initSdk so that the later removal is a real change of
        // its parent.
        assertSame(activity.rootLayout, activity.mSplashContainer.getParent());
        initSdk("video2", true);

        assertEquals("app1", GDTADManager.getInstance().getAppId());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // VALID shows that the posted load already ran and cached the ad, because call idled the
        // looper.
        ExpressRewardVideoAD ad = ReflectionHelpers.getField(control(), "rewardVideoAD2");
        assertEquals(VideoAdValidity.VALID, ad.checkValidity());
        assertEquals(List.of(), events());
    }

    // Splash

    @Test
    public void splashShowsOverTheGameUntilItDismisses() {
        initSdk("", false);
        call("showSplashAd", "{\"posId\":\"splash1\"}");
        assertEquals(1, activity.mSplashContainer.getChildCount());
        assertSame(activity.rootLayout, activity.mSplashContainer.getParent());

        // Advancing by SHOW_TIME fires the splash's delayed dismiss, and after that the container
        // has no parent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.SHOW_TIME));
        assertNull(activity.mSplashContainer.getParent());
    }

    @Test
    public void splashWithEmptyPosIdIsTakenAwayAtOnce() {
        initSdk("", false);
        // The looper is not run, so the container is removed inside the call itself and not by a
        // posted SDK callback.
        activity.nativeAndroid.callFromGame("showSplashAd", "{\"posId\":\"\"}");
        assertNull(activity.mSplashContainer.getParent());
    }

    // Banner

    @Test
    public void bannerShowsAtTheBottomAndHides() throws Exception {
        initSdk("", false);
        call("showBannerAd", "{\"posId\":\"banner1\",\"y\":1}");
        UnifiedBannerView banner = control().bannerView;
        FrameLayout root = activity.rootLayout;
        assertSame(root, banner.getParent());
        assertTrue(banner.getY() > 0);
        // Once the banner has an ad it measures width*100/640 high, which is width/6.4. With y 1
        // it sits that far above the bottom: a root 640 wide and 1000 high gives y 1000 - 100 =
        // 900.
        assertEquals(root.getHeight() - root.getWidth() / 6.4f, banner.getY(), 0.01f);
        assertEquals(Arrays.asList("adEvent {\"what\":10}"), activity.nativeAndroid.received);

        // The empty message is read as {} by AdsUtil, so this call parses.
        call("hideBannerAd", "");
        assertNull(banner.getParent());
    }

    @Test
    public void bannerIsKeptForTheSamePosIdAndReplacedForAnother() throws Exception {
        initSdk("", false);
        call("showBannerAd", "{\"posId\":\"banner1\",\"y\":1}");
        UnifiedBannerView first = control().bannerView;
        call("showBannerAd", "{\"posId\":\"banner1\",\"y\":0}");
        assertSame(first, control().bannerView);
        // The same posId keeps the first view, but the new y of 0 moves it to the top.
        assertEquals(0, first.getY(), 0);

        call("showBannerAd", "{\"posId\":\"banner2\",\"y\":0}");
        assertNotSame(first, control().bannerView);
        // A different posId detaches the old banner and attaches a new one to rootLayout.
        assertNull(first.getParent());
        assertSame(activity.rootLayout, control().bannerView.getParent());

        call("showBannerAd", "{\"posId\":\"\",\"y\":0}");
        // Each of the four calls sends one event. The last one, with an empty posId, gives 11
        // where the others give 10.
        assertEquals(Arrays.asList(10, 10, 10, 11), events());
    }

    // Interstitial

    @Test
    public void interstitialShowsWhenReceived() throws Exception {
        initSdk("", false);
        call("showInterstitialAd", "{\"posId\":\"interstitial1\"}");
        // The dialog is open only after the posted load has run, which call's idle ensures.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(7), events());
    }

    @Test
    public void interstitialIsKeptForTheSamePosIdAndReplacedForAnother() throws Exception {
        initSdk("", false);
        call("showInterstitialAd", "{\"posId\":\"interstitial1\"}");
        UnifiedInterstitialAD first = control().interstitialAd;
        call("showInterstitialAd", "{\"posId\":\"interstitial1\"}");
        assertSame(first, control().interstitialAd);

        call("showInterstitialAd", "{\"posId\":\"interstitial2\"}");
        assertNotSame(first, control().interstitialAd);
        call("showInterstitialAd", "{\"posId\":\"\"}");
        // The same posId keeps the ad object, and a new posId replaces it. The empty posId alone
        // sends 8 instead of 7.
        assertEquals(Arrays.asList(7, 7, 7, 8), events());
    }

    // Reward video

    @Test
    public void expressVideoPlaysToItsRewardTwice() throws Exception {
        initSdk("video2", true);
        // callFromGame is used without idling, so the ad is read before playback. The escaped
        // cusData reaches the options as the text {"level":3}, and userId 42 becomes the string
        // "42".
        activity.nativeAndroid.callFromGame("showVideoAd", "{\"posId\":\"\",\"userId\":42,\"cusData\":\"{\\\"level\\\":3}\"}");
        ExpressRewardVideoAD ad = ReflectionHelpers.getField(control(), "rewardVideoAD2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"level\":3}", ad.options.customData);
        assertEquals("42", ad.options.userId);
        assertEquals("adEvent {\"what\":13,\"obj\":\"qq\"}", activity.nativeAndroid.received.get(0));

        call("showVideoAd", "{\"posId\":\"\",\"userId\":42,\"cusData\":\"{}\"}");
        // Both shows give 13, 1, 6, 4, so a playable express video is ready again after the first
        // one has played.
        assertEquals(Arrays.asList(13, 1, 6, 4, 13, 1, 6, 4), events());
    }

    @Test
    public void videoOfTheConfiguredPosIdIsPreloadedThenPlaysToItsRewardTwice() throws Exception {
        call("initSdk", "{\"appId\":\"app1\",\"posId\":\"video1\",\"posId2\":\"\",\"bLoadVideo\":true,\"orientation\":1}");
        RewardVideoAD ad = ReflectionHelpers.getField(control(), "rewardVideoAD");
        assertEquals(VideoAdValidity.VALID, ad.checkValidity());
        assertEquals(List.of(), events());
        // With cusData that is not JSON and a userId of 0, both options come out as empty strings.
        call("showVideoAd", "{\"posId\":\"\",\"userId\":0,\"cusData\":\"not json\"}");
        assertEquals("", ad.options.customData);
        assertEquals("", ad.options.userId);
        RewardVideoAD next = ReflectionHelpers.getField(control(), "rewardVideoAD");
        // After playback the field holds a different ad that is already VALID, so the video was
        // loaded again.
        assertEquals(VideoAdValidity.VALID, next.checkValidity());

        call("showVideoAd", "{\"posId\":\"\",\"userId\":0,\"cusData\":\"\"}");
        assertEquals(Arrays.asList(13, 1, 6, 4, 13, 1, 6, 4), events());
    }

    @Test
    public void videoClosedBeforeItsRewardGives5() throws Exception {
        initSdk("video2", true);
        activity.nativeAndroid.callFromGame("showVideoAd", "{\"posId\":\"\",\"userId\":1,\"cusData\":\"{}\"}");
        ExpressRewardVideoAD ad = ReflectionHelpers.getField(control(), "rewardVideoAD2");
        // Closing through the listener before the posted playback runs makes the run end in 5,
        // where a full play ends in 4.
        ad.listener.onClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(13, 1, 6, 5), events());
    }

    @Test
    public void expiredVideoIsDroppedAndANewOnePlayed() throws Exception {
        initSdk("video2", true);
        ExpressRewardVideoAD expired = ReflectionHelpers.getField(control(), "rewardVideoAD2");
        // Running past EXPIRE_TIME leaves the preloaded ad out of date.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardVideoAD.EXPIRE_TIME + 1000));

        call("showVideoAd", "{\"posId\":\"\",\"userId\":1,\"cusData\":\"{}\"}");
        // The old ad never got options, so the show went to a newly loaded ad.
        assertNull(expired.options);
        assertEquals(Arrays.asList(13, 1, 6, 4), events());
    }

    @Test
    public void failedVideoLoadIsRetriedUpToTheBound() throws Exception {
        initSdk("", false);
        call("showVideoAd", "{\"posId\":\"\",\"userId\":1,\"cusData\":\"{}\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        List<Integer> expected = new ArrayList<>(List.of(13));
        // Both posIds are empty, so every load fails. One minute covers every retry at
        // RETRY_LOAD_VIDEO_DELAY each. With MAX_RETRY_LOAD_VIDEO at 3 the loop runs for i = 0 to 3
        // and expects four 2s: the first failure and three retries.
        for (int i = 0; i <= AdControl.MAX_RETRY_LOAD_VIDEO; i++) {
            expected.add(2);
        }
        assertEquals(expected, events());
    }

    @Test
    public void stopVideoAdActsOnlyAfterAShowRequest() throws Exception {
        initSdk("video2", false);
        call("stopVideoAd", "");
        // Nothing is preloaded, since bLoadVideo is false, and a stop with no show request sends
        // nothing.
        assertEquals(List.of(), events());

        activity.nativeAndroid.callFromGame("showVideoAd", "{\"posId\":\"\",\"userId\":1,\"cusData\":\"{}\"}");
        call("stopVideoAd", "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // After a show request the stop leaves a single 2 with no retries, even over a minute.
        assertEquals(Arrays.asList(13, 2), events());
    }
}
