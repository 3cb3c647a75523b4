/*
 * Builds the Compose screens for the guest pass flow: an entry screen offering continue or login,
 * an error screen with an OK button, and a host that embeds a caller-supplied WebView. The screens
 * live in the companion object, so callers reach them without an instance, and the outer class
 * adds only a preview. No click is handled here; each button or link forwards straight to a lambda
 * the caller passes in. The entry screen reuses TosTitle for its heading and getAnnotatedString to
 * raise the "®" in its body text, while colours are read from TDTheme, which the preview wraps
 * around the screen.
 */
package com.fenratia.thinkorswim.guestpass

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.guestpassDarkTheme
import kotlin.text.indexOf

class GuestpassActivityComposeables {
    companion object {
        /**
         * Shared spacing for the screens here: 16 dp for standard gaps and padding, 32 dp above
         * the primary buttons.
         */
        val spacingSmall = 16.dp
        val spacingLarge = 32.dp

        @Composable
        fun EntryScreen(onContinue: () -> Unit, onLogin: () -> Unit) {
            // The Box paints the theme background and pins the column to the top centre, so on
            // wide screens the content sits in a centred strip instead of stretching.
            Box(modifier = Modifier.background(TDTheme.colors.background), contentAlignment = Alignment.TopCenter) {
                // Padding comes before widthIn, so the 350 dp cap limits the content inside the
                // padding, and the column can take up to 350 + 2 × 16 = 382 dp in all.
                Column(
                    modifier = Modifier
                        .padding(spacingSmall)
                        .widthIn(20.dp, 350.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // This align comes from the Column scope and centres only the title, while the
                    // other children stay start-aligned.
                    TosTitle(Modifier.align(Alignment.CenterHorizontally))
                    Text(
                        modifier = Modifier.padding(top = spacingSmall),
                        text = stringResource(R.string.guestpass_register),
                        color = TDTheme.colors.textPrimary,
                        style = MaterialTheme.typography.h5
                    )
                    // The resolved resource text goes through getAnnotatedString so the registered
                    // sign inside it is drawn raised.
                    val text = getAnnotatedString(stringResource(R.string.guestpass_get))

                    Text(
                        modifier = Modifier.padding(top = spacingSmall),
                        text = text,
                        color = TDTheme.colors.textPrimary
                    )

                    // The Button's padding sits outside its surface, leaving 32 dp above it and 16
                    // dp between it and the login link below.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = spacingLarge, bottom = spacingSmall),
                        onClick = onContinue,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = TDTheme.colors.primaryOrange,
                        )
                    ) {
                        Text(text = stringResource(R.string.guestpass_continue))
                    }

                    // The full-width row is the tap target for login, not just the words, and the
                    // label is uppercased at runtime whatever case the resource uses.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onLogin),
                        text = stringResource(R.string.guestpass_login).uppercase(),
                        color = TDTheme.colors.textThemed,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        @Composable
        fun ErrorScreen(onErrorOkButton: () -> Unit) {
            // Unlike EntryScreen, this column sets no background and no width cap, so it spans
            // whatever width it is given.
            Column(
                modifier = Modifier.padding(spacingSmall),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(top = spacingSmall),
                    text = stringResource(R.string.guestpass_error),
                    color = TDTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h5
                )

                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingLarge),
                    onClick = onErrorOkButton,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = TDTheme.colors.primaryOrange,
                    )
                ) {
                    Text(text = stringResource(R.string.ok))
                }
            }
        }

        @Composable
        fun WebScreen(webview: WebView) {
            // The factory hands back the WebView the caller created, so page state and settings
            // stay with that object while Compose only places it in the layout.
            AndroidView(factory = { webview })
        }

        @Composable
        fun TosTitle(modifier: Modifier) {
            val firstPart = stringResource(id = R.string.guestpass_tos_title_1)
            val secondPart = stringResource(id = R.string.guestpass_tos_title_2)
            val regSign = stringResource(id = R.string.guestpass_registrationSign)
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 70 dp logo uses ContentScale.Fit, keeping its aspect ratio inside the
                // square, and is pinned to the top of the row.
                Image(
                    modifier = modifier
                        .size(70.dp)
                        .align(Alignment.Top),
                    painter = painterResource(id = R.drawable.ic_guestpass_splash),
                    contentDescription = stringResource(R.string.guestpass_logo_description),
                    contentScale = ContentScale.Fit
                )
                Row(verticalAlignment = Alignment.Top) {
                    // The two title lines are right-aligned against each other in a column that
                    // starts 8 dp after the logo.
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Font padding is removed and both trim ends are cut, with this line
                        // aligned to the bottom of its box and the next line to the top, so the
                        // two lines stack tightly with little vertical gap.
                        Text(
                            text = firstPart,
                            color = TDTheme.colors.textPrimary,
                            style = MaterialTheme.typography.h5.merge(
                                TextStyle(
                                    lineHeight = 1.sp,
                                    platformStyle = PlatformTextStyle(
                                        includeFontPadding = false
                                    ),
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.Bottom,
                                        trim = LineHeightStyle.Trim.Both
                                    )
                                )
                            )
                        )
                        Text(
                            text = secondPart,
                            color = TDTheme.colors.textThemed,
                            style = MaterialTheme.typography.body1.merge(
                                TextStyle(
                                    lineHeight = 1.em,
                                    platformStyle = PlatformTextStyle(
                                        includeFontPadding = false
                                    ),
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.Top,
                                        trim = LineHeightStyle.Trim.Both
                                    )
                                )
                            )
                        )
                    }

                    // The sign's first character is shown as superscript
                    Text(
                        text = AnnotatedString.Builder().apply {
                            append(regSign)
                            addStyle(
                                SpanStyle(
                                    baselineShift = BaselineShift.Superscript
                                ),
                                0,
                                1
                            )
                        }.toAnnotatedString(),
                        color = TDTheme.colors.textPrimary,
                        style = MaterialTheme.typography.overline
                    )
                }
            }
        }

        // Shows the first "®" of the text as superscript
        private fun getAnnotatedString(
            stringRes: String
        ): AnnotatedString {
            // indexOf gives the position of the first "®"; for "Get Pass®" it returns 8, so the
            // style below covers the range 8 to 9, just that character. The range only lands on
            // the sign when the text contains it.
            val rIStart = stringRes.indexOf("®")

            return AnnotatedString.Builder().apply {
                append(stringRes)
                addStyle(
                    SpanStyle(
                        baselineShift = BaselineShift.Superscript
                    ),
                    rIStart,
                    rIStart + 1
                )
            }.toAnnotatedString()
        }
    }

    /**
     * The two Preview annotations render this one function twice, as a phone and as a tablet with
     * system UI, so the 350 dp width cap can be checked on both.
     */
    @Preview(
        name = "Dark phone",
        device = "id:pixel_7",
        showSystemUi = true
    )
    @Preview(
        name = "Dark tablet",
        device = "id:10.1in WXGA (Tablet)",
        showSystemUi = true
    )
    @Composable
    fun EntryScreenDarkPreviewTablet() {
        // The dark guest pass theme supplies the colours read through TDTheme, and the empty
        // lambdas leave both actions doing nothing in the preview.
        TDTheme(theme = guestpassDarkTheme) {
            EntryScreen({}, {})
        }
    }
}
