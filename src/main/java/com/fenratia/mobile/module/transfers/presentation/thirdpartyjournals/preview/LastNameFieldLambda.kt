/*
 * Renders the last-name input panel with a hint and a fixed error text, inside a column on the
 * secondary background; the field takes its value from a default account data object, and its
 * change handler does nothing.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.composables.InputTextPanel

object LastNameFieldLambda {


    // The preview ignores text edits.
    fun ignoreChange(value: String) {}

    // Sample account data for the preview; every field is null.
    private val previewState = ThirdPartyAccountData()

    @Composable
    fun drawLastNameField() {

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Everest.colors.tokens.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            InputTextPanel(hint = "Last name of recipient",
                value = previewState.lastName.orEmpty(),
                onValueChange = ::ignoreChange,
                errorText = "Enter the last name.")
        }

    }

}
