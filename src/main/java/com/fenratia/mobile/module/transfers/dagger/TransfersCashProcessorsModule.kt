/*
 * Supplies the action processors and the edit model builder for the cash transfer steps. It builds
 * each one from the repository, model builder, scheduler and resources that the enclosing step
 * component exposes. None of the methods carries a scope annotation, so every injection point gets
 * a fresh instance. ValidatePairActionProcessor needs the CmsFetcher that providesCmsFetcher
 * returns, so Dagger builds a new fetcher for each processor it creates. Some processors take the
 * commoninterface Resources type, while others take the Android resources read from the
 * Application.
 */
package com.fenratia.mobile.module.transfers.dagger

import android.app.Application
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder
import com.fenratia.mobile.module.transfers.domain.cash.editTransfers.modelbuilders.EditTransferModelBuilder
import com.fenratia.mobile.module.transfers.domain.cash.editTransfers.modelbuilders.EditTransferModelBuilderImpl
import com.fenratia.mobile.module.transfers.domain.cash.processors.AchValidateDatesActionProcessor
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep2SubmitActionProcessor
import com.fenratia.mobile.module.transfers.domain.cash.processors.ValidatePairActionProcessor
import dagger.Module
import dagger.Provides

@Module
class TransfersCashProcessorsModule {

    /**
     * Takes the commoninterface Resources abstraction, not the Android resources that the other
     * methods read from Application.
     */
    @Provides
    fun provideEditCashTransferModelBuilder(resources: Resources): EditTransferModelBuilder {
        return EditTransferModelBuilderImpl(resources)
    }

    @Provides
    fun providesCmsFetcher(
        transfersRepository: TransfersRepository,
        component: TransfersComponent,
        application: Application
    ): ValidatePairActionProcessor.CmsFetcher {
        // The cache is read from the TransfersComponent dependency each time a fetcher is built,
        // because this binding is unscoped.
        return ValidatePairActionProcessor.CmsFetcher(
            transfersRepository,
            component.cache(),
            application.resources
        )
    }

    @Provides
    fun providesValidatePairActionProcessor(
        transfersRepository: TransfersRepository,
        transfersModelBuilder: TransfersModelBuilder,
        application: Application,
        cmsFetcher: ValidatePairActionProcessor.CmsFetcher
    ): ValidatePairActionProcessor {
        // Arguments are positional, so the fetcher goes third here even though it is the last
        // parameter of this method; reordering the constructor means editing this call.
        return ValidatePairActionProcessor(
            transfersRepository,
            transfersModelBuilder,
            cmsFetcher,
            application.resources
        )
    }

    @Provides
    fun provideCashStep2SubmitActionProcessor(
        transfersModelBuilder: TransfersModelBuilder,
        transfersRepository: TransfersRepository,
        scheduler: Scheduler,
        application: Application
    ): CashStep2SubmitActionProcessor {
        // The scheduler is passed through as given; this module decides nothing about threading.
        return CashStep2SubmitActionProcessor(
            transfersModelBuilder,
            transfersRepository,
            scheduler,
            application.resources
        )
    }

    @Provides
    fun providesCashStep1ContinueActionProcessor(
        component: TransfersComponent,
        appResources: Resources,
    ): CashStep1ContinueActionProcessor {
        // Receives the whole TransfersComponent rather than single dependencies, so the processor
        // can call any host method on it, including the navigation callbacks.
        return CashStep1ContinueActionProcessor(component, appResources)
    }

    @Provides
    fun providesAchValidateDatesActionProcessor(
        component: TransfersComponent,
    ): AchValidateDatesActionProcessor {
        // Like the step 1 processor, this one gets the whole component and no other dependency.
        return AchValidateDatesActionProcessor(component)
    }
}
