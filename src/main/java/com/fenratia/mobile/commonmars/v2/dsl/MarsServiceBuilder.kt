/*
 * Turns a configuration block into a Service. MarsService applies the block to a new builder and
 * calls build, and serve stores the lambda the service will run. The built Service reads that
 * lambda only when its flow is collected. The lambda runs with that flow's collector as its
 * receiver, so it can emit results directly and also return a flow whose items follow. process
 * lets an action be handled by a block that emits its results into a flow of its own.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commonmars.v2.MarsV2.ActionProcessor
import com.fenratia.mobile.commonmars.v2.MarsV2.Service
import com.fenratia.mobile.commonmars.v2.MarsV2.ServiceAction
import com.fenratia.mobile.commonmars.v2.MarsV2.ServiceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@MarsBuilderDsl
public class MarsServiceBuilder<SERVICE_ACTION : ServiceAction, SERVICE_RESULT : ServiceResult> {

    /**
     * Without a serve call, the built service uses this default and emits nothing.
     */
    private var serveBlock: suspend FlowCollector<SERVICE_RESULT>.(
        serviceAction: SERVICE_ACTION,
    ) -> Flow<SERVICE_RESULT> = { flow {} }

    @MarsBuilderDsl
    public fun <SA : SERVICE_ACTION> SA.process(
        processBlock: suspend FlowCollector<SERVICE_RESULT>.(SA) -> Unit,
    ): Flow<SERVICE_RESULT> {
        // The process block runs only when the returned flow is collected, and its emits become
        // that flow's items.
        return ActionProcessor<SA, SERVICE_RESULT> { runProcessBlock(processBlock, it) }.process(this)
    }

    @MarsBuilderDsl
    public fun MarsServiceBuilder<SERVICE_ACTION, SERVICE_RESULT>.serve(
        serveBlock: suspend FlowCollector<SERVICE_RESULT>.(SERVICE_ACTION) -> Flow<SERVICE_RESULT>,
    ) {
        // Each call replaces the stored block, so the last serve call wins.
        this.serveBlock = serveBlock
    }

    @MarsBuilderDsl
    internal fun build(): Service<SERVICE_ACTION, SERVICE_RESULT> {
        // The lambda keeps a reference to this builder, so the block is looked up per action
        // rather than copied at build time.
        return Service<SERVICE_ACTION, SERVICE_RESULT> { this.runServiceBlock(serviceAction = it) }
    }

    //region Helpers
    private companion object {
        fun <SA : ServiceAction, SR : ServiceResult> MarsServiceBuilder<SA, SR>.runServiceBlock(
            serviceAction: SA,
        ): Flow<SR> = flow { emitAll(serveBlock(serviceAction)) }

        fun <SA : ServiceAction, SR : ServiceResult> runProcessBlock(
            processBlock: suspend (FlowCollector<SR>.(SA) -> Unit),
            serviceAction: SA,
        ): Flow<SR> = flow { processBlock(serviceAction) }
    }
    //endregion

}

@MarsBuilderDsl
public fun <SA : ServiceAction, SR : ServiceResult> MarsService(
    initializer: MarsServiceBuilder<SA, SR>.() -> Unit,
): Service<SA, SR> {
    // apply must run before build, or the default empty block is captured.
    return MarsServiceBuilder<SA, SR>().apply(initializer).build()
}
