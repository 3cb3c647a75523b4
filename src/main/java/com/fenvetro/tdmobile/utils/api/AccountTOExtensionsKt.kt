/*
 * Builds account display text: the title is the nickname, truncated by default, or else the masked
 * code; the subtitle is the masked code when there is a nickname, or else the account type.
 */
@file:JvmName("AccountTOExtensionsKt")

package com.fenvetro.tdmobile.utils.api

import com.fenvetro.tdmobile.model.AccountsHelper
import com.fenvetro.tosmobile.api.AccountTO
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty

fun AccountTO.buildSubtitle(): String = if (nickname.isNotNullNorEmpty()) {
    maskedCode
} else {
    accountType ?: ""
}

fun AccountTO.buildTitle(truncated: Boolean = true): String = when {
    nickname.isNotNullNorEmpty() ->
        (if (truncated) AccountsHelper.truncateAccountName(nickname) else nickname)!!
    else -> maskedCode
}

/**
 * Masks the last eight characters of the code and pads the result on the left with bullets when it
 * is shorter than eight.
 */
val AccountTO.maskedCode: String
    get() = code.takeLast(8).let { maskedCode ->
        AccountsHelper.maskNumbers(maskedCode).let { number ->
            number.takeIf { it.length >= 8 } ?: "•".repeat(8 - number.length) + number
        }
    }

val AccountTO.isAllAccounts: Boolean
    get() = code == "COMBINED ACCOUNT"
