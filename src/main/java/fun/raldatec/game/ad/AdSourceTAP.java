package fun.raldatec.game.ad;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAdSdk;
import com.tapsdk.tapad.TapRewardVideoAd;

public class AdSourceTAP implements IAdSource {
    private final int price;
    private TapAdNative adNative = null;
    private TapRewardVideoAd rewardVideoAd = null;
    private Activity context;
    private boolean hasReward;
    private final AdSourceData data;

    public AdSourceTAP(AdSourceData data) {
        this.price = data.price_32;
        this.data = data;
    }

    static String oaid = "";

    static void initSDK(Activity context) {
        TapAdSdk.init(context, new TapAdConfig.Builder()
                .withMediaId(0L)
                .withMediaName("三国时代3")
                .withMediaKey("YOUR_TAP_MEDIA_KEY")
                .withMediaVersion("1")
                .withTapClientId("YOUR_TAP_CLIENT_ID")
                .enableDebug(false)
                .withGameChannel("taptap")
                .withCustomController(new TapAdCustomController() {
                    @Override
                    public String getDevOaid() {
                        return oaid;
                    }
                })
                .build());
        Log.d("AAAA", "TAPTAP初始化成功");
    }

    @Override
    public void load(final ADCallback cb) {
        if (adNative == null)
            adNative = TapAdManager.get().createAdNative(context);
        Log.d("AAAA", "加载广告：" + data.brand_s + " " + data.price_32);
        AdRequest adRequest = new AdRequest.Builder()
                .withSpaceId(Integer.parseInt(data.posId_s))
                .withRewordName("")
                .withRewordAmount(1)
                .build();
        adNative.loadRewardVideoAd(adRequest, new TapAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TapRewardVideoAd tapRewardVideoAd) {
                rewardVideoAd = tapRewardVideoAd;
                cb.success();
            }

            @Override
            public void onRewardVideoCached(TapRewardVideoAd tapRewardVideoAd) {

            }

            @Override
            public void onError(int code, String msg) {
                Log.e("AAAA", "TAPTAP加载错误：" + msg);
                cb.fail();
            }
        });
    }

    @Override
    public void show(final ADCallback cb) {
        hasReward = false;
        rewardVideoAd.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onVideoComplete() {
                hasReward = true;
            }

            @Override
            public void onVideoError() {
                Log.e("AAAA", "TAPTAP展示错误");
                cb.fail();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                hasReward = true;
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdClose() {
                if (hasReward)
                    cb.success();
            }
        });
        rewardVideoAd.showRewardVideoAd(context);
    }

    @Override
    public String getBrand() {
        return data.brand_s;
    }

    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public void init(Activity context) {
        this.context = context;
    }
}
