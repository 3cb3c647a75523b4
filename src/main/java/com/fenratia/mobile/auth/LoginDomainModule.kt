/*
 * Binds AuthenticationServiceImpl as the AuthenticationService that the root component's service()
 * returns, with one instance per component.
 */
package com.fenratia.mobile.auth

import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.domain.services.AuthenticationServiceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class LoginDomainModule {

  @Binds
  @Singleton
  abstract fun bindService(service: AuthenticationServiceImpl): AuthenticationService

}
