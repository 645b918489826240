// Stand-in for the KS ad SDK's start callback (see KsAdSDK).
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String reason);
}
