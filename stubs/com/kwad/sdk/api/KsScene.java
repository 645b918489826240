// Stand-in for the KS ad SDK's ad position (see KsAdSDK).
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
