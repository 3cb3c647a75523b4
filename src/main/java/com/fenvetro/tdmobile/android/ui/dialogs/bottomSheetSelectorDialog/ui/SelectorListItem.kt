/*
 * Renders one row of a bottom-sheet selector as a clickable card with a title, a description and,
 * when the item is checked, a tinted checkmark. The card's corner shape comes from the item's
 * CornersShape. Inside the card, a ConstraintLayout packs title, spacer and description into a
 * vertical chain. A guideline keeps an end strip free for the checkmark. A preview renders a
 * default item through a themed wrapper, and a factory with default arguments builds that item.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model.SelectorListItem
import com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.toComposeShape

@Composable
fun SelectorListItem(
    item: SelectorListItem,
    onClick: () -> Unit
) {
    // The item's CornersShape is converted here and passed to Card, so the card's container
    // follows the item's corners.
    val shape = item.shape.toComposeShape()
    // Padding comes before clickable, so the horizontal margin lies outside the touch target and
    // only the card itself responds to taps.
    Card(
      modifier = Modifier
          .padding(horizontal = standardMargin)
          .clickable(onClick = onClick),
      shape = shape,
      colors = CardDefaults.cardColors(containerColor = TDTheme.colors.backgroundQuaternary)
    ) {
        // defaultMinSize keeps the row at least account_item_height tall even when both texts are
        // short, and longer text makes it taller.
        ConstraintLayout(
          modifier = Modifier
              .fillMaxWidth()
              .defaultMinSize(minHeight = dimensionResource(R.dimen.account_item_height))
              .padding(horizontal = standardMargin, vertical = standardMargin),
        ) {
          // The checkmark reference is constrained only when item.isChecked is true, and stays
          // unused otherwise.
          val (title, description, checkmark, spacer) = createRefs()
          // Texts end before this guideline, leaving room for the checkmark
          val guideline = createGuidelineFromEnd(32.dp)
          Text(
            text = item.title,
            modifier = Modifier.constrainAs(title) {
              start.linkTo(parent.start)
              end.linkTo(guideline)
              top.linkTo(parent.top)
              bottom.linkTo(spacer.top)
              // fillToConstraints stretches the title from the parent start to the guideline, so a
              // long title wraps instead of running under the checkmark.
              width = Dimension.fillToConstraints
            },
            style = TDTheme.typography.styles.subTitle1,
            color = TDTheme.colors.primaryText
          )
          // A fixed smallMargin gap sits inside the chain, so the space between the two texts
          // stays constant whatever the row height.
          Spacer(
              Modifier.constrainAs(spacer) {
                  top.linkTo(title.bottom)
                  bottom.linkTo(description.top)
                  height = Dimension.value(smallMargin)
              }
          )
          Text(
            text = item.description,
            modifier = Modifier.constrainAs(description) {
              start.linkTo(parent.start)
              end.linkTo(guideline)
              top.linkTo(spacer.bottom)
              bottom.linkTo(parent.bottom)
              // The description is bounded by the same guideline as the title, so both texts wrap
              // at the same width.
              width = Dimension.fillToConstraints
            },
            style = TDTheme.typography.styles.body2,
            color = TDTheme.colors.secondaryText
          )
          // Without a check, no image is placed, but the texts still stop at the guideline, so
          // their width does not change when the item is toggled.
          if (item.isChecked) {
            Image(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = null,
                modifier = Modifier.constrainAs(checkmark) {
                  // Linking both top and bottom to the parent centers the checkmark vertically at
                  // the end edge.
                  end.linkTo(parent.end)
                  top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
                },
                colorFilter = ColorFilter.tint(TDTheme.colors.switcherSelectedColor)
            )
          }
          // The packed chain keeps title, spacer and description together; if the minimum height
          // exceeds their combined height, the extra space is split above the title and below the
          // description.
          createVerticalChain(title, spacer, description, chainStyle = ChainStyle.Packed)
        }
    }
}

@Preview
@Composable
fun SelectorListItemPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme
) {
    ThemedPreview(theme) {
        // The empty trailing lambda is the onClick handler, so taps do nothing in the preview.
        SelectorListItem(
          newSelectorListItem()
        ) {
        }
    }
}

/**
 * With the defaults, the item is unchecked and uses CornersShape.ALL; override any argument to
 * build other states.
 */
fun newSelectorListItem(
    title: String = "Title",
    description: String = "Description",
    isChecked: Boolean = false,
    shape: CornersShape = CornersShape.ALL
) = SelectorListItem(
  title = title,
  description = description,
  isChecked = isChecked,
  shape = shape
)
