/*
 * Orders MoveMoneyAccount values by nickname, comparing characters by code, so it is
 * case-sensitive; a null account or a null nickname counts as an empty string and sorts first.
 */
package com.fenratia.mobile.module.transfers.presentation.view.accountSelector

import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import java.util.Comparator

class MoveMoneyAccountByNicknameComparator : Comparator<MoveMoneyAccount> {
    override fun compare(
        o1: MoveMoneyAccount?,
        o2: MoveMoneyAccount?
    ): Int {
        val account1Nick = o1?.accountNickName ?: ""
        val account2Nick = o2?.accountNickName ?: ""
        // The String.compareTo difference is reduced to -1, 0 or 1; for example "Zeta" against
        // "alpha" gives -1, because uppercase letters have lower codes.
        return when {
            account1Nick.compareTo(account2Nick) > 0 -> 1
            account1Nick.compareTo(account2Nick) < 0 -> -1
            else -> 0
        }
    }
}
