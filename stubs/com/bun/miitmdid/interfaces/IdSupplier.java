// Stand-in for the MSA OAID SDK 1.x (not served here): the device ids the SDK reports.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();
}
