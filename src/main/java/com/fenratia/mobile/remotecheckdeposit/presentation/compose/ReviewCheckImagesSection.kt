/*
 * Lays out a check review area with front and back labels side by side above front and back check
 * images, plus an optional error footnote under them. ReviewCheckImagesSection places two
 * CheckImage slots in a ConstraintLayout. Each slot shows TakePhotoButton when it has no bytes and
 * showTakePhoto is set; otherwise it decodes the bytes into a bitmap and falls back to a bundled
 * drawable. The section's single callback is bound to FRONT or BACK before reaching each slot, and
 * withOptionalClick leaves an element non-clickable when that callback is null. Traversal indexes
 * 0 to 4 fix the accessibility reading order.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenratia.mobile.commoninterface.extensions.isNullOrEmpty
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.imageCapture.presentation.formBitmapImage
import com.fenratia.mobile.imageCapture.presentation.formBitmapSampleImage
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * Width-to-height ratio that sets the minimum height of an empty photo slot; for example, a 320dp
 * slot gets at least 320 / 1.78 = 180dp of height.
 */
const val PHOTO_ASPECT_RATIO = 16.0f / 9.0f

/**
 * Front and back slots share one row, and the optional footnote sits under whichever image is
 * taller; null onImageClick makes both images non-clickable.
 */
@Composable
fun ReviewCheckImagesSection(
    frontImage: ByteArray?,
    backImage: ByteArray?,
    modifier: Modifier = Modifier,
    showMissingLabel: Boolean = false,
    useSampleImage: Boolean = true,
    showTakePhoto: Boolean = true,
    onImageClick: ((ImageCaptureType) -> Unit)? = null,
) {
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics { isTraversalGroup = true },
    ) {
        // missingLabel is created even when the footnote is not composed; an unused reference does
        // not affect the layout.
        val (frontLabel, frontImageRef, backLabel, backImageRef, missingLabel) = createRefs()
        // Both images start below this barrier, so if one label wraps to two lines, both images
        // still begin at the same height.
        val imageBarrier = createBottomBarrier(frontLabel, backLabel)
        // Chaining the two labels makes them split the row between them rather than one taking its
        // full text width.
        createHorizontalChain(frontLabel, backLabel)
        // The footnote anchors below this barrier, so it clears the taller of the two images, such
        // as a tall fallback next to a short photo.
        val missingLabelBarrier = createBottomBarrier(frontImageRef, backImageRef)

        SchwabUIText.Subhead(
            modifier = Modifier
                .constrainAs(frontLabel) {
                    width = Dimension.fillToConstraints
                    // A verticalBias of 1f pushes a one-line label down against the barrier, so
                    // its text lines up with the bottom line of a wrapped neighbour.
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = backLabel.start,
                        bottom = imageBarrier,
                        verticalBias = 1f,
                    )
                }
                .padding(end = Everest.padding.xSmall)
                .semantics {
                    traversalIndex = 0f
                    testTag = "FRONT_CHECK_LABEL"
                },
            text = stringResource(R.string.rdc_front_check_label),
            color = Everest.colors.tokens.textSecondary,
        )

        CheckImage(
            label = stringResource(R.string.rdc_front_check_label),
            imageBytes = frontImage,
            modifier = Modifier
                .constrainAs(frontImageRef) {
                    width = Dimension.fillToConstraints
                    // The front image's end links to the back image's start, and the back image's
                    // start links back to the front image's end, which makes them a two-item
                    // chain; verticalBias 0f keeps both top-aligned just under the labels.
                    linkTo(
                        start = parent.start,
                        top = imageBarrier,
                        end = backImageRef.start,
                        bottom = missingLabelBarrier,
                        verticalBias = 0f,
                    )
                }
                .padding(end = Everest.padding.xSmall)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 1f
                    testTag = "FRONT_CHECK_IMAGE"
                },
            useSampleImage = useSampleImage,
            showTakePhoto = showTakePhoto,
            onClick = onImageClick?.let { { it(ImageCaptureType.FRONT) } },
        )

        SchwabUIText.Subhead(
            modifier = Modifier
                .constrainAs(backLabel) {
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = frontLabel.end,
                        end = parent.end,
                        top = parent.top,
                        bottom = imageBarrier,
                        verticalBias = 1f
                    )
                }
                .padding(start = Everest.padding.xSmall)
                .semantics {
                    traversalIndex = 2f
                    testTag = "BACK_CHECK_LABEL"
                },
            text = stringResource(R.string.rdc_back_check_label),
            color = Everest.colors.tokens.textSecondary,
        )

        CheckImage(
            label = stringResource(R.string.rdc_back_check_label),
            imageBytes = backImage,
            modifier = Modifier
                .constrainAs(backImageRef) {
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = frontImageRef.end,
                        top = imageBarrier,
                        end = parent.end,
                        bottom = missingLabelBarrier,
                        verticalBias = 0f
                    )
                }
                .padding(start = Everest.padding.xSmall)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 3f
                    testTag = "BACK_CHECK_IMAGE"
                },
            useSampleImage = useSampleImage,
            showTakePhoto = showTakePhoto,
            onClick = onImageClick?.let { { it(ImageCaptureType.BACK) } },
        )

        // Only this footnote depends on the flag; the images and labels are laid out the same
        // either way.
        if (showMissingLabel) {
            SchwabUIText.Footnote(
                modifier = Modifier
                    .padding(horizontal = Everest.padding.medium)
                    .padding(top = Everest.padding.xxSmall)
                    .constrainAs(missingLabel) {
                        width = Dimension.wrapContent
                        start.linkTo(parent.start)
                        top.linkTo(missingLabelBarrier)
                    }
                    .semantics { traversalIndex = 4f },
                text = stringResource(R.string.rdc_missing_check_label),
                color = Everest.colors.tokens.notificationsError,
            )
        }
    }

}

