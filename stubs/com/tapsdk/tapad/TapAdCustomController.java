// Stand-in for the TapAd SDK's device-id controller (see TapAdSdk).
package com.tapsdk.tapad;

public interface TapAdCustomController {
    String getDevOaid();
}
