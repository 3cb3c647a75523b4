/*
 * Makes RBACollector the single DeviceCollector of the root component, which collector() returns.
 */
package com.fenratia.mobile.auth

import com.fenratia.mobile.auth.domain.DeviceCollector
import com.fenratia.mobile.auth.domain.RBACollector
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class RBACollectorModule {
  @Binds
  @Singleton
  abstract fun bindRBACollector(collector: RBACollector): DeviceCollector
}
