/*
 * Lists the transfer frequencies. Each one pairs a numeric code with a string resource for its
 * label, and the enum is Parcelable so a choice can travel in a bundle. The lookup below finds an
 * entry by its resolved label text, not by the code.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.frequency

import android.os.Parcelable

import androidx.annotation.StringRes

import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.module.transfers.R

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class MoveMoneyFrequency(val apiCode: Int, @StringRes val displayId: Int) : Parcelable {
    OneTime(1, R.string.transfers_cash_frequency_one_time),
    Monthly(2, R.string.transfers_cash_frequency_monthly),
    LastBiz(3, R.string.transfers_cash_frequency_last_biz),
    SemiMonthly(4, R.string.transfers_cash_frequency_semi_monthly),
    BiMonth(5, R.string.transfers_cash_frequency_bi_monthly),
    Quarterly(6, R.string.transfers_cash_frequency_quarter),
    SemiAnnually(7, R.string.transfers_cash_frequency_semi_ann),
    Annually(8, R.string.transfers_cash_frequency_annually),
    Weekly(10, R.string.transfers_cash_frequency_weekly),
    EOWeek(11, R.string.transfers_cash_frequency_eoweek),
    Interval14(17, R.string.transfers_cash_frequency_interval_14);

    companion object {
        fun getFrequencyByStringValue(apiValue: String?, resources: Resources): MoveMoneyFrequency? {
            for (frequency: MoveMoneyFrequency in values())
                // This matches against the resolved label, so the result depends on the current
                // locale. The first entry in declaration order wins, and a null or unmatched value
                // returns null.
                if (resources.getString(frequency.displayId) == apiValue)
                    return frequency

            return null
        }
    }

}
