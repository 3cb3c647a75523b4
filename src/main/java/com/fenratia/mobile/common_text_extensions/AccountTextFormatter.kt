package com.fenratia.mobile.common_text_extensions

/**
 * Allows account strings to be built in one location in order to foster consistency.
 */
object AccountTextFormatter {

    /**
     * Builds talk back string for the last 3 digits for a given accountId.
     */
    fun formatLastDigitsForTalkBack(accountId: String?, getStringResource: (Int) -> String): String {
        // Shorter ids are used whole; a null id stays null for the digit formatter.
        val lastThreeDigits = accountId?.takeLast(3)
        return TextFormatter.formatDigitsForTalkBack(lastThreeDigits, getStringResource)
    }

    /**
     * Provides an account name/number format.
     * @param accountName The custom account name
     * @param accountId The account id
     */
    fun formatAccount(accountName: String?, accountId: String?): String {
        val accountNumber = maskAccountId(accountId)
        // With no name only the masked number is returned; an empty name still gets a leading
        // space.
        return if (accountName == null) accountNumber else {  "$accountName $accountNumber" }
    }

    /**
     * Provides an account name/number string appropriate for the given account type.
     */
    fun formatAccountForTalkBack(
        accountName: String?,
        accountId: String?,
        accountType: String,
        getStringResource: (Int) -> String
    ): String {
        // An empty name is treated like a missing one and uses the unnamed description, which
        // takes two format arguments instead of three.
        return if (!accountName.isNullOrEmpty()) {
            String.format(getStringResource(R.string.common_text_extensions_named_account_content_description), accountType, accountName, formatLastDigitsForTalkBack(accountId, getStringResource))
        } else {
            String.format(getStringResource(R.string.common_text_extensions_account_content_description), accountType, formatLastDigitsForTalkBack(accountId, getStringResource))
        }
    }

    /**
     * Masks an accountId for display on the screen and includes ellipsis. Do not include ellipsis
     * if you are masking for voice over/talk back. You should instead call formatLastDigitsForTalkBack.
     */
    fun maskAccountId(accountId: String?): String {
        // Display form keeps only the last three characters after an ellipsis; a null id gives an
        // empty string.
        return if (accountId != null) {
            "…${accountId.takeLast(3)}"
        } else {
            ""
        }
    }
}
