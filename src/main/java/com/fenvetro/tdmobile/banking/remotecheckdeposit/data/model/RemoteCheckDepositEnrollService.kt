/*
 * Defines a sealed three-state result: loading with a flag, failure with a throwable, or success
 * with a reply.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

class RemoteCheckDepositEnrollService {

    sealed class Result {
        data class Loading(val enabled: Boolean) : Result()
        data class Failure(val error: Throwable) : Result()
        data class Success(val reply: RdcEnrollSuccessReply) : Result()
    }
}
