/*
 * Drives AdManager end to end through Page. Each test sets stubs.<brand> system properties that
 * decide how GDT, KS and TapAd fill, play and bid, then plays initAdConfig and requestAd lines. It
 * checks the ordered page events (toasts and scripts), the AAAA log and the stubs log of win and
 * loss notifications.
 */
package fun.raldatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Page page;
    private String wait, error;

    @Before
    public void start() {
        page = new Page();
        wait = page.toast(R.string.app_wait);
        error = page.toast(R.string.app_error);
    }

    /**
     * Clears every stubs.* property so the next test starts with networks that fill, play and bid
     * 0.
     */
    @After
    public void clearStandIns() {
        for (String name : System.getProperties().stringPropertyNames())
            if (name.startsWith("stubs."))
                System.clearProperty(name);
    }

    /**
     * Builds one ad source entry for initAdConfig. In these tests price 0 marks a source that bids
     * through its SDK's ECPM, and a positive price marks a waterfall source at that fixed price.
     * The price is in whole units, while ECPM is in cents, so an ECPM of 500 is logged as 5.
     */
    private static String source(String brand, int price) {
        return "{'brand_s':'" + brand + "','posId_s':'1','price_32':" + price + "}";
    }

    @Test
    public void rewardedAdFromTheButtonReachesThePageOnce() throws Exception {
        // gdt bids 500 and ks 300, both above tap's fixed 4, so gdt shows at 5. The events are one
        // wait toast, the cacheAd() script and a single reward.
        System.setProperty("stubs.gdt.ecpm", "500");
        System.setProperty("stubs.ks.ecpm", "300");
        page.play("initAdConfig [" + source("gdt", 0) + "," + source("ks", 0) + "," + source("tap", 4) + "]");
        page.play("requestAd gold");
        assertEquals(List.of(wait, "cacheAd()", "addReward('gold')"), Page.events);
        assertTrue(Page.logs("AAAA").contains("gdt开始展示广告，价格：5"));
    }

    @Test
    public void highestBidWinsAndTheLoserIsTold() throws Exception {
        System.setProperty("stubs.gdt.ecpm", "300");
        System.setProperty("stubs.ks.ecpm", "500");
        page.play("initAdConfig [" + source("gdt", 0) + "," + source("ks", 0) + "]");
        page.play("requestAd gold");
        assertTrue(Page.logs("AAAA").contains("ks开始展示广告，价格：5"));
        assertTrue(Page.logs("stubs").contains("gdt sendLossNotification {adnId=ks, lossReason=2, winPrice=500}"));
        // the loser's answer comes after the winner's
        System.setProperty("stubs.gdt.ecpm", "700");
        page.play("requestAd gold");
        assertTrue(Page.logs("AAAA").contains("gdt开始展示广告，价格：7"));
        assertTrue(Page.logs("stubs").contains("ks reportAdExposureFailed 2 winEcpm=700 adnName=gdt adnType=1"));
    }

    @Test
    public void waterfallSourceIsTakenOnlyWhenItPaysMoreThanTheBestBid() throws Exception {
        System.setProperty("stubs.gdt.ecpm", "400");
        // gdt bids 4, between waterfall ks at 2 and tap at 6, so tap wins. Once tap stops filling,
        // gdt wins and is told its highest loser paid 200 cents.
        page.play("initAdConfig [" + source("gdt", 0) + "," + source("ks", 2) + "," + source("tap", 6) + "]");
        page.play("requestAd gold");
        assertTrue(Page.logs("AAAA").contains("tap开始展示广告，价格：6"));
        System.setProperty("stubs.tap.fill", "false");
        page.play("requestAd gold");
        assertTrue(Page.logs("AAAA").contains("gdt开始展示广告，价格：4"));
        assertTrue(Page.logs("stubs").contains("gdt sendWinNotification {highestLossPrice=200, expectCostPrice=400}"));
        // told it lost only for the request that tap filled
        assertEquals(1, Collections.frequency(Page.logs("stubs"), "gdt sendLossNotification {adnId=tap, lossReason=2, winPrice=600}"));
        assertEquals(List.of(wait, "cacheAd()", "addReward('gold')", wait, "cacheAd()", "addReward('gold')"), Page.events);
    }

    @Test
    public void nothingFillsShowsTheErrorAndALaterRequestWorks() throws Exception {
        for (String brand : List.of("gdt", "ks", "tap"))
            System.setProperty("stubs." + brand + ".fill", "false");
        page.play("initAdConfig [" + source("gdt", 0) + "," + source("ks", 0) + "," + source("tap", 4) + "]");
        page.play("requestAd gold");
        // The first request found nothing and showed the error toast; this check shows that the
        // failure leaves the next request free to run.
        System.setProperty("stubs.tap.fill", "true");
        page.play("requestAd gold");
        assertEquals(List.of(wait, error, wait, "cacheAd()", "addReward('gold')"), Page.events);
    }

    @Test
    public void videoThatFailsToPlayShowsTheErrorAndGivesNoReward() throws Exception {
        for (String brand : List.of("gdt", "ks", "tap")) {
            System.setProperty("stubs." + brand + ".play", "false");
            // A new Page clears events, and each page configures only this brand, so the earlier
            // brands' play=false settings have no effect.
            page = new Page();
            page.play("initAdConfig [" + source(brand, 1) + "]");
            page.play("requestAd gold");
            assertEquals(brand, List.of(wait, "cacheAd()", error), Page.events);
        }
    }

    @Test
    public void requestWhileLoadingStartsNoSecondAuction() throws Exception {
        page.play("initAdConfig [" + source("gdt", 0) + "," + source("tap", 4) + "]");
        // The bridge is called directly, not through play, so the load answers stay queued on the
        // main looper. The silver request then arrives while gold is still loading and only adds a
        // second wait toast.
        page.bridge.requestAd("gold");
        page.play("requestAd silver");
        assertEquals(List.of(wait, wait, "cacheAd()", "addReward('gold')"), Page.events);
    }
}
