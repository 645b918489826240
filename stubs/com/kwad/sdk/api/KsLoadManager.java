// Stand-in for the KS ad SDK's loader (an ad service, not rebuilt): fills as stubs.ks.fill says (see stubs.AdNetwork).
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import stubs.AdNetwork;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    /**
     * Ignores the scene and contacts no server, unlike the real SDK, which requests an ad;
     * stubs.ks.fill decides the answer.
     */
    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        AdNetwork.answer("ks", "fill", new Runnable() {
            @Override
            public void run() {
                List<KsRewardVideoAd> list = Collections.singletonList(new KsRewardVideoAd());
                listener.onRewardVideoResult(list);
                listener.onRewardVideoAdLoad(list);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(1, "没有广告");
            }
        });
    }
}
