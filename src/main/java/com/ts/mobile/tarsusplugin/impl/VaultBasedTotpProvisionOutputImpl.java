/*
 * Concrete VaultBasedTotpProvisionOutput: createImpl sets the secret to lock and the unprotected
 * TOTP provision output from its arguments and returns the instance.
 */
package com.ts.mobile.tarsusplugin.impl;

import com.ts.mobile.tarsusplugin.VaultBasedTotpProvisionOutput;
import com.ts.mobile.tarsusplugin.TotpProvisionOutput;

public class VaultBasedTotpProvisionOutputImpl extends VaultBasedTotpProvisionOutput {

    /**
     * Both values go to the setters with no checks, so a null secret or output is stored as given.
     */
    public static VaultBasedTotpProvisionOutput createImpl(String secretToLock, TotpProvisionOutput unprotectedProvisionOutput) {
        VaultBasedTotpProvisionOutputImpl impl = new VaultBasedTotpProvisionOutputImpl();
        impl.setSecretToLock(secretToLock);
        impl.setUnprotectedProvisionOutput(unprotectedProvisionOutput);
        return impl;
    }

}
