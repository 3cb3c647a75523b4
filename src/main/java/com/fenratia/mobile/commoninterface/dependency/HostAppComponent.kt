/*
 * Exposes the host Application instance to components that depend on it.
 */
package com.fenratia.mobile.commoninterface.dependency

import android.app.Application

interface HostAppComponent {
    fun application(): Application
}
