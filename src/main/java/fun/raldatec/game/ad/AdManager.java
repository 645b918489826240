package fun.raldatec.game.ad;

import android.util.Log;
import android.widget.Toast;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.tds.gson.Gson;

import fun.raldatec.game.MainActivity;
import fun.raldatec.game.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdManager {
    /**
     * 当前广告奖励回调是否执行
     */
    private boolean isGetReward = false;
    /**
     * 是否正在加载广告
     */
    private boolean isLoading = false;
    /**
     * 仍在竞价的数量
     */
    private int biddingSourceLength;
    /**
     * 参与竞价的广告源
     */
    private final List<IAdSource> biddingSources = new ArrayList<>();
    /**
     * 参与瀑布流的广告源
     */
    private final List<IAdSource> priceSources = new ArrayList<>();
    /**
     * 瀑布流当前广告源下标
     */
    private int priceSourceIndex;
    /**
     * 当前竞价最高价广告源
     */
    private IAdSource beatSource;
    private final MainActivity context;
    /**
     * 广告类型
     */
    private String type;

    public AdManager(MainActivity context) {
        this.context = context;
    }

    private void initOaid() {
        try {
            MdidSdkHelper.InitCert(context, "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "");
            Log.i("AAA", "oaid status code=" + MdidSdkHelper.InitSdk(context, false, true, false, false, new IIdentifierListener() {
                @Override
                public void onSupport(IdSupplier idSupplier) {
                    AdSourceTAP.oaid = idSupplier.getOAID();
                    Log.i("AAA", "oaid=" + AdSourceTAP.oaid);
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initSDK() {
        initOaid();
        AdSourceGDT.initSDK(context);
        AdSourceKS.initSDK(context);
        AdSourceTAP.initSDK(context);
    }

    private IAdSource createSource(AdSourceData config) {
        if (config.brand_s.equals("gdt"))
            return new AdSourceGDT(config);
        else if (config.brand_s.equals("ks"))
            return new AdSourceKS(config);
        else
            return new AdSourceTAP(config);
    }

    public void initConfig(String configJson) {
        for (AdSourceData config : new Gson().fromJson(configJson, AdSourceData[].class)) {
            if (config.price_32 == 0)
                biddingSources.add(createSource(config));
            else
                priceSources.add(createSource(config));
        }
        Collections.sort(priceSources, new Comparator<IAdSource>() {
            @Override
            public int compare(IAdSource o1, IAdSource o2) {
                return o2.getPrice() - o1.getPrice();
            }
        });
        for (IAdSource source : biddingSources)
            source.init(context);
        for (IAdSource source : priceSources)
            source.init(context);
    }

    void showAd(final IAdSource source) {
        Log.d("AAAA", source.getBrand() + "开始展示广告，价格：" + source.getPrice());
        isLoading = false;
        context.callJsOnUiThread(context.cacheAd());
        source.show(new ADCallback() {
            @Override
            public void success() {
                if (!isGetReward) {
                    Log.d("AAAA", "获得奖励，价格：" + source.getPrice());
                    isGetReward = true;
                    context.callJsOnUiThread("addReward('" + type + "')");
                }
            }

            @Override
            public void fail() {
                Log.d("AAAA", "展示广告失败");
                Toast.makeText(context, R.string.app_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void loadWaterfall(final IAdSource source) {
        source.load(new ADCallback() {
            @Override
            public void success() {
                if (beatSource != null && beatSource != source)
                    beatSource.loss(source);
                showAd(source);
            }

            @Override
            public void fail() {
                nextWaterfall();
            }
        });
    }

    void nextWaterfall() {
        priceSourceIndex++;
        if (priceSourceIndex < priceSources.size()) {
            IAdSource source = priceSources.get(priceSourceIndex);
            if (beatSource == null)
                loadWaterfall(source);
            else if (beatSource.getPrice() < source.getPrice())
                loadWaterfall(source);
            else {
                beatSource.win(source);
                showAd(beatSource);
            }
        } else if (beatSource != null) {
            // 瀑布流没有更高价的广告，展示竞价胜出的广告
            showAd(beatSource);
        } else {
            Log.d("AAAA", "所有源都加载不到广告");
            isLoading = false;
            Toast.makeText(context, R.string.app_error, Toast.LENGTH_SHORT).show();
        }
    }

    void checkBiddingEnd() {
        biddingSourceLength--;
        if (biddingSourceLength == 0) {
            Log.d("AAAA", "竞价结束");
            priceSourceIndex = -1;
            nextWaterfall();
        }
    }

    void beginBidding() {
        beatSource = null;
        biddingSourceLength = biddingSources.size();
        if (biddingSourceLength > 0) {
            for (final IAdSource source : biddingSources) {
                source.load(new ADCallback() {
                    @Override
                    public void success() {
                        if (beatSource == null || beatSource.getPrice() < source.getPrice()) {
                            if (beatSource != null)
                                beatSource.loss(source);
                            beatSource = source;
                        } else
                            source.loss(beatSource);
                        checkBiddingEnd();
                    }

                    @Override
                    public void fail() {
                        checkBiddingEnd();
                    }
                });
            }
        } else {
            priceSourceIndex = -1;
            nextWaterfall();
        }
    }

    public void requestAd(String type) {
        if (!isLoading) {
            Log.d("AAAA", "开始加载广告");
            isGetReward = false;
            isLoading = true;
            this.type = type;
            beginBidding();
        }
        Toast.makeText(context, R.string.app_wait, Toast.LENGTH_SHORT).show();
    }

}
