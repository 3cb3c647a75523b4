/*
 * Four kinds a TransferMessage can take, Parcelable so they travel inside it.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TransferMessageType : Parcelable {
    Error, Success, Warning, Informational
}
