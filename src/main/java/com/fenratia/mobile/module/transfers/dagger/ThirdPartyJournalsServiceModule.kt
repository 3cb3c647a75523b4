package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputService
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputServiceImpl
import dagger.Binds
import dagger.Module

/**
 * The dagger module used to inject the third party account input service implementation into the
 * TransfersScope.
 */
@Module
abstract class ThirdPartyJournalsServiceModule {

    /**
     * The TransfersScope annotation makes the service a single instance within one component,
     * shared by everything that component injects.
     */
    @TransfersScope
    @Binds
    abstract fun bindThirdPartyJournalsService(service: ThirdPartyAccountInputServiceImpl): ThirdPartyAccountInputService

}
