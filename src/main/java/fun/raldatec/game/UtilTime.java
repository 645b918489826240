package fun.raldatec.game;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class UtilTime {
    private final MainActivity context;

    public UtilTime(MainActivity context) {
        this.context = context;
    }

    // Reads the server's Date header and passes it to the page as the reference time
    void getNetwordTime() {
        try {
            final HttpsURLConnection connection = (HttpsURLConnection) new URL("https://www.baidu.com/").openConnection();
            connection.connect();
            // Milliseconds since the epoch, or 0 when the response has no Date header.
            final long date = connection.getDate();
            connection.disconnect();
            // Quoted, so syncTime receives text rather than a number.
            context.callJsOnUiThread("syncTime('" + date + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
