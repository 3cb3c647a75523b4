/*
 * Checks an account entered on Continue and emits either a success result with the data or one
 * failure result with per-field error texts. Each validator returns a message from resources, or
 * an empty string when its field passes, and apply treats empty as valid. All four checks run on
 * every action, so every bad field is reported at once.
 */
package com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors

import androidx.annotation.VisibleForTesting
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputService.Action
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputService.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.regex.Pattern
import javax.inject.Inject

class ValidateFieldsActionProcessor @Inject constructor(
    private val resources: Resources
) : ActionProcessor<Action.ContinueClicked, Result> {
    override fun apply(upstream: Observable<Action.ContinueClicked>): ObservableSource<Result> =
        upstream.flatMap { action ->
            val lastNameError = validateLastName(action.accountData.lastName)
            val accountNumberError =
                validateAccountNumber(action.accountData.thirdPartyAccount?.accountNumber)
            // A null account number is turned into an empty string, so any non-empty confirmation
            // then fails the equality check; for example, null against "123" gives the
            // invalid-confirmation error.
            val confirmAccountNumberError = validateConfirmAccountNumber(
                action.accountData.thirdPartyAccount?.accountNumber.orEmpty(),
                action.accountData.thirdPartyAccount?.confirmAccountNumber
            )
            val phoneNumberError = validatePhoneNumber(action.accountData.phoneNumber)

            val validatedLastName = lastNameError.isEmpty()
            val validatedAccountNumber = accountNumberError.isEmpty()
            val validatedConfirmAccountNumber = confirmAccountNumberError.isEmpty()
            val validatedPhoneNumber = phoneNumberError.isEmpty()

            // Success needs all four texts to be empty; one failing field sends ValidationFailed
            // with all four texts, and the fields that passed carry empty strings.
            val validationResult =
                validatedLastName &&
                    validatedAccountNumber &&
                    validatedConfirmAccountNumber &&
                    validatedPhoneNumber

            if (validationResult) {
                Observable.just(
                    Result.SendThirdPartyAccountToHostSuccess(
                        accountData = action.accountData
                    )
                )
            } else {
                Observable.just(
                    Result.ValidationFailed(
                        lastNameErrorText = lastNameError,
                        accountNumberErrorText = accountNumberError,
                        confirmAccountNumberErrorText = confirmAccountNumberError,
                        phoneNumberErrorText = phoneNumberError
                    )
                )
            }
        }

    /**
     * Null or empty gives the empty-field message; otherwise the anchored digits-only pattern must
     * cover the whole text, so "12345" passes while "12 345" or "12a45" gets the invalid message.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun validateAccountNumber(accountNumber: String?): String =
        when {
            accountNumber.isNullOrEmpty() ->
                resources.getString(
                    R.string.transfers_tpj_account_number_empty_error
                )
            !Pattern.compile(
                ACCOUNT_NUMBER_REGEX_PATTERN
            ).matcher(accountNumber).find() ->
                resources.getString(
                    R.string.transfers_tpj_account_number_invalid_error
                )
            else ->
                ""
        }

    /**
     * Uses the same digit rule as the account number plus an exact string match, so account "123"
     * with confirmation "0123" is invalid even though both are digits.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun validateConfirmAccountNumber(
        accountNumber: String,
        confirmAccountNumber: String?
    ): String =
        when {
            confirmAccountNumber.isNullOrEmpty() ->
                resources.getString(
                    R.string.transfers_tpj_confirm_account_number_empty_error
                )
            !Pattern.compile(
                ACCOUNT_NUMBER_REGEX_PATTERN
            ).matcher(confirmAccountNumber).find() || confirmAccountNumber != accountNumber ->
                resources.getString(
                    R.string.transfers_tpj_confirm_account_number_invalid_error
                )
            else ->
                ""
        }

    /**
     * Accepts only ASCII letters and whitespace, so "Van Dyke" passes while "Smith-Jones" or
     * "Müller" gets the invalid message.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun validateLastName(lastName: String?): String =
        when {
            lastName.isNullOrEmpty() ->
                resources.getString(
                    R.string.transfers_tpj_last_name_empty_error
                )

            !Pattern.compile(
                LAST_NAME_REGEX_PATTERN
            ).matcher(lastName).find() ->
                resources.getString(
                    R.string.transfers_tpj_last_name_invalid_error
                )

            else ->
                ""
        }

    /**
     * Both checks must pass: every character must be a digit, +, a parenthesis, whitespace, slash
     * or hyphen, and PHONE_REGEX_PATTERN must be found somewhere in the text. "+1 (555) 123-4567"
     * passes, while "555" uses allowed characters but is too short for the pattern.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun validatePhoneNumber(phoneNumber: String?): String =
        when {
            phoneNumber.isNullOrEmpty() ->
                resources.getString(
                    R.string.transfers_tpj_phone_number_empty_error
                )

            !Regex(
                PHONE_REGEX_ALLOWED_CHARS
            ).containsMatchIn(phoneNumber) || !Pattern.compile(
                PHONE_REGEX_PATTERN
            ).matcher(phoneNumber).find() ->
                resources.getString(
                    R.string.transfers_tpj_phone_number_invalid_error
                )
            else ->
                ""
        }

    companion object {
        /**
         * With find(), the ^ and $ anchors make the match span the whole string; the empty string
         * would match, but the emptiness checks catch it first.
         */
        const val ACCOUNT_NUMBER_REGEX_PATTERN = "^([0-9]*)$"
        const val LAST_NAME_REGEX_PATTERN = "^([a-zA-Z\\s]*)$"
        const val PHONE_REGEX_ALLOWED_CHARS = "^([0-9+()\\s/-]*)$"

        // Supports phone numbers with country code present by itself with prefixed + sign
        // or country code + area code with various delimiters
        const val PHONE_REGEX_PATTERN =
            "(\\+[0-9]+[\\- \\.\\u2013]*)?(\\([0-9]+\\)[\\- \\.\\u2013]*)?([0-9][0-9\\- \\.\\u2013][0-9\\- \\.\\u2013]+[0-9])"
    }
}
