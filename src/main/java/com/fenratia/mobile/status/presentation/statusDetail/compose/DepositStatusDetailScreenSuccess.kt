/*
 * Draws the deposit status detail screen for a Success state. It shows a scrolling column with an
 * optional sign and the deposit's details when the reply carries item data, then a footer that is
 * always shown. DepositStatusDetailScreenSuccess takes the item data from the state and passes it
 * to DepositDetails. DepositDetails lays out a status badge, label-value rows and the check
 * images, and sends image taps back through navigateToEnlargedCheck.
 */
package com.fenratia.mobile.status.presentation.statusDetail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.fenratia.mobile.common_text_extensions.format
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.compose.ui.components.SchwabUIFdic
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.LabelValueRow
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.NotNoMayFooter
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.ReviewCheckImagesSection
import com.fenratia.mobile.status.data.DepositStatusType
import com.fenratia.mobile.status.domain.model.ItemStatusDataModel
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailView
import com.fenratia.mobile.status.presentation.statusList.compose.DepositStatusBadge

@Composable
internal fun DepositStatusDetailScreenSuccess(
    state: RemoteCheckDepositStatusDetailView.State.Success,
    navigateToEnlargedCheck: (ImageCaptureType) -> Unit,
) {
    // The item data may be null; the details block is then skipped, and the column shows only the
    // spacer and footer.
    val displayData = state.reply.depositItemStatusData
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .testTag(DepositStatusDetailTestTags.DEPOSIT_DETAILS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        displayData?.let {
            // The sign is drawn only when the model asks for it, so otherwise the details start at
            // the top of the column.
            if (it.showFdicSign) {
                SchwabUIFdic.Sign(
                    // defaultFdicSignModifier is a Modifier extension declared inside SchwabUIFdic
                    modifier = with(SchwabUIFdic) {
                        Modifier
                            .padding(bottom = Everest.padding.xSmall)
                            .defaultFdicSignModifier()
                    },
                )
            }
            // The navigation callback is passed through unchanged, so taps on the check images
            // reach the caller of this screen.
            DepositDetails(it, navigateToEnlargedCheck)
        }
        Spacer(modifier = Modifier.weight(1f))
        NotNoMayFooter(modifier = Modifier.padding(top = Everest.padding.xLarge))
    }
}

@Composable
private fun DepositDetails(model: ItemStatusDataModel, navigateToEnlargedCheck: (ImageCaptureType) -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = Everest.padding.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Null fields get fallbacks instead of hiding the badge: a null displayStatus shows an
        // empty label, and a null statusType is drawn as FAILED.
        DepositStatusBadge(
            label = model.displayStatus ?: "",
            statusType = model.statusType ?: DepositStatusType.FAILED,
            modifier = Modifier.padding(top = Everest.padding.medium, bottom = Everest.padding.small),
        )
        // Merging descendants makes accessibility services read each row's label and value as a
        // single item; every row below uses the same modifier.
        LabelValueRow(
            label = stringResource(R.string.rdc_date_title),
            value = model.depositDate ?: "",
            modifier = Modifier.semantics(mergeDescendants = true) {},
        )

        LabelValueRow(
            label = stringResource(R.string.rdc_time_title),
            value = model.depositTime ?: "",
            contentDescription = model.contentDescriptions.depositTime,
            modifier = Modifier.semantics(mergeDescendants = true) {},
        )

        // The amount goes through the shared format extension rather than a null fallback, so its
        // text depends entirely on that helper.
        LabelValueRow(
            label = stringResource(R.string.rdc_amount_title),
            value = (model.amount).format(),
            modifier = Modifier.semantics(mergeDescendants = true) {},
        )

        LabelValueRow(
            label = stringResource(R.string.rdc_account_number_title),
            value = model.formattedAccount,
            contentDescription = model.contentDescriptions.account,
            modifier = Modifier.semantics(mergeDescendants = true) {},
        )

        // This row appears only for a non-null, non-empty year; orEmpty only satisfies the String
        // type, since the check already excludes null.
        if (model.contributionYear.isNotNullNorEmpty()) {
            LabelValueRow(
                label = stringResource(R.string.rdc_contribution_year_title),
                value = model.contributionYear.orEmpty(),
                modifier = Modifier.semantics(mergeDescendants = true) {},
            )
        }

        LabelValueRow(
            label = stringResource(R.string.rdc_confirmation_number_title),
            value = model.confirmationNum ?: "",
            contentDescription = model.contentDescriptions.confirmationNum,
            modifier = Modifier.semantics(mergeDescendants = true) {},
        )

        // Both images go to the shared review section, which is also used outside this status
        // screen.
        val frontCheckImage = model.frontCheck
        val backCheckImage = model.backCheck

        // The three positional false flags follow the named modifier in parameter order. A tap
        // reports which side was chosen as an ImageCaptureType, and that value is forwarded to
        // navigateToEnlargedCheck.
        ReviewCheckImagesSection(
            frontImage = frontCheckImage,
            backImage = backCheckImage,
            modifier = Modifier.padding(top = Everest.padding.large),
            false,
            false,
            false,
            onImageClick = {
                navigateToEnlargedCheck(it)
            },
        )
    }
}
