// Stand-in for the GDT ad SDK's splash ad: a plain coloured view in the container it is given,
// which dismisses itself after SHOW_TIME. A null or empty posId gets no ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    public static final long SHOW_TIME = 3000;
    private static final long EXPIRE_TIME = 30 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    /**
     * This stub ignores appId and fetchDelay and never calls onADTick. The SDK uses fetchDelay as
     * its time limit for fetching and ticks a countdown.
     */
    public SplashAD(Context context, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError("no splash ad for posId " + posId));
                return;
            }
            View view = new View(context);
            view.setBackgroundColor(Color.rgb(255, 160, 0));
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADLoaded(System.currentTimeMillis() + EXPIRE_TIME);
            listener.onADPresent();
            listener.onADExposure();
            handler.postDelayed(listener::onADDismissed, SHOW_TIME);
        });
    }

    public Map<String, Object> getExt() {
        return null;
    }
}
