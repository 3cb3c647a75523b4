/*
 * Builds the set of eleven named text styles used by the Compose UI: title sizes, headline, body,
 * subhead, footnote, two captions and button text. The secondary constructor picks each style's
 * default from the UNIFIED or TOS size, weight and letter-spacing tables according to `theme`,
 * then passes every style through `withFontFamily(defaultFontFamily)` before calling the primary
 * constructor. Components read the styles through lower-case getters that return the capitalised
 * properties. Equality and hashing are written out by hand over all eleven fields, so two
 * instances built from the same theme and family compare equal.
 */
package com.fenratia.mobile.compose.ui.repo

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.compose.ui.repo.tOS.TOSFontSize
import com.fenratia.mobile.compose.ui.repo.tos.TosFontWeight
import com.fenratia.mobile.compose.ui.repo.tos.TosLetterSpacing
import com.fenratia.mobile.compose.ui.repo.unified.UnifiedFontSize
import com.fenratia.mobile.compose.ui.repo.unified.UnifiedFontWeight
import com.fenratia.mobile.compose.ui.repo.unified.UnifiedLetterSpacing

/**
 * Because this is a data class, `copy` and the `componentN` functions are still generated, and
 * `copy` goes straight to the primary constructor. Copied styles therefore keep whatever font
 * family they already carry and do not pass through `withFontFamily` a second time.
 */
