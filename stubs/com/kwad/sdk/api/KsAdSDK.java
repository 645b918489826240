// Stand-in for the KS ad SDK (an ad service, not rebuilt): its start always succeeds; loads answer as the system
// properties stubs.ks.* say (see stubs.AdNetwork).
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start() {
        config.startCallback.onSuccess();
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