@Composable
fun CheckImage(
    label: String,
    imageBytes: ByteArray?,
    modifier: Modifier = Modifier,
    useSampleImage: Boolean = true,
    showTakePhoto: Boolean = true,
    onClick: (() -> Unit)?,
) {
    Column(modifier = modifier) {
        // With showTakePhoto false, a slot with no bytes goes to the else branch and renders the
        // fallback drawable, not the button.
        if (imageBytes.isNullOrEmpty() && showTakePhoto) {
            TakePhotoButton(label, onClick)
        } else {
            // imageResource is a composable call, so it is read here and captured by the
            // non-composable remember block below.
            val fallbackImage =
                ImageBitmap.imageResource(R.drawable.rdc_icon_check_fallback_two_times)
            // Keyed on the array reference, not its contents, so passing a new ByteArray with the
            // same bytes decodes again.
            val image = remember(imageBytes, useSampleImage) {
                // Any exception thrown while decoding the bytes results in the fallback bitmap
                // instead of a crash.
                runCatching {
                    when {
                        imageBytes.isNullOrEmpty() -> fallbackImage
                        useSampleImage -> formBitmapSampleImage(imageBytes!!).asImageBitmap()
                        else -> formBitmapImage(imageBytes!!).asImageBitmap()
                    }
                }.getOrDefault(fallbackImage)
            }

            // The height follows the decoded bitmap's own proportions; for example, a 1600 x 900
            // bitmap gives a ratio of 1.78.
            Image(
                bitmap = image,
                contentDescription = label,
                modifier = Modifier
                    .padding(top = Everest.padding.small)
                    .fillMaxWidth()
                    .aspectRatio(image.width.toFloat() / image.height)
                    .withOptionalClick(
                        if (image != fallbackImage) onClick else null,
                    ),
            )
        }
    }
}

/**
 * Bordered empty slot showing a camera icon and a prompt; its height is at least what a 16:9 photo
 * of the same width would take.
 */
@Composable
fun TakePhotoButton(
    label: String,
    onClick: (() -> Unit)?

) {
    // BoxWithConstraints exposes maxWidth, which the inner column uses to derive its minimum
    // height.
    BoxWithConstraints(
        modifier = Modifier
            .padding(top = Everest.padding.small)
            .fillMaxWidth()
            .border(
                border = BorderStroke(Everest.stroke.small, Everest.colors.tokens.borderPrimary),
                shape = RoundedCornerShape(Everest.radius.small)
            )
            .withOptionalClick(onClick)
            .semantics { role = Role.Button }
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .sizeIn(minHeight = maxWidth / PHOTO_ASPECT_RATIO)
                .padding(all = Everest.padding.xSmall), verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_schwabui_camera),
                contentDescription = label,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(Everest.colors.tokens.iconPrimary)
            )
            SchwabUIText.Subhead(
                modifier = Modifier.padding(top = Everest.padding.xxSmall),
                text = stringResource(R.string.rdc_check_photo_label),
                color = Everest.colors.tokens.textSecondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Returns the receiver unchanged when onClick is null, so the element gets no click semantics or
 * ripple.
 */
fun Modifier.withOptionalClick(onClick: (() -> Unit)?): Modifier {
    return if (onClick != null) {
        clickable(onClick = onClick)
    } else {
        this
    }
}
