/*
 * Hosts the game's web page in a full-screen WebView and makes the activity itself the page's
 * script object "android". Ad configuration and ad requests from the page go to AdManager on the
 * UI thread, and network-time requests go to a fresh background thread for UtilTime. Scripts go
 * back into the page through callJsOnUiThread. onCreate must run before any bridge call, because
 * it creates adManager.
 */
package fun.raldatec.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import fun.raldatec.game.ad.AdManager;

public class MainActivity extends Activity {
    private WebView webView;
    private AdManager adManager;
    private final UtilTime utilTime = new UtilTime(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // This is registered before loadUrl because an added interface only appears in the page
        // from its next load on. Only the @JavascriptInterface methods can be reached through it.
        webView.addJavascriptInterface(this, "android");
        setContentView(webView);
        webView.loadUrl("file:///android_asset/index.html");
        adManager = new AdManager(this);
        adManager.initSDK();
    }

    // Runs a script in the page; UtilTime and AdManager call it from other threads
    public void callJsOnUiThread(final String js) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        });
    }

    // The script AdManager runs in the page as an ad starts to show
    public String cacheAd() {
        return "cacheAd()";
    }

    @JavascriptInterface
    public void initAdConfig(final String json) {
        // The WebView calls bridge methods on its own thread, not the UI thread, so AdManager is
        // only touched after this hop.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adManager.initConfig(json);
            }
        });
    }

    @JavascriptInterface
    public void requestAd(final String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adManager.requestAd(type);
            }
        });
    }

    // Network is not allowed on the UI thread
    @JavascriptInterface
    public void getNetwordTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                utilTime.getNetwordTime();
            }
        }).start();
    }
}
