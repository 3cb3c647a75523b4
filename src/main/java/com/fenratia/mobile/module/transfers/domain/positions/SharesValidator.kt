/*
 * Contract for checking a typed share quantity against a PositionsModel, returning an error code
 * and argument.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel

interface SharesValidator {
    fun validate(shares : String, positionsModel: PositionsModel) : Message
    data class Message(var errorCode: Int = -1, var stringArg : String = "" )
}
