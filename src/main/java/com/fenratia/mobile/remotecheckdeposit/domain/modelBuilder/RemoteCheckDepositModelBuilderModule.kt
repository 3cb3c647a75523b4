/*
 * A Dagger module that maps two builder interfaces to their concrete classes, so injection sites
 * ask for the interface type.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder
import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilderImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class RemoteCheckDepositModelBuilderModule {
    /**
     * Requests for RemoteCheckDepositModelBuilder are served by
     * DefaultRemoteCheckDepositModelBuilderImpl.
     */
    @Binds
    abstract fun bindsRemoteCheckDepositModelBuilder(
        builder: DefaultRemoteCheckDepositModelBuilderImpl
    ): RemoteCheckDepositModelBuilder

    @Binds
    abstract fun bindsRdcAccountSelectorModelBuilder(
        builder: RDCAccountSelectorModelBuilderImpl
    ): RDCAccountSelectorModelBuilder
}
