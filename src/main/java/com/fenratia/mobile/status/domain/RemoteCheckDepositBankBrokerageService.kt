/*
 * Defines a check-deposit status service that takes Action values in and gives Result values out
 * through the Service interface. A status fetch carries its request. Results report loading,
 * failure or the remote reply, which pairs an optional error list with the deposit status data.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.status.data.BankBrokerageDataModel
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest

interface RemoteCheckDepositBankBrokerageService : Service<RemoteCheckDepositBankBrokerageService.Action, RemoteCheckDepositBankBrokerageService.Result> {

    sealed class Action {
        data class FetchCheckDepositItemStatus(
            val request: RemoteCheckDepositItemStatusRequest
        ) : Action()
    }

    sealed class Result {
        data class Loading(val enabled: Boolean) : Result()
        data class Failure(val error: Throwable) : Result()
        data class RemoteCheckDeposit(val reply: RemoteCheckDepositStatusModel) : Result()
    }

    data class RemoteCheckDepositStatusModel(
        val error: List<ErrorModel>?,
        val depositStatusData: BankBrokerageDataModel
    )

    data class ErrorModel(
        val code: String,
        val message: String
    )

    enum class STATUS(val type: String) {
        NOT_ENROLLED("NOT_ENROLLED"),
        PENDING("PENDING"),
        ACTIVE("ACTIVE"),
        REJECTED("REJECTED"),
        OPTED_OUT("OPTED_OUT");

        /**
         * Returns the string the constant was built with; for example, PENDING gives "PENDING".
         */
        val value: String
            get() = type
    }
}
