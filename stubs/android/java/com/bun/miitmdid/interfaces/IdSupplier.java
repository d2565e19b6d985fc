// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid): the identifiers the device's service gives.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    /** The OAID, "" when the device has none. */
    String getOAID();
}
