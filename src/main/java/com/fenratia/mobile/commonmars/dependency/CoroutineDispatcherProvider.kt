/*
 * Deprecated interface that inherits DispatcherProvider unchanged and adds no members of its own.
 */
package com.fenratia.mobile.commonmars.dependency

import com.fenratia.mobile.commoninterface.DispatcherProvider

@Deprecated("use com.fenratia.mobile.commoninterface.DispatcherProvider instead")
interface CoroutineDispatcherProvider : DispatcherProvider
