package fun.raldatec.game.ad;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class AdSourceKS implements IAdSource {
    private int price;
    private KsRewardVideoAd rewardVideoAd = null;
    private Activity context;
    private boolean hasReward;
    private KsScene scene;
    private final AdSourceData data;

    public AdSourceKS(AdSourceData data) {
        this.price = data.price_32;
        this.data = data;
    }

    static void initSDK(Activity context) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("三国时代3")
                .showNotification(true)
                .debug(false)
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.d("AAAA", "KS初始化成功");
                    }

                    @Override
                    public void onFail(int code, String reason) {
                        Log.e("AAAA", "KS初始化失败");
                    }
                }).build());
        KsAdSDK.start();
    }

    @Override
    public void load(final ADCallback cb) {
        if (scene == null)
            scene = new KsScene.Builder(Long.parseLong(data.posId_s)).build();
        Log.d("AAAA", "加载广告：" + data.brand_s + " " + data.price_32);
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("AAAA", "KS加载错误：" + msg);
                cb.fail();
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                if (list != null && list.size() > 0) {
                    Log.d("AAAA", "ks加载成功");
                    rewardVideoAd = list.get(0);
                    if (data.price_32 == 0) {
                        price = rewardVideoAd.getECPM() / 100;
                        Log.i("AAAA", "KS竞价价格：" + price);
                    } else
                        Log.d("AAAA", "KS加载成功");
                    cb.success();
                } else {
                    Log.e("AAAA", "KS加载失败，列表为空");
                    cb.fail();
                }
            }
        });
    }

    @Override
    public void show(final ADCallback cb) {
        hasReward = false;
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onPageDismiss() {
                if (hasReward)
                    cb.success();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.e("AAAA", "KS展示错误：" + code);
                cb.fail();
            }

            @Override
            public void onVideoPlayEnd() {
                hasReward = true;
            }

            @Override
            public void onVideoSkipToEnd(long skipTime) {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onRewardVerify() {
                hasReward = true;
            }

            @Override
            public void onRewardStepVerify(int idx, int num) {
                hasReward = true;
            }

            @Override
            public void onExtraRewardVerify(int num) {
                hasReward = true;
            }
        });
        rewardVideoAd.showRewardVideoAd(context, new KsVideoPlayConfig.Builder().showLandscape(true).build());
    }

    @Override
    public String getBrand() {
        return data.brand_s;
    }

    @Override
    public void win(IAdSource target) {
        rewardVideoAd.setBidEcpm(getPrice() * 100L, target.getPrice() * 100L);
    }

    @Override
    public void loss(IAdSource target) {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm(target.getPrice() * 100).setAdnName(target.getBrand()).setAdnType(1);
        rewardVideoAd.reportAdExposureFailed(2, reason);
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