@Immutable
data class Fonts(
    val TitleLarge: TextStyle,
    val Title1: TextStyle,
    val Title2: TextStyle,
    val Title3: TextStyle,
    val Headline: TextStyle,
    val Body: TextStyle,
    val Subhead: TextStyle,
    val Footnote: TextStyle,
    val Caption1: TextStyle,
    val Caption2: TextStyle,
    val ButtonText: TextStyle,
) {
    // Every style gets defaultFontFamily applied at run time.
    constructor(
        theme: Theme = Theme.UNIFIED,
        defaultFontFamily: FontFamily = FontFamily.Default,
        TitleLarge: TextStyle = when (theme) {
            // Kotlin evaluates a default expression only when its argument is left out, and the
            // default may read the earlier `theme` parameter. A caller who passes `TitleLarge`
            // explicitly skips this `when` entirely, but still gets `defaultFontFamily` applied.
            // The `when` has no `else`, so a new `Theme` entry will not compile until every style
            // gets a branch for it.
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.titleLarge,
                fontWeight = UnifiedFontWeight.titleLarge,
                letterSpacing = UnifiedLetterSpacing.titleLarge,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.titleLarge,
                fontWeight = TosFontWeight.titleLarge,
                letterSpacing = TosLetterSpacing.titleLarge,
            )
        },
        Title1: TextStyle = when (theme) {
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.title1,
                fontWeight = UnifiedFontWeight.title1,
                letterSpacing = UnifiedLetterSpacing.title1,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.title1,
                fontWeight = TosFontWeight.title1,
                letterSpacing = TosLetterSpacing.title1,
            )
        },
        Title2: TextStyle = when (theme) {
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.title2,
                fontWeight = UnifiedFontWeight.title2,
                letterSpacing = UnifiedLetterSpacing.title2,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.title2,
                fontWeight = TosFontWeight.title2,
                letterSpacing = TosLetterSpacing.title2,
            )
        },
        Title3: TextStyle = when (theme) {
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.title3,
                fontWeight = UnifiedFontWeight.title3,
                letterSpacing = UnifiedLetterSpacing.title3,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.title3,
                fontWeight = TosFontWeight.title3,
                letterSpacing = TosLetterSpacing.title3,
            )
        },
        Headline: TextStyle = when (theme) {
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.headline,
                fontWeight = UnifiedFontWeight.headline,
                letterSpacing = UnifiedLetterSpacing.headline,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.headline,
                fontWeight = TosFontWeight.headline,
                letterSpacing = TosLetterSpacing.headline,
            )
        },
        Body: TextStyle = when (theme) {
            // Example: `Fonts(theme = Theme.TOS)` takes this branch's sibling, building Body from
            // the `TOSFontSize.body`, `TosFontWeight.body` and `TosLetterSpacing.body` tables. It
            // then reaches the primary constructor as `Body.withFontFamily(FontFamily.Default)`.
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.body,
                fontWeight = UnifiedFontWeight.body,
                letterSpacing = UnifiedLetterSpacing.body,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.body,
                fontWeight = TosFontWeight.body,
                letterSpacing = TosLetterSpacing.body,
            )
        },
        Subhead: TextStyle = when (theme) {
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.subhead,
                fontWeight = UnifiedFontWeight.subhead,
                letterSpacing = UnifiedLetterSpacing.subhead,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.subhead,
                fontWeight = TosFontWeight.subhead,
                letterSpacing = TosLetterSpacing.subhead,
            )
        },
        Footnote: TextStyle = when (theme) {
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.footnote,
                fontWeight = UnifiedFontWeight.footnote,
                letterSpacing = UnifiedLetterSpacing.footnote,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.footnote,
                fontWeight = TosFontWeight.footnote,
                letterSpacing = TosLetterSpacing.footnote,
            )
        },
        Caption1: TextStyle = when (theme) {
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.caption1,
                fontWeight = UnifiedFontWeight.caption1,
                letterSpacing = UnifiedLetterSpacing.caption1,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.caption1,
                fontWeight = TosFontWeight.caption1,
                letterSpacing = TosLetterSpacing.caption1,
            )
        },
        Caption2: TextStyle = when (theme) {
            Theme.UNIFIED -> TextStyle(
                fontSize = UnifiedFontSize.caption2,
                fontWeight = UnifiedFontWeight.caption2,
                letterSpacing = UnifiedLetterSpacing.caption2,
            )
            Theme.TOS -> TextStyle(
                fontSize = TOSFontSize.caption2,
                fontWeight = TosFontWeight.caption2,
                letterSpacing = TosLetterSpacing.caption2,
            )
        },
        ButtonText: TextStyle = TextStyle(
            fontWeight = FontWeight.Light,
            fontSize = 15.sp,
            letterSpacing = 0.sp
        ),
    ) : this(
        TitleLarge.withFontFamily(defaultFontFamily),
        Title1.withFontFamily(defaultFontFamily),
        Title2.withFontFamily(defaultFontFamily),
        Title3.withFontFamily(defaultFontFamily),
        Headline.withFontFamily(defaultFontFamily),
        Body.withFontFamily(defaultFontFamily),
        Subhead.withFontFamily(defaultFontFamily),
        Footnote.withFontFamily(defaultFontFamily),
        Caption1.withFontFamily(defaultFontFamily),
        Caption2.withFontFamily(defaultFontFamily),
        ButtonText.withFontFamily(defaultFontFamily),
    )

    // TitleLarge takes no part in the string form.
    override fun equals(other: Any?): Boolean {
        // This identity check is a shortcut that skips the eleven field comparisons when an instance
        // is compared with itself.
        if (this === other) return true
        // A data class is final, so this check matches only `Fonts` itself. A `null` argument also
        // fails here and returns false.
        if (other !is Fonts) return false
        // The comparison starts at Title1 and covers the same eleven fields that hashCode combines.
        // TitleLarge is compared last.
        if (Title1 != other.Title1) return false
        if (Title2 != other.Title2) return false
        if (Title3 != other.Title3) return false
        if (Headline != other.Headline) return false
        if (Body != other.Body) return false
        if (Subhead != other.Subhead) return false
        if (Footnote != other.Footnote) return false
        if (Caption1 != other.Caption1) return false
        if (Caption2 != other.Caption2) return false
        if (ButtonText != other.ButtonText) return false
        // The result does not depend on the order of these checks; the order only decides which
        // mismatch ends the comparison first. Leaving a field out here while hashCode still uses
        // it would keep the two consistent, but equal instances must never produce different
        // hashes.
        if (TitleLarge != other.TitleLarge) return false
        return true
    }

    // Lower-case names of the styles, as components read them (JVM names differ from the
    // capitalised properties, whose getters have the same name).
    @get:JvmName("titleLargeStyle")
    val titleLarge: TextStyle get() = TitleLarge
    /**
     * Each lower-case getter would otherwise compile to the same JVM getter name as its
     * capitalised property, such as `getTitle1`, and clash. The `JvmName` gives it a distinct
     * name, and both names return the same object.
     */
    @get:JvmName("title1Style")
    val title1: TextStyle get() = Title1
    @get:JvmName("title2Style")
    val title2: TextStyle get() = Title2
    @get:JvmName("title3Style")
    val title3: TextStyle get() = Title3
    @get:JvmName("headlineStyle")
    val headline: TextStyle get() = Headline
    @get:JvmName("bodyStyle")
    val body: TextStyle get() = Body
    @get:JvmName("subheadStyle")
    val subhead: TextStyle get() = Subhead
    @get:JvmName("footnoteStyle")
    val footnote: TextStyle get() = Footnote
    @get:JvmName("caption1Style")
    val caption1: TextStyle get() = Caption1
    @get:JvmName("caption2Style")
    val caption2: TextStyle get() = Caption2
    /**
     * Unlike the ten other styles, ButtonText's default does not depend on `theme`. It is always
     * Light weight, 15 sp and 0 sp letter spacing before the font family is applied.
     */
    @get:JvmName("buttonTextStyle")
    val buttonText: TextStyle get() = ButtonText

    /**
     * This combines the same fields that `equals` compares, so instances that compare equal always
     * hash alike. Each step multiplies the running value by 31 and adds the next field's hash. For
     * example, field hashes 2 and 3 give 31 * 2 + 3 = 65. Int arithmetic wraps silently on
     * overflow, so negative results are normal.
     */
    override fun hashCode(): Int {
        var result = Title1.hashCode()
        result = 31 * result + Title2.hashCode()
        result = 31 * result + Title3.hashCode()
        result = 31 * result + Headline.hashCode()
        result = 31 * result + Body.hashCode()
        result = 31 * result + Subhead.hashCode()
        result = 31 * result + Footnote.hashCode()
        result = 31 * result + Caption1.hashCode()
        result = 31 * result + Caption2.hashCode()
        result = 31 * result + ButtonText.hashCode()
        // TitleLarge feeds into the hash even though `toString` omits it. Map and set lookups
        // therefore still tell apart instances that differ only in TitleLarge.
        result = 31 * result + TitleLarge.hashCode()
        return result
    }

    override fun toString(): String {
        // The output uses the prefix `Typography` and positional labels t1 to t10 rather than the
        // property names. For example, t5 is Body and t10 is ButtonText.
        return "Typography(t1=$Title1, t2=$Title2, t3=$Title3, t4=$Headline, t5=$Body, t6=$Subhead, t7=$Footnote, t8=$Caption1, t9=$Caption2,  t10=$ButtonText)"
    }
}
