package com.fenratia.mobile.auth

import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.repos.TransmitAuthenticationRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Binds the authentication data repository implementation.
 * [TransmitAuthenticationRepository] is bound as [AuthenticationRepository].
 */
@Module
internal abstract class LoginDataModule {

    /**
     * Because the binding is singleton-scoped, all consumers in the root component share one
     * repository instance.
     */
    @Binds
    @Singleton
    abstract fun bindAuthRepository(
        repository: TransmitAuthenticationRepository
    ): AuthenticationRepository

}
