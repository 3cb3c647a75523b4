/*
 * Pushes an RDCAccountSelectorSectionDisplayModel into the account selector section's views. The
 * FDIC sign is Compose content hosted in the binding and fades in or out with showFdicSign. The
 * picker, error, cash and selected-account rows are classic Views whose visibility follows whether
 * the model carries text for them. Each call sets every view again and installs a new click
 * listener, so render can be called again whenever the model changes.
 */
@file:JvmName("RDCAccountSelectorSectionKt")

package com.fenratia.mobile

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.compose.ui.components.SchwabUIFdic
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcAccountSelectorSectionBinding

fun RdcAccountSelectorSectionBinding.render(
    displayModel: RDCAccountSelectorSectionDisplayModel,
    theme: Theme,
    showFdicPadding: Boolean,
    action: () -> Unit
) {
    fdicSignage.setContent {
        AnimatedVisibility(visible = displayModel.showFdicSign) {
            Everest(theme) {
                SchwabUIFdic.Sign(
                    modifier = with(SchwabUIFdic) {
                        // The top gap is Everest's medium padding when showFdicPadding is true and
                        // 0.dp otherwise; the shared FDIC sign modifier is chained after it.
                        Modifier.padding(top = if (showFdicPadding) Everest.padding.medium else 0.dp)
                            .defaultFdicSignModifier()
                    }
                )
            }
        }
    }

    rdcAccountPicker.text = displayModel.accountText
    rdcAccountPicker.updateAccountType(displayModel.accountType)
    rdcAccountPicker.contentDescription = displayModel.accountSelectorContentDescription
    rdcAccountPicker.setOnClickListener { action() }

    // The error row is hidden only when the message is null, so an empty-string message still
    // shows the row, while the cash and account rows below hide on empty too.
    accountSelectorError.visibility = if (displayModel.errorMessage == null) View.GONE else View.VISIBLE
    accountSelectorError.text = displayModel.errorMessage

    cashAvailableContainer.visibility = if (displayModel.cashAvailable.isNotNullNorEmpty()) View.VISIBLE else View.GONE
    cashAvailableValue.text = displayModel.cashAvailable

    rdcAccountSelectedLayout.visibility =
        if (displayModel.formattedFullAccountId.isNotNullNorEmpty()) View.VISIBLE else View.GONE
    rdcAccountPickerSelectedAccount.text = displayModel.formattedFullAccountId
    rdcAccountPickerSelectedAccount.contentDescription = displayModel.accountIdContentDescription
}
