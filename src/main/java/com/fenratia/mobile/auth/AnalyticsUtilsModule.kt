/*
 * Supplies one AnalyticsUtils per root component, built from that component itself so it can reach
 * the other bindings.
 */
package com.fenratia.mobile.auth

import com.fenratia.mobile.auth.util.AnalyticsUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class AnalyticsUtilsModule {
  @Provides
  @Singleton
  fun providesAnalyticsUtils(rootComponent: AuthenticationRootComponent): AnalyticsUtils {
    return AnalyticsUtils(rootComponent)
  }
}
