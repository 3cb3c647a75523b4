/*
 * createImpl returns fresh client crypto settings whose local enrollment key size, counted in
 * bytes, is the value passed in.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ClientCryptoSettings;

public class ClientCryptoSettingsImpl extends ClientCryptoSettings {

    public static ClientCryptoSettings createImpl(Integer localEnrollmentKeySizeInBytes) {
        ClientCryptoSettingsImpl impl = new ClientCryptoSettingsImpl();
        impl.setLocalEnrollmentKeySizeInBytes(localEnrollmentKeySizeInBytes);
        return impl;
    }

}
