// Stand-in for the GDT ad SDK's rewarded video (an ad service, not rebuilt): fills, plays and bids as the system
// properties stubs.gdt.* say (see stubs.AdNetwork), and logs the win and loss notifications it is sent.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.util.Log;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import stubs.AdNetwork;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdNetwork.answer("gdt", "fill", new Runnable() {
            @Override
            public void run() {
                listener.onADLoad();
                listener.onVideoCached();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError("没有广告"));
            }
        });
    }

    public void showAD() {
        AdNetwork.answer("gdt", "play", new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onVideoComplete();
                listener.onReward(new HashMap<String, Object>());
                listener.onADClose();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError("视频播放失败"));
            }
        });
    }

    public int getECPM() {
        return AdNetwork.ecpm("gdt");
    }

    public void sendWinNotification(Map<String, Object> map) {
        Log.i("stubs", "gdt sendWinNotification " + map);
    }

    public void sendLossNotification(Map<String, Object> map) {
        Log.i("stubs", "gdt sendLossNotification " + map);
    }
}
