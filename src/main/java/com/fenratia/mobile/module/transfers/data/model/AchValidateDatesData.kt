/*
 * Holds ACH trade, post and clear date strings read from JSON keys with other names, plus a
 * visibility flag; dates come from Gson, the secondary constructor or setAchDates, and
 * shouldAchDatesVisible needs the flag and any non-empty date.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import java.io.Serializable

class AchValidateDatesData (

	@SerializedName("fundsCreditDate")
	var tradeDateString: String? = null,

	@SerializedName("settlementDate")
	var postDateString: String? = null,

	@SerializedName("holdReleaseDate")
	var clearDateString: String? = null,

	@SerializedName("messages") val messages : List<TransferMessage>? = null,

) : Serializable {
	/**
	 * Has no SerializedName and is left null unless set, and null counts as hidden.
	 */
	var isAchDateVisible: Boolean? = null

	constructor(achDateVisible: Boolean?, achDates: AchDates?) : this() {
		isAchDateVisible = achDateVisible
		tradeDateString = achDates?.tradeDateString
		postDateString = achDates?.postDateString
		clearDateString = achDates?.clearDateString
	}

	fun hasClearDate(): Boolean = clearDateString?.isNotNullNorEmpty() ?: false

	fun hasPostDate(): Boolean = postDateString?.isNotNullNorEmpty() ?: false

	fun hasTradeDate(): Boolean = tradeDateString?.isNotNullNorEmpty() ?: false

	fun setAchDates(achDates: AchDates?) {
		tradeDateString = achDates?.tradeDateString
		postDateString = achDates?.postDateString
		clearDateString = achDates?.clearDateString
	}

	/**
	 * Example: flag true with only clearDateString set to "x" gives true.
	 */
	fun shouldAchDatesVisible(): Boolean = (isAchDateVisible ?: false) && (hasTradeDate() || hasPostDate() || hasClearDate())

}
