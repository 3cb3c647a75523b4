/*
 * Holds two numeric settings for local enrollment keys, a key size in bytes and an iteration
 * count, as nullable Integer fields with plain accessors.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.ClientCryptoSettingsImpl;

public abstract class ClientCryptoSettings {

    public static String __tarsusInterfaceName = "ClientCryptoSettings";

    private Integer mLocalEnrollmentKeyIterationCount;
    private Integer mLocalEnrollmentKeySizeInBytes;


    /**
     * Creates client crypto settings for local enrollment keys.
     */
    public static ClientCryptoSettings create(@NonNull Integer localEnrollmentKeySizeInBytes) {
        // Only the key size is passed on. The factory takes no iteration count, so that value
        // comes from the implementation or from a later call to
        // setLocalEnrollmentKeyIterationCount.
        return ClientCryptoSettingsImpl.createImpl(localEnrollmentKeySizeInBytes);
    }

    public Integer getLocalEnrollmentKeyIterationCount() {
        return mLocalEnrollmentKeyIterationCount;
    }

    public Integer getLocalEnrollmentKeySizeInBytes() {
        return mLocalEnrollmentKeySizeInBytes;
    }

    public void setLocalEnrollmentKeyIterationCount(Integer localEnrollmentKeyIterationCount) {
        this.mLocalEnrollmentKeyIterationCount = localEnrollmentKeyIterationCount;
    }

    public void setLocalEnrollmentKeySizeInBytes(Integer localEnrollmentKeySizeInBytes) {
        this.mLocalEnrollmentKeySizeInBytes = localEnrollmentKeySizeInBytes;
    }

}
