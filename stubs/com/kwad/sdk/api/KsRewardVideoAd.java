// Stand-in for the KS ad SDK's rewarded video (an ad service, not rebuilt): plays and bids as the system properties
// stubs.ks.* say (see stubs.AdNetwork), and logs the win and loss notifications it is sent.
package com.kwad.sdk.api;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import stubs.AdNetwork;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long skipTime);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int idx, int num);

        void onExtraRewardVerify(int num);
    }

    private RewardAdInteractionListener listener;

    /**
     * Returns stubs.ks.ecpm, not the price the real SDK receives with the ad.
     */
    public int getECPM() {
        return AdNetwork.ecpm("ks");
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        AdNetwork.answer("ks", "play", new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayError(1, 0);
            }
        });
    }

    /**
     * Only logs the bid; the real SDK reports it to its network.
     */
    public void setBidEcpm(long ecpm, long highestLossEcpm) {
        Log.i("stubs", "ks setBidEcpm " + ecpm + " " + highestLossEcpm);
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
        Log.i("stubs", "ks reportAdExposureFailed " + code + " " + reason);
    }
}
