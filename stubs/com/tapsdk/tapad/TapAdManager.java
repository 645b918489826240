// Stand-in for the TapAd SDK's manager (see TapAdSdk).
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdManager {
    public static TapAdManager get() {
        return new TapAdManager();
    }

    public TapAdNative createAdNative(Context context) {
        return new TapAdNative();
    }
}
