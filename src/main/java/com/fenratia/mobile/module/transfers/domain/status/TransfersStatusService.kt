/*
 * Declares what a transfers-status service takes in and gives back: actions ask for the status
 * list or choose one transfer, and results carry the loaded model, the chosen transfer, an
 * empty-list signal, an error or a loading flag.
 */
package com.fenratia.mobile.module.transfers.domain.status

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusItem
import java.util.ArrayList

interface TransfersStatusService : Service<TransfersStatusService.Action, TransfersStatusService.Result> {

  sealed class Action {
    object GetTransfersStatusData : Action()
    data class OnSelectTransfer(val transferData: FundsTransferData) : Action()
  }

  sealed class Result {
    data class TransfersStatusSuccess(val response: TransfersStatusModel) : Result()
    data class SelectedTransfer(val transferData: FundsTransferData) : Result()
    object RetrievedEmptyTransferStatusList : Result()
    data class Failure(val error: Throwable) : Result()
    data class Loading(val enabled: Boolean) : Result()
  }

  /**
   * Wraps the status list, which is nullable, so consumers must handle a null list as well as an
   * empty one.
   */
  data class TransfersStatusModel(
    val transfersStatusList: ArrayList<TransfersStatusItem>?
  )
}
