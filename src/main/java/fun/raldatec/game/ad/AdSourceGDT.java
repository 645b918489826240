package fun.raldatec.game.ad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class AdSourceGDT implements IAdSource, RewardVideoADListener {
    private int price;
    private RewardVideoAD rewardVideoAD = null;
    private Activity context;
    private boolean hasReward;
    private final AdSourceData data;
    private ADCallback loadCallback = null, showCallback = null;

    public AdSourceGDT(AdSourceData data) {
        this.price = data.price_32;
        this.data = data;
    }

    static void initSDK(Activity context) {
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                Log.d("AAAA", "GDT初始化成功");
            }

            @Override
            public void onStartFailed(Exception e) {
                Log.e("AAAA", "GDT初始化失败");
            }
        });
    }

    @Override
    public void load(ADCallback cb) {
        if (rewardVideoAD == null)
            rewardVideoAD = new RewardVideoAD(context, data.posId_s, this);
        Log.d("AAAA", "加载广告：" + data.brand_s + " " + data.price_32);
        loadCallback = cb;
        rewardVideoAD.loadAD();
    }

    @Override
    public void show(ADCallback cb) {
        hasReward = false;
        showCallback = cb;
        loadCallback = null;
        rewardVideoAD.showAD();
    }

    @Override
    public String getBrand() {
        return data.brand_s;
    }

    @Override
    public void win(IAdSource target) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expectCostPrice", getPrice() * 100);
        map.put("highestLossPrice", target.getPrice() * 100);
        rewardVideoAD.sendWinNotification(map);
    }

    @Override
    public void loss(IAdSource target) {
        int lossReason;
        if (getBrand().equals(target.getBrand()))
            lossReason = 1;
        else
            lossReason = 2;
        HashMap<String, Object> map = new HashMap<>();
        map.put("winPrice", target.getPrice() * 100);
        map.put("lossReason", lossReason);
        map.put("adnId", target.getBrand());
        rewardVideoAD.sendLossNotification(map);
    }

    @Override
    public void onADLoad() {
        if (data.price_32 == 0) {
            price = rewardVideoAD.getECPM() / 100;
            Log.i("AAAA", "GDT竞价价格：" + price);
        } else
            Log.d("AAAA", "GDT加载成功");
        loadCallback.success();
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        hasReward = true;
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onVideoComplete() {
        hasReward = true;
    }

    @Override
    public void onADClose() {
        if (hasReward)
            showCallback.success();
    }

    @Override
    public void onError(AdError error) {
        Log.e("AAAA", "GDT错误：" + error.getErrorMsg());
        if (loadCallback != null)
            loadCallback.fail();
        else
            showCallback.fail();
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
