// Stand-in for the MSA OAID SDK 1.x (not served here): told the device ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
