/*
 * Shows a dialog with an account picker: a card that fills the window, holding a lazy list and,
 * below it, a row with a close button. Each SchwabUIAccountGroup adds one header item and then one
 * item per account, in list order. Tapping an account sends its id to onClickAccount. The close
 * button and the back key both call onDismiss, but taps outside the card do not. Compose shows the
 * Dialog for as long as this composable stays in composition, so the caller must stop composing it
 * for the dialog to close.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Dialog that lists accounts under their group headers, with a close button at the bottom.
 *
 * @param schwabUIAccountGroups groups of accounts to show
 * @param onDismiss called when the dialog is dismissed or the close button is pressed
 * @param onClickAccount called with the id of the account that was clicked
 */
object SchwabUIAccountSelector {
    /**
     * Supplies the data for one section: groupName is shown as the header text and used as its
     * test tag, and accountList sets both the order and the number of account rows under that
     * header.
     */
    interface SchwabUIAccountGroup {
        val groupName: String
        val accountList: List<SchwabUIAccount.SchwabUIAccountViewData>
    }

    /**
     * With the default empty onDismiss, neither the back key nor the close button changes
     * anything, unless the caller removes the dialog from composition some other way.
     */
    @EverestExperiment
    @Composable
    fun AccountSelector(
        schwabUIAccountGroups: List<SchwabUIAccountGroup>,
        onDismiss: () -> Unit = {},
        onClickAccount: (accountId: String) -> Unit,
    ) {
        // usePlatformDefaultWidth = false lets the card span the whole window width instead of the
        // platform dialog width, and dismissOnClickOutside = false means only back and the close
        // button reach onDismiss.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                dismissOnClickOutside = false,
                dismissOnBackPress = true,
            )
        ) {
            // The xSmall padding leaves a thin inset between the window edge and the rounded card.
            Card(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = Everest.padding.xSmall),
                shape = RoundedCornerShape(Everest.radius.large),
                elevation = Everest.elevation.large
            )
            {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Everest.colors.tokens.backgroundGroupedTertiary)
                ) {
                    // Without the weight, fillMaxSize would take the column's full height and push
                    // the close row out of view; the weight measures the list only after the row
                    // has its height.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            // fills the space left above the close button row
                            .weight(weight = 1f)
                            .background(color = Everest.colors.tokens.backgroundGroupedTertiary)
                    ) {
                        // Each group's index starts every key it creates, so equal group names or
                        // accounts repeated across groups stay distinct. For group 1, header "IRA"
                        // gets the key "1IRA", and an account with id "12" and title "Roth" gets
                        // "1:12Roth". Within one group, id plus title must be unique, because
                        // LazyColumn does not accept duplicate keys.
                        schwabUIAccountGroups.forEachIndexed { schwabUIAccountGroupIndex, schwabUIAccountGroup ->
                            // group header
                            item(key = schwabUIAccountGroupIndex.toString() + schwabUIAccountGroup.groupName) {
                                // Setting the test tag to the group name lets UI tests find a
                                // header by its visible label.
                                val containerModifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(color = Everest.colors.tokens.backgroundSecondary)
                                    .padding(all = Everest.padding.medium)
                                    .semantics { testTag = schwabUIAccountGroup.groupName }

                                SchwabUI.text.Subhead(
                                    modifier = containerModifier,
                                    text = schwabUIAccountGroup.groupName,
                                    color = Everest.colors.tokens.textSecondary,
                                    weight = FontWeight.Bold,
                                )

                                // The divider belongs to the header item, so it scrolls and
                                // recomposes together with the header.
                                SchwabUI.divider.Secondary()
                            }

                            // accounts of the group, keyed by id and title
                            items(
                                count = schwabUIAccountGroup.accountList.size,
                                key = { "$schwabUIAccountGroupIndex:${schwabUIAccountGroup.accountList[it].id + schwabUIAccountGroup.accountList[it].title}"},
                                contentType = { null },
                            ) { itemIndex ->

                                val accountData = schwabUIAccountGroup.accountList[itemIndex]

                                // accountData.id goes in as item, and whatever id Account gives to
                                // onClick is passed on unchanged to onClickAccount.
                                SchwabUI.account.Account(
                                    accountData,
                                    item = accountData.id,
                                    onClick = { accountId ->
                                        onClickAccount(accountId)
                                    },
                                )
                            }
                        }
                    }

                    // The row sits below the weighted list, so it stays pinned at the bottom of
                    // the card while the list scrolls, and Arrangement.End places the button at
                    // the trailing edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The button calls the same onDismiss as the back key, and its "CLOSE"
                        // test tag matches its label.
                        SchwabUI.button.ButtonTertiary(
                        text = "CLOSE",
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(all = Everest.padding.medium)
                            .semantics { testTag = "CLOSE" },

                            action = onDismiss, )
                    }
                }
            }
        }
    }
}
