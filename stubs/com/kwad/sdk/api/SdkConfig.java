// Stand-in for the KS ad SDK's configuration (see KsAdSDK): only the start callback is used.
package com.kwad.sdk.api;

public class SdkConfig {
    final KsInitCallback startCallback;

    SdkConfig(KsInitCallback startCallback) {
        this.startCallback = startCallback;
    }

    public static class Builder {
        private KsInitCallback startCallback;

        /**
         * appId and the other settings are dropped here; the real builder keeps them for the SDK.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(startCallback);
        }
    }
}
