// Stand-in for the KS ad SDK's play options (see KsAdSDK).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean showLandscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
