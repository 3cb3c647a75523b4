/*
 * Exposes the host app's Resources instance through a single accessor.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.data.Resources

interface HostAppComponentResources {
    fun resources(): Resources
}
