// Stand-in for the GDT ad SDK (an ad service, not rebuilt): its start always succeeds.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }
}
