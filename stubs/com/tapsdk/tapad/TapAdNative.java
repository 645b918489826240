// Stand-in for the TapAd SDK's loader (an ad service, not rebuilt): fills as stubs.tap.fill says (see stubs.AdNetwork).
package com.tapsdk.tapad;

import stubs.AdNetwork;

public class TapAdNative {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);

        void onError(int code, String msg);
    }

    /**
     * Ignores the request and contacts no server, unlike the real SDK; stubs.tap.fill decides the
     * answer.
     */
    public void loadRewardVideoAd(AdRequest request, final RewardVideoAdListener listener) {
        AdNetwork.answer("tap", "fill", new Runnable() {
            @Override
            public void run() {
                TapRewardVideoAd ad = new TapRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(1, "没有广告");
            }
        });
    }
}
