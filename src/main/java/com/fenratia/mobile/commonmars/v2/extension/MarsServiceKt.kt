package com.fenratia.mobile.commonmars.v2.extension

import com.fenratia.mobile.commonmars.v2.MarsV2.Service
import com.fenratia.mobile.commonmars.v2.MarsV2.ServiceAction
import com.fenratia.mobile.commonmars.v2.MarsV2.ServiceResult
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach

/**
 * Serves every action from [upstream] and forwards each result to [downstream].
 */
@MarsV2Dsl
fun <SERVICE_ACTION : ServiceAction, SERVICE_RESULT : ServiceResult> Service<SERVICE_ACTION, SERVICE_RESULT>.bind(
    upstream: Flow<SERVICE_ACTION> = sharedFlow<SERVICE_ACTION>(),
    downstream: FlowCollector<SERVICE_RESULT> = sharedFlow<SERVICE_RESULT>()
): Flow<SERVICE_RESULT> = upstream
    .buffer(Channel.UNLIMITED)
    .flatMapMerge { serve(it) }
    .onEach(downstream::emit)
