/*
 * Renders a status message row in which an icon, chosen and tinted by message type, sits beside a
 * headline title and a caption body taken from the view model. ComposeUIInterrupterMessage hands
 * the view model's messageType to drawIcon and drawTint, which map it to a drawable id and a
 * color. The title and body go straight to the text composables. No state is kept, so the type is
 * mapped again on each recomposition.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIInterrupterViewModel
import com.fenratia.mobile.components.views.SchwabUIMessageType
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Sample titles and a body text that the preview below passes to the view model.
 */
const val IN_REVIEW = "IN REVIEW - Transfer of Account - TA0987654"
const val COMPLETE = "COMPLETE - Transfer of Account - TA0987654"
const val INCOMPLETE = "INCOMPLETE - Transfer of Account - TA0987654"
const val ACTION_NEEDED = "ACTION NEEDED - Transfer of Account - TA0987654"
const val MESSAGE_BODY = "Your recent account transfer request could not be completed. Visit the Transfer center for additional details"

@Composable
fun ComposeUIInterrupterMessage(
    viewModel: SchwabUIInterrupterViewModel
) {
    // Merging descendants makes accessibility services treat the icon and both texts as a single
    // node, so the row is announced as one item.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With no content description of its own, the icon adds nothing to the merged
        // announcement, so only the title and body are read. The padding comes after size, so it
        // is taken from inside the large box and shrinks the glyph by xSmall on the left and on
        // the right.
        Icon(
            painter = painterResource(id = drawIcon(viewModel.messageType)),
            contentDescription = null,
            modifier = Modifier
                .size(Everest.iconography.large)
                .padding(
                    start = Everest.iconography.xSmall,
                    end = Everest.iconography.xSmall
                ),
            tint = drawTint(viewModel.messageType)
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines caps the title and the body at two lines each, so longer strings are cut
            // off.
            SchwabUI.text.Headline(
                text = viewModel.title,
                color = Everest.colors.tokens.activeNeutralPressed,
                maxLines = 2,
            )

            SchwabUI.text.Caption1(
                text = viewModel.body,
                color = Everest.colors.tokens.textSecondary,
                maxLines = 2,
            )
        }
    }
}

@Preview (showBackground = true)
@Composable
fun InterrupterMessagePreview(){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ComposeUIInterrupterMessage(
            viewModel = SchwabUIInterrupterViewModel(
                title = IN_REVIEW,
                body = MESSAGE_BODY,
                messageType = SchwabUIMessageType.IN_PROGRESS
            )
        )

        // A Spacer with no size takes its size from its padding, so padding small on every side
        // yields a gap of twice small between messages.
        Spacer(modifier = Modifier.padding(Everest.spacing.small))

        ComposeUIInterrupterMessage(
            viewModel = SchwabUIInterrupterViewModel(
                title = COMPLETE,
                body = MESSAGE_BODY,
                messageType = SchwabUIMessageType.COMPLETE
            )
        )

        Spacer(modifier = Modifier.padding(Everest.spacing.small))

        ComposeUIInterrupterMessage(
            viewModel = SchwabUIInterrupterViewModel(
                title = INCOMPLETE,
                body = MESSAGE_BODY,
                messageType = SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE
            )
        )

        Spacer(modifier = Modifier.padding(Everest.spacing.small))

        ComposeUIInterrupterMessage(
            viewModel = SchwabUIInterrupterViewModel(
                title = ACTION_NEEDED,
                body = MESSAGE_BODY,
                messageType = SchwabUIMessageType.ACTION_NEEDED
            )
        )

        // This trailing spacer adds the same gap after the last message.
        Spacer(modifier = Modifier.padding(Everest.spacing.small))
    }


}

/**
 * The when has no else branch, so adding a value to SchwabUIMessageType will not compile until a
 * branch is added here. Three types share ic_baseline_report_24, and drawTint tells them apart
 * only partly: both INCOMPLETE types get the error color, while ACTION_NEEDED gets
 * activeNeutralDisabled.
 */
@Composable
fun drawIcon(type: SchwabUIMessageType): Int {
    return when(type){
        SchwabUIMessageType.IN_PROGRESS ->  R.drawable.ic_schwabui_in_progress
        SchwabUIMessageType.COMPLETE -> R.drawable.ic_baseline_check_circle_24
        SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> R.drawable.ic_baseline_report_24
        SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> R.drawable.ic_baseline_report_24
        SchwabUIMessageType.ACTION_RECOMMENDED -> R.drawable.ic_baseline_report_problem_24
        SchwabUIMessageType.ACTION_NEEDED -> R.drawable.ic_baseline_report_24
    }
}

/**
 * IN_PROGRESS uses a fixed color literal rather than a theme token, so it will not follow changes
 * to the Everest tokens. ACTION_RECOMMENDED and ACTION_NEEDED share a tint and differ only by
 * icon.
 */
@Composable
fun drawTint(type: SchwabUIMessageType): Color {
    return when(type){
        SchwabUIMessageType.IN_PROGRESS ->  Color(0xFF025D82)
        SchwabUIMessageType.COMPLETE -> Everest.colors.tokens.statusComplete
        SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> Everest.colors.tokens.notificationsError
        SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> Everest.colors.tokens.notificationsError
        SchwabUIMessageType.ACTION_RECOMMENDED -> Everest.colors.tokens.activeNeutralDisabled
        SchwabUIMessageType.ACTION_NEEDED -> Everest.colors.tokens.activeNeutralDisabled
    }
}
