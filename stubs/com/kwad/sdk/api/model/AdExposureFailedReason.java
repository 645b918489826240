// Stand-in for the KS ad SDK's loss report (see KsRewardVideoAd): holds what it is given, to be logged.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    private int winEcpm;
    private String adnName;
    private int adnType;

    public AdExposureFailedReason setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
        return this;
    }

    public AdExposureFailedReason setAdnName(String adnName) {
        this.adnName = adnName;
        return this;
    }

    public AdExposureFailedReason setAdnType(int adnType) {
        this.adnType = adnType;
        return this;
    }

    @Override
    public String toString() {
        return "winEcpm=" + winEcpm + " adnName=" + adnName + " adnType=" + adnType;
    }
}
