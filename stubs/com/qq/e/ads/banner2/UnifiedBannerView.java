// Stand-in for the GDT ad SDK's banner: once it has an ad, a plain coloured strip as wide as it is
// let be and 100/640 of that high, which gets a new ad every refresh interval. A null or empty
// posId gets no ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Runnable fetch = this::fetch;
    private int refreshSeconds;
    private boolean hasAd;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void loadAD() {
        handler.removeCallbacks(fetch);
        handler.post(fetch);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private void fetch() {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError("no banner ad for posId " + posId));
            return;
        }
        hasAd = true;
        setBackgroundColor(Color.rgb(0, 120, 215));
        requestLayout();
        listener.onADReceive();
        listener.onADExposure();
        if (refreshSeconds > 0) {
            handler.postDelayed(fetch, refreshSeconds * 1000L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, hasAd ? width * 100 / 640 : 0);
    }
}
