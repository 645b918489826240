// Stand-in for the TapAd SDK (an ad service, not rebuilt): initialisation needs nothing here.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {
    public static void init(Context context, TapAdConfig config) {
    }
}
