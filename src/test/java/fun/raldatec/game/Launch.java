package fun.raldatec.game;

import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubs.TimeServer;

/**
 * The start command (README): mvn -q test -Dtest=Launch -Dpage=FILE starts MainActivity under Robolectric, with the
 * time server stand-in, plays each line of FILE through the page's bridge and prints what reached the page.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        HttpsServer server = TimeServer.start();
        try {
            Page page = new Page();
            for (String line : Files.readAllLines(Paths.get(System.getProperty("page")))) {
                int printed = Page.events.size();
                page.play(line);
                for (String event : Page.events.subList(printed, Page.events.size()))
                    System.out.println("page: " + event);
            }
        } finally {
            server.stop(0);
        }
    }
}
