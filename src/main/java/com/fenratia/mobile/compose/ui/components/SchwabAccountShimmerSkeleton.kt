/*
 * Draws rounded, shimmering placeholder boxes and arranges them into rows that stand in for
 * content while it loads. ShimmerSkeleton is the single building block: it takes a brush from
 * ShimmerAnimation and paints a fixed-size clipped box with it. The row composables size these
 * boxes from design tokens, the screen width in dp or FractionalScreen.fraction. Each row tags its
 * outer layout with a TestTags constant through semantics. The account skeleton row stacks three
 * label/value rows into one block.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.ui.components.animation.ShimmerAnimation
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.util.FractionalScreen

/**
 * Shimmer-based loading skeletons for account rows.
 *
 * Components:
 * - ShimmerSkeleton: Basic shimmer box for rectangular loading placeholders.
 * - LabelValueRowSkeleton: Row with two shimmer boxes for label/value pair loading.
 * - ButtonRowSkeleton: Row skeleton for loading button row.
 * - HeaderRowSkeleton: Row skeleton for loading headers.
 * - SchwabUIAccountSkeletonRow: Column of label/value skeletons for account details.
 */

object SchwabAccountShimmerSkeleton {

    /**
     * These strings are set as semantics testTag on each row's outer modifier, so changing a value
     * changes what any lookup by tag must match.
     */
    object TestTags {
        const val BUTTON_ROW_SKELETON = "ButtonRowSkeleton"
        const val HEADER_ROW_SKELETON = "HeaderRowSkeleton"
        const val LABEL_VALUE_ROW_SKELETON = "LabelValueRowSkeleton"
        const val SCHWABUI_ACCOUNT_SKELETON = "SchwabUIAccountSkeletonRow"
    }

    /**
     * ShimmerSkeleton: Shimmer box of the given width and height for loading placeholder.
     */
    @Composable
    fun ShimmerSkeleton(width: Dp, height: Dp) {
        // Every ShimmerSkeleton call gets its brush from its own ShimmerAnimation call. Clip comes
        // before background so the brush is painted only inside the rounded shape; in the other
        // order the corners would stay square.
        ShimmerAnimation { shimmerBrush ->
            Box(
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .clip(RoundedCornerShape(CornerSize(Everest.radius.medium)))
                    .background(shimmerBrush)
            )
        }
    }

    /**
     * LabelValueRowSkeleton: Row with two skeletons for label/value pair loading.
     */
    @Composable
    fun LabelValueRowSkeleton(labelWidth: Dp, valueWidth: Dp) {
        // SpaceBetween with fillMaxWidth pins the label box to the start and the value box to the
        // end, leaving whatever width remains between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Everest.padding.medium, vertical = Everest.padding.xxxSmall)
                .semantics { testTag = TestTags.LABEL_VALUE_ROW_SKELETON },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Both boxes use the small spacing token as their height, so the row is that tall plus
            // the xxxSmall vertical padding.
            ShimmerSkeleton(width = labelWidth, height = Everest.spacing.small)
            // The spacer keeps at least a small-spacing gap when the two widths nearly fill the
            // row, because SpaceBetween adds nothing once no width is left over.
            Spacer(modifier = Modifier.width(Everest.spacing.small))
            ShimmerSkeleton(width = valueWidth, height = Everest.spacing.small)
        }
    }

    /**
     * ButtonRowSkeleton: Row skeleton for loading button row.
     */
    @Composable
    fun ButtonRowSkeleton() {
        // This is read from the current Configuration, so it follows configuration changes such as
        // rotation; a screen 360 dp wide gives a 360.dp request.
        val screenWidth = LocalConfiguration.current.screenWidthDp
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Everest.padding.medium)
                .semantics { testTag = TestTags.BUTTON_ROW_SKELETON },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Modifier.width respects incoming constraints, so the screen-wide request is held to
            // the width left inside the row's medium padding.
            ShimmerSkeleton(width = screenWidth.dp, height = Everest.spacing.xxLarge)
        }
    }

    /**
     * HeaderRowSkeleton: Row skeleton for loading headers.
     */
    @Composable
    fun HeaderRowSkeleton() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Everest.padding.medium, vertical = Everest.padding.xSmall)
                .semantics { testTag = TestTags.HEADER_ROW_SKELETON },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A single box with the same small height as the label/value boxes.
            ShimmerSkeleton(width = FractionalScreen.fraction(2), height = Everest.spacing.small)
        }
    }

    /**
     * SchwabUIAccountSkeletonRow: Column of label/value skeletons for account details.
     */
    @Composable
    fun SchwabUIAccountSkeletonRow() {
        // IntrinsicSize.Min makes the row only as tall as its children's minimum intrinsic height,
        // which here comes from the column of three rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .semantics { testTag = TestTags.SCHWABUI_ACCOUNT_SKELETON },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            ShimmerAnimation { }
            // Background is applied before padding, so the vertical xSmall padding area is also
            // filled with the primary background colour.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Everest.colors.tokens.backgroundPrimary)
                    .padding(horizontal = 0.dp, vertical = Everest.spacing.xSmall),
                verticalArrangement = Arrangement.spacedBy(Everest.spacing.xxSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                // The first two rows use the same widths.
                LabelValueRowSkeleton(labelWidth = FractionalScreen.fraction(2), valueWidth = FractionalScreen.fraction(3))
                LabelValueRowSkeleton(labelWidth = FractionalScreen.fraction(2), valueWidth = FractionalScreen.fraction(3))
                // The third row passes fraction(3) for the label and fraction(0) for the value,
                // the reverse of the order used in the two rows above.
                LabelValueRowSkeleton(labelWidth = FractionalScreen.fraction(3), valueWidth = FractionalScreen.fraction(0))
            }
        }
    }

}
