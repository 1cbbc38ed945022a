package main;

import ads.AdsUtil;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.egret.egretnativeandroid.EgretNativeAndroid;

import utils.EgretExternalInterface;

/** The start: the game's engine, its external interface and the ad calls on it. */
public class MainActivity extends Activity {
    public EgretNativeAndroid nativeAndroid;
    public AdsUtil adsUtil;
    /** The engine's root layout, which the banner is added to. */
    public FrameLayout rootLayout;
    /** Holds the splash ad over the game until removeSplashView. */
    public FrameLayout mSplashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nativeAndroid = new EgretNativeAndroid(this);
        adsUtil = new AdsUtil(this, new EgretExternalInterface(nativeAndroid));

        rootLayout = nativeAndroid.getRootFrameLayout();
        mSplashContainer = new FrameLayout(this);
        rootLayout.addView(mSplashContainer);
        setContentView(rootLayout);
    }

    public void removeSplashView() {
        rootLayout.removeView(mSplashContainer);
    }
}
