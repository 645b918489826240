// Stand-in for the TapAd SDK's rewarded video (an ad service, not rebuilt): plays as stubs.tap.play says
// (see stubs.AdNetwork).
package com.tapsdk.tapad;

import android.app.Activity;

import stubs.AdNetwork;

public class TapRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onAdClose();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows no video, unlike the real SDK. stubs.tap.play picks the callbacks, and on success a
     * reward of amount 1 is always verified.
     */
    public void showRewardVideoAd(Activity activity) {
        AdNetwork.answer("tap", "play", new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "", 0, "");
                listener.onAdClose();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onVideoError();
            }
        });
    }
}
