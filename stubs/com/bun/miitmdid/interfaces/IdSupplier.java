// Stand-in for the OAID SDK's answer (see MdidSdkHelper).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
