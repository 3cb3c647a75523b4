/*
 * Turns a stream of transfers-status actions into results by splitting it by action type, passing
 * each kind through its own injected processor and merging what the processors emit.
 */
package com.fenratia.mobile.module.transfers.domain.status

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

/**
 * An action of any other Action subtype matches neither ofType filter and produces no result.
 * mergeArray interleaves the processors' outputs as they arrive, so results need not follow the
 * order of the actions.
 */
class TransfersStatusServiceImpl @Inject constructor(
  private val getTransfersStatusActionProcessor: GetTransfersStatusActionProcessor,
  private val onSelectTransferActionProcessor: OnSelectTransferActionProcessor
) : TransfersStatusService {

  // Routes each action type to its processor over a single shared upstream.
  override fun state(): ObservableTransformer<TransfersStatusService.Action, TransfersStatusService.Result> =
    ObservableTransformer { actions ->
      actions.publish { shared ->
        Observable.mergeArray(
          shared.ofType(TransfersStatusService.Action.GetTransfersStatusData::class.java)
            .compose(getTransfersStatusActionProcessor),
          shared.ofType(TransfersStatusService.Action.OnSelectTransfer::class.java)
            .compose(onSelectTransferActionProcessor)
        )
      }
    }
}
