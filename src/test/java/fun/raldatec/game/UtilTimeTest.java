/*
 * Checks that getNetwordTime, served by TimeServer on loopback, puts exactly one syncTime script
 * into the page.
 */
package fun.raldatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.TimeServer;

@RunWith(RobolectricTestRunner.class)
public class UtilTimeTest {
    @Test
    public void networkTimeReachesThePage() throws Exception {
        HttpsServer server = TimeServer.start();
        try {
            Page page = new Page();
            page.play("getNetwordTime");
            assertEquals(1, Page.events.size());
            String script = Page.events.get(0);
            assertTrue(script, script.matches("syncTime\\('\\d+'\\)"));
            long seconds = Long.parseLong(script.replaceAll("\\D", "")) / 1000;
            // The script carries milliseconds, but an HTTP Date header has only one-second
            // resolution, so the time is compared in seconds with a five-second margin.
            assertTrue(script, Math.abs(System.currentTimeMillis() / 1000 - seconds) <= 5);
        } finally {
            server.stop(0);
        }
    }
}
