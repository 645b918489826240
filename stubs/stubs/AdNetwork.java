// Stand-in helper shared by the stand-in ad networks (GDT, KS, TapAd): what a network answers is set per brand by the
// system properties stubs.<brand>.fill, stubs.<brand>.play (default true) and stubs.<brand>.ecpm (cents, default 0);
// the answer comes later on the main looper, as a real network's would.
package stubs;

import android.os.Handler;
import android.os.Looper;

public class AdNetwork {
    public static int ecpm(String brand) {
        return Integer.getInteger("stubs." + brand + ".ecpm", 0);
    }

    public static void answer(String brand, String what, final Runnable yes, final Runnable no) {
        final boolean ok = !"false".equals(System.getProperty("stubs." + brand + "." + what));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                (ok ? yes : no).run();
            }
        });
    }
}
