/*
 * Starts MainActivity through Page and checks start-up: the page URL, that the index.html asset
 * exists, that the bridge named "android" is the activity, the init log of each ad SDK and the
 * single OAID status line.
 */
package fun.raldatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bun.miitmdid.core.MdidSdkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsThePageRegistersTheBridgeAndInitialisesTheSdks() throws Exception {
        Page page = new Page();
        assertEquals("file:///android_asset/index.html", page.webView.getLastLoadedUrl());
        page.activity.getAssets().open("index.html").close();
        assertSame(page.activity, page.bridge);
        assertTrue(Page.logs("AAAA").containsAll(List.of("GDT初始化成功", "KS初始化成功", "TAPTAP初始化成功")));
        // MdidSdkHelper under stubs answers InitSdk with INIT_ERROR_CERT_REFUSED, so exactly this
        // one AAA line is expected.
        assertEquals(List.of("oaid status code=" + MdidSdkHelper.INIT_ERROR_CERT_REFUSED), Page.logs("AAA"));
    }
}
