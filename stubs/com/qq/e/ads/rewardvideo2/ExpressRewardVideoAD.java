// Stand-in for the GDT ad SDK's express reward video: the reward video of the app id that the SDK
// was initialised with, reporting to an express listener, which stays reachable here so that a
// viewer can close the ad early. After destroy it reports nothing more.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class ExpressRewardVideoAD extends RewardVideoAD {
    public final ExpressRewardVideoAdListener listener;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        super(context, GDTADManager.getInstance().getAppId(), posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                listener.onAdLoaded();
            }

            @Override
            public void onVideoCached() {
                listener.onVideoCached();
            }

            @Override
            public void onADShow() {
                listener.onShow();
            }

            @Override
            public void onADExpose() {
                listener.onExpose();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                listener.onReward(map);
            }

            @Override
            public void onADClick() {
                listener.onClick();
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
            }

            @Override
            public void onADClose() {
                listener.onClose();
            }

            @Override
            public void onError(AdError adError) {
                listener.onError(adError);
            }
        });
        this.listener = listener;
    }

    public void showAD(Activity activity) {
        showAD();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
