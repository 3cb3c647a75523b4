/*
 * Renders a form that collects a third party's last name, account number (entered twice) and phone
 * number, and emits the result as an action. The screen observes the view model's state, and on
 * the first load it seeds the form with the account data passed in. Each field keeps its own text
 * in saveable Compose state, so typing updates only local state and clears that field's error text
 * on the state object. Nothing reaches the view model until Continue is pressed, which builds a
 * ThirdPartyAccountData from the current field values and pushes a ContinueClicked action onto the
 * publisher.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedNotificationPanel
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData
import com.fenratia.mobile.module.transfers.presentation.status.utils.spaceBetween
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputView
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputViewModel

import io.reactivex.subjects.PublishSubject

/**
 * Entry point that turns the view model's state stream into Compose state and hands the current
 * value to the renderer along with the account data from the caller.
 */
@Composable
fun ThirdPartyAccountInputScreen(
    publisher: PublishSubject<ThirdPartyAccountInputView.Action>,
    viewModel: ThirdPartyAccountInputViewModel,
    data: ThirdPartyAccountData?
) {
    // observeAsState returns this default until the state stream has emitted, so the first frame
    // still has a non-null state.
    val initialState = viewModel.defaultViewState
    val state = viewModel.state().observeAsState(initialState).value

    ThirdPartyAccountInputScreenRender(publisher, state, data)
}

/**
 * Kept apart from the view model so the form can be rendered from a plain state value. The copy
 * made on initial load exists only for this render and does not change the view model's own state.
 */
@Composable
fun ThirdPartyAccountInputScreenRender(
    publisher: PublishSubject<ThirdPartyAccountInputView.Action>,
    state: ThirdPartyAccountInputView.State,
    data: ThirdPartyAccountData?
) {
    // On the first load the form is seeded from the passed-in account data
    LoadContent(
        publisher,
        if (state.isInitialLoad) state.copy(isInitialLoad = false, accountData = data) else state
    )
}

/**
 * Builds the scrolling form. The state is nullable, so every read falls back to an empty string or
 * null.
 */
@Composable
fun LoadContent(
    actionPublisher: PublishSubject<ThirdPartyAccountInputView.Action>,
    state: ThirdPartyAccountInputView.State?
) {
    // Resolved here because stringResource can only be called during composition, not inside the
    // button's click lambda where the name is used.
    val journalName = stringResource(R.string.transfers_third_party_journals_account_name)

    // rememberSaveable runs its initializer only on the first composition and restores the value
    // after recreation, so later changes to accountData do not overwrite what the user typed.
    val lastNameState = rememberSaveable { mutableStateOf(state?.accountData?.lastName ?: "") }

    val phoneNumberState = rememberSaveable { mutableStateOf(state?.accountData?.phoneNumber ?: "") }

    val accountNameState = rememberSaveable { mutableStateOf(state?.accountData?.thirdPartyAccount?.accountNumber ?: "") }
    // Seeded from the same account number as the field above, so a prefilled account starts with
    // both entries equal.
    val confirmAccountNameState = rememberSaveable {
        mutableStateOf(
            state?.accountData?.thirdPartyAccount?.accountNumber ?: ""
        )
    }

    // Saves the error message present in the account data on first composition, so the banner can
    // still show it after recreation when the state has no error of its own.
    val serverError = rememberSaveable { mutableStateOf(state?.accountData?.errorMessage) }

    // Remembered so the scroll position survives recomposition.
    val lazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.semantics { testTag = "form_screen" },
        state = lazyListState
    ) {
        item {
            HeaderSection()
        }

        // The state's error takes precedence over the saved one. For example, if
        // state.errorMessage is null and the seeded data carried "Invalid account", the banner
        // shows "Invalid account". The banner item is added only when one of them is non-null.
        val errorMessage = state?.errorMessage ?: serverError.value
        if (errorMessage != null) {
            item {
                BannerMessageSection(
                    errorMsg = errorMessage
                )
            }
        }

        item {
            Spacer(modifier = Modifier.height(Everest.padding.medium))
        }

        // Each field writes its text into local state and blanks its own error text on the state
        // object. Until the user has typed something, the spoken description falls back to the
        // hint.
        item {
            InputTextPanel(
                hint = stringResource(id = R.string.transfers_third_party_last_name_hint),
                value = lastNameState.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onValueChange = { text ->
                    lastNameState.value = text
                    state?.lastNameErrorText = ""
                },
                errorText = state?.lastNameErrorText ?: "",
                helperText = if (lastNameState.value.isNotNullNorEmpty()) "Last name ${lastNameState.value}" else stringResource(
                    id = R.string.transfers_third_party_last_name_hint
                )
            )
        }

        // A number keyboard is requested, but the value is still free text. The helper text passes
        // it through spaceBetween before it is used as the accessibility description.
        item {
            InputTextPanel(
                hint = stringResource(id = R.string.transfers_third_party_account_number_hint),
                value = accountNameState.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                onValueChange = { text ->
                    accountNameState.value = text
                    state?.accountNumberErrorText = ""
                },
                errorText = state?.accountNumberErrorText ?: "",
                helperText = if (accountNameState.value.isNotNullNorEmpty()) "Account number ${accountNameState.value.spaceBetween()}" else stringResource(
                    id = R.string.transfers_third_party_account_number_hint
                )
            )
        }

        // The confirmation is collected separately and is not compared with the first entry here.
        // Both values are sent in the MoveMoneyAccount.
        item {
            InputTextPanel(
                hint = stringResource(id = R.string.transfers_third_party_confirm_account_number_hint),
                value = confirmAccountNameState.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                onValueChange = { text ->
                    confirmAccountNameState.value = text
                    state?.confirmAccountNumberErrorText = ""
                },
                errorText = state?.confirmAccountNumberErrorText
                    ?: "",
                helperText = if (confirmAccountNameState.value.isNotNullNorEmpty()) "Confirm account number ${confirmAccountNameState.value.spaceBetween()}" else stringResource(
                    id = R.string.transfers_third_party_confirm_account_number_hint
                )
            )
        }

        // ImeAction.Done marks this as the last field, while the three fields above use Next.
        item {
            InputTextPanel(
                hint = stringResource(id = R.string.transfers_third_party_phone_number_hint),
                value = phoneNumberState.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                onValueChange = { text ->
                    phoneNumberState.value = text
                    state?.phoneNumberErrorText = ""
                },
                errorText = state?.phoneNumberErrorText ?: "",
                helperText = if (phoneNumberState.value.isNotNullNorEmpty()) "Phone number ${phoneNumberState.value.spaceBetween()}" else stringResource(
                    id = R.string.transfers_third_party_phone_number_hint
                )
            )
        }

        // On click, the account is built only when an account number was entered. If that field is
        // empty, thirdPartyAccount is null, but the last name and phone number are still sent as
        // they stand.
        item {
            SchwabUI.button.ButtonPrimary(
                text = "CONTINUE",
                modifier = Modifier
                    .padding(
                        start = Everest.padding.medium,
                        top = Everest.padding.xLarge,
                        end = Everest.padding.medium,
                        bottom = Everest.padding.large
                    )
                    .fillMaxWidth()
                    .height(48.dp)
                    .testTag("CONTINUE"),
                action = {
                    val thirdPartyAccount = if (accountNameState.value.isNotNullNorEmpty()) MoveMoneyAccount(
                        accountNumber = accountNameState.value,
                        accountNickName = journalName,
                        confirmAccountNumber = confirmAccountNameState.value
                    ) else null

                    actionPublisher.onNext(
                        ThirdPartyAccountInputView.Action.ContinueClicked(
                            ThirdPartyAccountData(
                                thirdPartyAccount = thirdPartyAccount,
                                lastName = lastNameState.value,
                                phoneNumber = phoneNumberState.value
                            )
                        )
                    )
                }
            )
        }
    }
}

