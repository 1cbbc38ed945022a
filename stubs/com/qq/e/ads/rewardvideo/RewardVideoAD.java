// Stand-in for the GDT ad SDK's reward video. loadAD loads and caches the ad, which stays valid for
// EXPIRE_TIME; showAD plays it through as a viewer who watches to the end. A null or empty posId
// gets no ad.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;

public class RewardVideoAD {
    public static final long EXPIRE_TIME = 30 * 60 * 1000;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final RewardVideoADListener listener;
    /** The options set on the ad, handed on with its reward. */
    public ServerSideVerificationOptions options;
    private long cachedAt = -1;
    private boolean showed;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError("no reward video for posId " + posId));
                return;
            }
            listener.onADLoad();
            cachedAt = SystemClock.elapsedRealtime();
            listener.onVideoCached();
        });
    }

    public VideoAdValidity checkValidity() {
        if (cachedAt < 0) {
            return VideoAdValidity.NONE_CACHE;
        } else if (showed) {
            return VideoAdValidity.SHOWED;
        } else if (SystemClock.elapsedRealtime() - cachedAt > EXPIRE_TIME) {
            return VideoAdValidity.OVERDUE;
        }
        return VideoAdValidity.VALID;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void showAD() {
        showed = true;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
    }
}
