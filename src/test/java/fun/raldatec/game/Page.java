package fun.raldatec.game;

import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The page as the app sees it under Robolectric: starts MainActivity, plays page lines through the bridge it
 * registered as "android", and records in order every script the app runs in the page and every toast it shows
 * (through the two shadows that robolectric.properties names).
 */
class Page {
    static final List<String> events = new ArrayList<>();
    final MainActivity activity;
    final ShadowWebView webView;
    final MainActivity bridge;

    Page() {
        events.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = Shadow.extract(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        bridge = (MainActivity) webView.getJavascriptInterface("android");
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    String toast(int resId) {
        return "toast: " + activity.getString(resId);
    }

    /** One line of a page file: initAdConfig JSON, requestAd TYPE or getNetwordTime. */
    void play(String line) throws InterruptedException {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        String[] words = line.split(" ", 2);
        if (words[0].equals("initAdConfig"))
            bridge.initAdConfig(words[1]);
        else if (words[0].equals("requestAd"))
            bridge.requestAd(words[1]);
        else
            bridge.getNetwordTime();
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (!before.contains(thread) && !thread.isDaemon())
                thread.join();
        ShadowLooper.idleMainLooper();
    }

    @Implements(WebView.class)
    public static class Scripts extends ShadowWebView {
        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            events.add(script);
        }
    }

    @Implements(Toast.class)
    public static class Toasts extends ShadowToast {
        @Implementation
        @Override
        protected void show() {
            super.show();
            events.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