/**
 * Shows an error notification panel across the form's width. mergeDescendants makes the panel read
 * as a single accessibility node.
 */
@Composable
fun BannerMessageSection(errorMsg: String) {
    Box(
        modifier = Modifier.testTag("BANNER_MESSAGE")
            .padding(
                start = Everest.padding.medium,
                top = 0.dp,
                end = Everest.padding.medium,
                bottom = (0.dp)
            )
            .fillMaxWidth()
            .semantics(mergeDescendants = true, properties = {}),
        contentAlignment = Alignment.TopStart
    ) {
        SchwabUIWrappedNotificationPanel.show(
            modifier = Modifier.fillMaxWidth()
                .semantics { testTag = "BANNER_MESSAGE_ERROR_TEXT" },
            model = SchwabUINotificationPanelViewModel(
                body = errorMsg,
                notificationPanelType = SchwabUINotificationPanelType.ERROR
            )
        )
    }
}

/**
 * Wraps the shared text field. The clear button is routed through onValueChange with an empty
 * string, so clearing follows the same path as typing.
 */
@Composable
fun InputTextPanel(
    hint: String,
    value: String,
    helperText: String? = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    errorText: String,
    onValueChange: (String) -> Unit,
) {
    // clearAndSetSemantics drops the child text field's own semantics, so accessibility services
    // read only the helper text. A null helper text becomes an empty description.
    Column(
        Modifier.clearAndSetSemantics {
            contentDescription = helperText ?: ""
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        SchwabUI.input.TextFieldWithError(

            hint = hint,
            value = value,
            errorText = errorText,
            onClear = {
                onValueChange("")
            },
            keyboardOptions = keyboardOptions,
            onValueChange = {
                onValueChange(it)
            }
        )
    }
}

/**
 * Shows the screen's headline with padding and test tags that UI tests use to find it.
 */
@Composable
fun HeaderSection() {
    Column(
        modifier = Modifier
            .padding(Everest.padding.medium)
            .testTag("header_section"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        SchwabUI.text.Headline(
            modifier = Modifier.testTag("header_section_text"),
            text = stringResource(R.string.transfers_third_party_main_header)
        )
    }
}
