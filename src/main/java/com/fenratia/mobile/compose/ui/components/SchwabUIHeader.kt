package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Generate a basic header
 *
 * @param title header title
 * @param modifier modifier for SchwabUIHeader
 * @param testTag tag for Header
 *
 */
@Composable
fun SchwabUIHeader(
        title: String,
        modifier: Modifier = Modifier,
        testTag: String = "SchwabUIHeader"
) {
  // Every public variant builds its own theme and passes it to the shared Header. Changing the
  // theme here affects only this variant.
  val theme = SchwabUIHeaderDefaults.Headline()

  Header(theme = theme, title = title, modifier = modifier, testTag = testTag)
}

/**
 * Header with [detailText]
 *
 * Visually, this will look similar to a [SchwabUIHeader] but with additional [detailText] text
 * field below the title.
 *
 * @param title string for text of header
 * @param detailText additional text
 *
 */
@Composable
fun SchwabUIHeaderWithDetailText(
        title: String,
        detailText: String,
        modifier: Modifier = Modifier,
        testTag: String = "SchwabUIHeaderWithDetailText",
) {
  // The detail text is passed through as given, with no check for an empty string.
  val theme = SchwabUIHeaderDefaults.Headline()

  Header(
          theme = theme,
          title = title,
          detailText = detailText,
          modifier = modifier,
          testTag = testTag
  )
}

/**
 * Header with [info]
 *
 * @param title string for text of header
 * @param info additional information
 *
 */
@Composable
fun SchwabUIHeaderWithInfo(
        title: String,
        info: String,
        modifier: Modifier = Modifier,
        testTag: String = "SchwabUIHeaderWithInfo",
) {
  val theme = SchwabUIHeaderDefaults.Headline()

  // The info string is the only difference from SchwabUIHeader. Header decides how it is shown.
  Header(theme = theme, title = title, info = info, modifier = modifier, testTag = testTag)
}

/**
 * Will display a header based on an [icon].
 *
 * @param title string for text of header
 * @param icon Composable parameter to display along with the [title] in the header.
 * @param modifier modifier for [SchwabUIHeader]
 *
 */
@Composable
fun SchwabUIHeaderWithAction(
        title: String,
           modifier: Modifier = Modifier,
        icon: @Composable () -> Unit,
) {
  val theme = SchwabUIHeaderDefaults.Headline()

  // The icon is passed as keyImage, not inlineImage. The test tag is fixed here because this
  // function has no testTag parameter.
  Header(
          theme = theme,
          title = title,
          modifier = modifier,
          keyImage = icon,
          testTag = "SchwabUIHeaderWithAction",
  )
}

/**
 * Header based on [keyImage].
 *
 * @param title string for text of header
 * @param keyImage Any composable that needs to be displayed along with the header
 * @param modifier modifier for [SchwabUIHeader]
 *
 */
@Composable
fun SchwabUIHeaderWithKeyImage(
        title: String,
        keyImage: @Composable () -> Unit,
        modifier: Modifier = Modifier,
) {
  val theme = SchwabUIHeaderDefaults.Headline()

  // The keyImage argument is passed as inlineImage, not keyImage, so it is placed the way
  // SchwabUIKeylineHeader places its icon, not the way SchwabUIHeaderWithAction places its icon.
  Header(
          theme = theme,
          title = title,
          modifier = modifier,
          inlineImage = keyImage,
          testTag = "SchwabUIHeaderWithKeyImage"
  )
}

/**
 * Header with [inlineIcon].
 *
 * @param sectionTitle string for text of header
 * @param modifier modifier for [SchwabUIHeader]
 * @param inlineIcon icon inline with [sectionTitle]
 *
 */
@Composable
fun SchwabUIKeylineHeader(
        sectionTitle: String,
        inlineIcon: @Composable () -> Unit,
        modifier: Modifier = Modifier,
) {
  // Header6 is used instead of Headline. This smaller text style is the only thing, besides the
  // test tag, that separates a keyline header from SchwabUIHeaderWithKeyImage.
  val theme = SchwabUIHeaderDefaults.Header6()

  Header(
          theme = theme,
          title = sectionTitle,
          modifier = modifier,
          inlineImage = inlineIcon,
          testTag = "SchwabUIKeylineHeader"
  )
}

/**
 * Header that has [leadingImage] with subhead content.
 *
 * @param sectionTitle string for text of header
 * @param description string for text of body copy
 * @param modifier modifier for [SchwabUIHeader]
 * @param leadingImage image before [sectionTitle]
 *
 */
@Composable
fun SchwabUISubHead(
        sectionTitle: String,
        description: String,
        modifier: Modifier = Modifier,
        leadingImage: @Composable () -> Unit,
) {
  // The spacing only separates the header from the description below it. The modifier applies only
  // to the outer column.
  Column(
          modifier = modifier,
          verticalArrangement = Arrangement.spacedBy(Everest.spacing.xxSmall)
  ) {
    // The Subhead theme is used here, which no other variant in this file uses. The leading image
    // goes through inlineImage, so it sits in the same slot as the keyline icon.
    Header(
            theme = SchwabUIHeaderDefaults.Subhead(),
            title = sectionTitle,
            modifier = Modifier,
            inlineImage = leadingImage,
            testTag = "SchwabUISubHeader",
    )
    // The description is always rendered, even when it is empty. Callers who want no body copy
    // should use a different header.
    SchwabUIText.Body(text = description, minLines = 1)
  }
}

@Preview
@Composable
fun BasicHeaderPreview() {
  // Previews are wrapped in Everest so that theme tokens such as SchwabUI.spacing resolve. Only
  // the light, non-high-contrast theme is shown.
  Everest(isDarkTheme = false) {
    SchwabUIHeader(title = "Header title")
  }
}

@Preview
@Composable
fun DetailTextHeaderPreview() {
  Everest(isDarkTheme = false) {
    SchwabUIHeaderWithDetailText(title = "Header title", detailText = "Detail text")
  }
}

@Preview
@Composable
fun InfoHeaderPreview() {
  Everest(isDarkTheme = false) {
    SchwabUIHeaderWithInfo(title = "Header title", info = "Info text")
  }
}

@Preview
@Composable
fun ActionHeaderPreview() {
  Everest(isDarkTheme = false) {
    SchwabUIHeaderWithAction(title = "Header title") {
      Icon(imageVector = Icons.Filled.Info, contentDescription = null)
    }
  }
}

@Preview
@Composable
fun KeylineHeaderPreview() {
  Everest(isDarkTheme = false) {
    SchwabUIKeylineHeader(
            sectionTitle = "Section title",
            inlineIcon = { Icon(imageVector = Icons.Filled.Info, contentDescription = null) }
    )
  }
}

@Preview
@Composable
fun SubheadHeaderPreview() {
  Everest(isDarkTheme = false) {
    SchwabUISubHead(sectionTitle = "Section title", description = "Description text") {
      Icon(imageVector = Icons.Filled.Info, contentDescription = null)
    }
  }
}
