/*
 * Reads an account's summary from the shared AccountsModel singleton and pairs the day percent,
 * converted to a Double, with a sign taken from the absolute day value rather than from the
 * percent itself.
 */
package com.fenvetro.tdmobile.android.domain.pldayCalculation

import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.Sign
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.ValueWithSign
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

/**
 * Use case is responsible for receiving Pl Day Percent with sign.
 */
class GetPLDayPercentUseCase {
    fun getPLDayPercentWithSign(accountCode: String): ValueWithSign {
        // A missing summary falls back to an empty map, so the lookups below still run instead of
        // failing on null.
        val accountSummary: EnumToDecimalMapTO<TOSDecimalFieldEnum> = (AccountsModel.getInstance().getAccountSummary(accountCode) as EnumToDecimalMapTO<TOSDecimalFieldEnum>?
            ?: EnumToDecimalMapTO.emptyEnumToDecimalMap())
        val plDay = accountSummary.getLongDecimal(TOSDecimalFieldEnum.PL_DAY)
        val plDayPercent = accountSummary.getLongDecimal(TOSDecimalFieldEnum.PL_DAY_PERCENT)
        val plDayPercentateValue = LongDecimalWide.toDouble(plDayPercent)
        val sign = Sign.fromLongDecimalWide(plDay)
        return ValueWithSign(plDayPercentateValue, sign)
    }
}
