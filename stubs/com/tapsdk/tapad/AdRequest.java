// Stand-in for the TapAd SDK's ad request (see TapAdSdk).
package com.tapsdk.tapad;

public class AdRequest {
    public static class Builder {
        /**
         * The space id is ignored here; the real request carries it.
         */
        public Builder withSpaceId(int spaceId) {
            return this;
        }

        public Builder withRewordName(String rewordName) {
            return this;
        }

        public Builder withRewordAmount(int rewordAmount) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
