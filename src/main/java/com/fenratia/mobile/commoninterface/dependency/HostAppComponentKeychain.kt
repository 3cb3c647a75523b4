/*
 * Exposes the host app's Keychain instance through a single accessor.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.data.Keychain

interface HostAppComponentKeychain  {
    fun keychain(): Keychain
}
