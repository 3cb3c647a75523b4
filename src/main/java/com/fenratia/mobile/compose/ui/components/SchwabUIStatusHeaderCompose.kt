/*
 * Draws a full-width status header whose background, icon, icon tint, title color and body color
 * all follow the model's message type. Show reads the Context once and hands it, with the type, to
 * the lookup functions below. Each lookup maps the six message types either to a theme attribute,
 * resolved through getAttributeColor, or to a drawable or a fixed string. Types share values in
 * pairs: INCOMPLETE_HIGH_SEVERE takes the action-needed colors, ACTION_RECOMMENDED takes the
 * incomplete colors, and IN_PROGRESS uses the in-review attributes. The lookups keep no state and
 * are public, so a Context is all they need outside composition.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getAttributeColor
import com.fenratia.mobile.components.views.SchwabUIMessageType
import com.fenratia.mobile.components.views.SchwabUIStatusHeaderViewModel
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Compose version of the SchwabUIStatusHeader.
 */
object SchwabUIStatusHeaderCompose {

    /**
     * Lays out a top row holding the icon and the headline title, with the subhead body below it,
     * all inside one padded, tinted column.
     */
    @Composable
    fun Show(
        modifier : Modifier = Modifier,
        model: SchwabUIStatusHeaderViewModel
    ) {
        // The Context is read here because the color lookups are plain functions that resolve
        // theme attributes against it and cannot read composition locals themselves.
        val context = LocalContext.current
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(color = getBackgroundColor(context, model.schwabUIMessageType))
                .padding(all = Everest.padding.medium)
                .semantics {
                    // UI tests locate the header through this fixed tag, so renaming it breaks any
                    // test that queries it.
                    testTag = "SchwabUIStatusHeader"
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Top alignment keeps the icon pinned to the first line when the headline wraps onto
            // several lines.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon's drawable and its tint come from two separate lookups keyed on the
                // same type, so a new type needs an entry in both.
                Icon(
                    painter = painterResource(id = getIconResId(model.schwabUIMessageType)),
                    contentDescription = "",
                    modifier = Modifier
                        .size(Everest.iconography.large),
                    tint = Color(getIconColor(context, model.schwabUIMessageType))
                )
                // A null title falls back to the default label, so a COMPLETE model with no title
                // shows "COMPLETE". The small start padding spaces the text from the icon.
                SchwabUI.text.Headline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Everest.padding.small),
                    text = model.title ?: getDefaultTitle(model.schwabUIMessageType),
                    color = getTitleColor(context, model.schwabUIMessageType)
                )
            }
            // The body is a child of the Column, not of the Row, so it spans the full width under
            // the icon instead of being indented under the title.
            SchwabUI.text.Subhead(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Everest.padding.xSmall),
                text = model.body,
                color = getBodyTintColor(context, model.schwabUIMessageType)
            )
        }
    }

    /**
     * The when has no else branch, so it compiles only while it covers every enum value, and a new
     * message type forces a branch here. For example, INCOMPLETE_HIGH_SEVERE resolves
     * statusHeader_actionNeededBackground, the same attribute as ACTION_NEEDED.
     */
    fun getBackgroundColor(
        context: Context,
        schwabUIMessageType: SchwabUIMessageType
    ): Color {
        return when (schwabUIMessageType) {
            SchwabUIMessageType.IN_PROGRESS -> Color(
                getAttributeColor(
                    context,
                    R.attr.statusHeader_inReviewBackground
                )
            )
            SchwabUIMessageType.COMPLETE -> Color(
                getAttributeColor(
                    context,
                    R.attr.statusHeader_completeBackground
                )
            )
            SchwabUIMessageType.ACTION_NEEDED -> Color(
                getAttributeColor(
                    context,
                    R.attr.statusHeader_actionNeededBackground
                )
            )
            SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> Color(
                getAttributeColor(
                    context,
                    R.attr.statusHeader_actionNeededBackground
                )
            )
            SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> Color(
                getAttributeColor(
                    context,
                    R.attr.statusHeader_incompleteBackground
                )
            )
            SchwabUIMessageType.ACTION_RECOMMENDED -> Color(
                getAttributeColor(
                    context,
                    R.attr.statusHeader_incompleteBackground
                )
            )
        }
    }
     /**
      * Uses the same pairing as the background: the high-severe type borrows the action-needed
      * tint, and the medium-severe and recommended types share the incomplete tint.
      */
     fun getBodyTintColor(
         context: Context,
         schwabUIMessageType: SchwabUIMessageType
    ): Color {
        return when (schwabUIMessageType) {
            SchwabUIMessageType.IN_PROGRESS -> Color(
                getAttributeColor(context, R.attr.statusHeader_inReviewBodyTint)
            )
            SchwabUIMessageType.COMPLETE -> Color(
                getAttributeColor(context, R.attr.statusHeader_completeBodyTint)
            )
            SchwabUIMessageType.ACTION_NEEDED -> Color(
                getAttributeColor(context, R.attr.statusHeader_actionNeededBodyTint)
            )
             SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> Color(
                 getAttributeColor(context, R.attr.statusHeader_actionNeededBodyTint)
             )
            SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> Color(
                getAttributeColor(context, R.attr.statusHeader_incompleteBodyTint)
            )
            SchwabUIMessageType.ACTION_RECOMMENDED -> Color(
                getAttributeColor(context, R.attr.statusHeader_incompleteBodyTint)
            )
        }
    }

    /**
     * Returns the resolved color as a raw Int rather than a Color, and Show wraps it in Color()
     * before tinting. Each branch only picks an attribute id, and a single getAttributeColor call
     * at the end resolves it.
     */
    fun getIconColor(context: Context, schwabUIMessageType: SchwabUIMessageType): Int {
        val attr: Int
        when (schwabUIMessageType) {
            SchwabUIMessageType.IN_PROGRESS -> attr = R.attr.statusHeader_inReviewIcon
            SchwabUIMessageType.COMPLETE -> attr = R.attr.statusHeader_completeIcon
            SchwabUIMessageType.ACTION_NEEDED -> attr = R.attr.statusHeader_actionNeededIcon
            SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> attr = R.attr.statusHeader_actionNeededIcon
            SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> attr = R.attr.statusHeader_incompleteIcon
            SchwabUIMessageType.ACTION_RECOMMENDED -> attr = R.attr.statusHeader_incompleteIcon
            else -> attr = R.attr.textPrimary
        }
        return getAttributeColor(context, attr)
    }


    /**
     * Icons do not follow the color pairing. ACTION_RECOMMENDED shares the report icon with
     * INCOMPLETE_HIGH_SEVERE, yet it is colored like INCOMPLETE_MEDIUM_SEVERE, which shows the
     * warning icon.
     */
    fun getIconResId(schwabUIMessageType: SchwabUIMessageType): Int {
        when (schwabUIMessageType) {
            SchwabUIMessageType.IN_PROGRESS -> return R.drawable.ic_in_progress
            SchwabUIMessageType.COMPLETE -> return R.drawable.ic_success_circle
            SchwabUIMessageType.ACTION_NEEDED -> return R.drawable.ic_error_icon
            SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> return R.drawable.ic_baseline_report_24
            SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> return R.drawable.ic_schwabui_warning
            SchwabUIMessageType.ACTION_RECOMMENDED -> return R.drawable.ic_baseline_report_24
        }
    }

    /**
     * Each label is the enum name with underscores turned into spaces, written as a literal string
     * rather than a string resource, so it is not localized. Show uses it only when model.title is
     * null.
     */
    fun getDefaultTitle(schwabUIMessageType: SchwabUIMessageType): String {
        return when (schwabUIMessageType) {
            SchwabUIMessageType.IN_PROGRESS -> "IN PROGRESS"
            SchwabUIMessageType.COMPLETE -> "COMPLETE"
            SchwabUIMessageType.ACTION_NEEDED -> "ACTION NEEDED"
            SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> "INCOMPLETE HIGH SEVERE"
            SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> "INCOMPLETE MEDIUM SEVERE"
            SchwabUIMessageType.ACTION_RECOMMENDED -> "ACTION RECOMMENDED"

        }
    }

    /**
     * The title tint follows the same grouping as the background and body tint, so these three
     * lookups need to change together to keep a type's colors consistent.
     */
    fun getTitleColor(
        context: Context,
        schwabUIMessageType: SchwabUIMessageType
    ): Color {
        return when (schwabUIMessageType) {
            SchwabUIMessageType.IN_PROGRESS -> Color(
                getAttributeColor(context, R.attr.statusHeader_inReviewTitleTint)
            )
            SchwabUIMessageType.COMPLETE -> Color(
                getAttributeColor(context, R.attr.statusHeader_completeTitleTint)
            )
            SchwabUIMessageType.ACTION_NEEDED -> Color(
                getAttributeColor(context, R.attr.statusHeader_actionNeededTitleTint)
            )
            SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> Color(
                getAttributeColor(context, R.attr.statusHeader_actionNeededTitleTint)
            )
            SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> Color(
                getAttributeColor(context, R.attr.statusHeader_incompleteTitleTint)
            )
            SchwabUIMessageType.ACTION_RECOMMENDED -> Color(
                getAttributeColor(context, R.attr.statusHeader_incompleteTitleTint)
            )
        }
    }
}
