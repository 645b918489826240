package fun.raldatec.game.ad;

public class AdSourceData {
    // 广告平台
    String brand_s;
    // 广告位置
    String posId_s;
    // 保底价格，竞价广告源为0
    int price_32;
}
