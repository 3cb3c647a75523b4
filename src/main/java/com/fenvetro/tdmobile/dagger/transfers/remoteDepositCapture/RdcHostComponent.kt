/*
 * Declares a Dagger subcomponent that exposes the PDF viewer, remote check deposit component,
 * authenticator and termination object to the graph that builds it. Its objects come from
 * RdcHostModule and MarsHostModule. Bindings scoped with RdcScope or MarsHostScope are created
 * once per built component.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture

import com.fenvetro.tdmobile.dagger.transfers.MarsHostModule
import com.fenvetro.tdmobile.dagger.transfers.MarsHostScope
import com.fenvetro.tdmobile.dagger.transfers.Termination
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.ui.pdfviewer.dependency.PdfViewerComponent
import com.fenratia.TaggedLog
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcInitialParams
import dagger.BindsInstance
import dagger.Subcomponent

@RdcScope
@MarsHostScope
@Subcomponent(
    modules = [
        RdcHostModule::class,
        MarsHostModule::class,
    ],
)
interface RdcHostComponent {
    val pdfViewerComponent: PdfViewerComponent
    val remoteCheckDepositComponent: RemoteCheckDepositComponent
    val transfersAuthenticator: TransfersAuthenticator
    val termination: Termination

    @Subcomponent.Builder
    interface Builder {
        fun rdcHostModule(rdcHostModule: RdcHostModule): Builder

        @BindsInstance
        fun bindRdcInitialParams(rdcInitialParams: RdcInitialParams): Builder

        @BindsInstance
        fun bindTaggedLog(taggedLog: TaggedLog): Builder

        fun build(): RdcHostComponent
    }
}
