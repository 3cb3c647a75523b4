/*
 * Turns each view action from upstream into a service action, in order, sends it to downstream,
 * then passes it on through the returned flow. The unlimited buffer keeps a slow mapper or
 * collector from suspending upstream. Nothing runs until the returned flow is collected.
 */
package com.fenratia.mobile.commonmars.v2.extension

import com.fenratia.mobile.commonmars.v2.MarsV2.ServiceAction
import com.fenratia.mobile.commonmars.v2.MarsV2.ViewAction
import com.fenratia.mobile.commonmars.v2.MarsV2.ViewActionMapper
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Maps every view action from [upstream] to a service action and forwards it to [downstream].
 */
@MarsV2Dsl
fun <VIEW_ACTION : ViewAction, SERVICE_ACTION : ServiceAction> ViewActionMapper<VIEW_ACTION, SERVICE_ACTION>.bind(
    upstream: Flow<VIEW_ACTION> = sharedFlow<VIEW_ACTION>(),
    downstream: FlowCollector<SERVICE_ACTION> = sharedFlow<SERVICE_ACTION>()
): Flow<SERVICE_ACTION> = upstream
    .buffer(Channel.UNLIMITED)
    .map {
        // This call uses the receiver's own map on each view action, since no Flow is the receiver
        // inside this lambda.
        map(it)
    }
    .onEach(downstream::emit)
