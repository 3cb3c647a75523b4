/*
 * Extension point that names a vault-based TOTP type and creates its driver from a plaintext
 * secret and a group name.
 */
package com.ts.mobile.tarsusplugin;


public interface TotpVaultBasedExtensionPoint extends ExtensionPointInterface {

    String __tarsusInterfaceName = "TotpVaultBasedExtensionPoint";

    VaultBasedTotpDriver create(String totpPlaintextSecret, String groupName);

    String getTotpTypeName();

}
