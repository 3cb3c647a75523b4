package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the wire codes "0", "1" and "2"; any other code deserializes to null.
 */
enum class DefaultTaxWithholding {
    @SerializedName("0")
    /* Gross field selected - others are deselected (enabled )*/
    GROSS_SELECTED_NET_ENABLED,

    @SerializedName("1")
    GROSS_SELECTED_NET_DISABLED,

    @SerializedName("2")
    NET_SELECTED_GROSS_DISABLED
}
