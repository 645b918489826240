// Stand-in for the OAID SDK: it can verify no certificate, so it always refuses and never hands out an OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** The status code InitSdk answers: the certificate was refused. */
    public static final int INIT_ERROR_CERT_REFUSED = -1;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static int InitSdk(Context context, boolean flag1, boolean flag2, boolean flag3,
                              boolean flag4, IIdentifierListener listener) {
        return INIT_ERROR_CERT_REFUSED;
    }
}
