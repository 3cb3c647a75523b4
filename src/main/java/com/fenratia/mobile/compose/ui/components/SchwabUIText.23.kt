package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Static entry points the Compose runtime uses to restart text composables. Each either calls one
 * styled text method on the given uiText with the saved arguments, or hands off to another static
 * helper. No entry point keeps state of its own, so a restart depends only on the arguments it
 * receives.
 */
object SchwabUIText {
    // Recomposition restart: runs the text composable again with its captured arguments
    // and the updated change flags.
    @JvmStatic
    fun renderTitle1(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Bit 0 of the first changed word is forced on with "or 1" so the restarted call runs its
        // body again rather than skipping on unchanged arguments. updateChangedFlags then turns
        // the caller's "same" bits into "different" bits, since the caller's view of stability
        // does not hold on a restart. For example, changed = 0b0110 becomes 0b0111 before it is
        // remapped.
        uiText.Title1_ItHPUL4(
            modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    // Default onTextLayout callbacks that ignore the layout result.
    @JvmStatic
    fun ignoreTextLayoutA(it: TextLayoutResult) {}

    /**
     * Does nothing with the layout result. It can be passed wherever an onTextLayout callback is
     * required and no reaction is wanted.
     */
    @JvmStatic
    fun ignoreTextLayoutB(it: TextLayoutResult) {}

    // Forwards to the matching restart function.
    @JvmStatic
    fun renderBodyText(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        color: Long,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Hands every argument through unchanged, including the raw changed words. Any forcing or
        // remapping of the flags is left to buttonTextBshString, so none is applied here.
        buttonTextBshString(
            uiText, modifier, text, enabled, color, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun renderCaption1Annotated(
        uiText: SchwabUIText,
        annotatedText: AnnotatedString,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Same restart rule as Title1. Here the annotated text comes first and the modifier
        // second, so the order must match Caption1_ESS_BDk_2 exactly. Swapping them would not
        // compile, because the types differ.
        uiText.Caption1_ESS_BDk_2(
            annotatedText, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle2Text(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // The changed word gets bit 0 forced on, as in renderTitle1. changed1 is remapped without
        // forcing, because only the first word carries the force bit.
        uiText.Title2_ESS_BDk(
            modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderSubheadAnnotated(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Passes the raw flags through. subheadAnnotatedText receives the same values it would get
        // from the runtime.
        subheadAnnotatedText(
            uiText, modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer,
            scopeFlags
        )
    }

    /**
     * Does nothing with the layout result, like the other ignoreTextLayout functions.
     */
    @JvmStatic
    fun ignoreTextLayoutC(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutD(it: TextLayoutResult) {}

    @JvmStatic
    fun renderCaption1Text(
        uiText: SchwabUIText,
        text: String,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // String Caption1 restart. The text comes before the modifier, which is the reverse of the
        // Title and Footnote helpers.
        uiText.Caption1_ESS_BDk(
            text, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle2Annotated(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Annotated Title2 restart. The modifier comes before the annotated text.
        uiText.Title2_ESS_BDk_2(
            modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderFootnoteTextUpdate(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Passes the raw flags through to footnoteTextUpdate, which receives minLines as well.
        footnoteTextUpdate(
            uiText, modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun ignoreTextLayoutE(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutF(it: TextLayoutResult) {}

    @JvmStatic
    fun renderCaption1AnnotatedDefault(
        uiText: SchwabUIText,
        annotatedText: AnnotatedString,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderCaption1Annotated, so the force bit is applied exactly once there.
        // Adding it here as well would make no difference, because the OR is idempotent.
        renderCaption1Annotated(
            uiText, annotatedText, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer,
            scopeFlags
        )
    }

    @JvmStatic
    fun renderCaption1ItAnnotated(
        uiText: SchwabUIText,
        annotatedText: AnnotatedString,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // The ItHPUL4 targets take no minLines, so this helper passes one argument fewer than the
        // ESS_BDk ones. Keep the two families apart when editing the argument lists.
        uiText.Caption1_ItHPUL4_2(
            annotatedText, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle2ItText(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // String Title2 restart without minLines.
        uiText.Title2_ItHPUL4(
            modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderBodyStringText(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Passes the raw flags through. The argument list has no minLines, matching the ItHPUL4
        // shape.
        bodyStringItHPUL4(
            uiText, modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun ignoreTextLayoutG(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutH(it: TextLayoutResult) {}

    @JvmStatic
    fun renderCaption1ItText(
        uiText: SchwabUIText,
        text: String,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // String Caption1 restart without minLines. The text comes first.
        uiText.Caption1_ItHPUL4(
            text, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle2ItAnnotated(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Annotated Title2 restart without minLines.
        uiText.Title2_ItHPUL4_2(
            modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderFootnoteAnnotatedDefault(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderFootnoteAnnotated, which applies the flag handling.
        renderFootnoteAnnotated(
            uiText, modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer,
            scopeFlags
        )
    }

    @JvmStatic
    fun ignoreTextLayoutI(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutJ(it: TextLayoutResult) {}

    @JvmStatic
    fun renderCaption2Annotated(
        uiText: SchwabUIText,
        annotatedText: AnnotatedString,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Annotated Caption2 restart. The annotated text comes before the modifier.
        uiText.Caption2_ESS_BDk_2(
            annotatedText, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle3Text(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // String Title3 restart. The modifier comes before the text.
        uiText.Title3_ESS_BDk(
            modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderHeadlineAnnotated(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Passes the raw flags through to headlineAnnotated.
        headlineAnnotated(
            uiText, modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer,
            scopeFlags
        )
    }

    @JvmStatic
    fun ignoreTextLayoutK(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutL(it: TextLayoutResult) {}

    @JvmStatic
    fun renderTitle2ItAnnotatedDefault(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderTitle2ItAnnotated, which applies the flag handling once.
        renderTitle2ItAnnotated(
            uiText, modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun renderTitle1Annotated(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Passes the raw flags through to title1AnnotatedItHPUL4. There is no minLines argument.
        title1AnnotatedItHPUL4(
            uiText, modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun renderCaption2Text(
        uiText: SchwabUIText,
        text: String,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // String Caption2 restart. The text comes before the modifier.
        uiText.Caption2_ESS_BDk(
            text, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle3Annotated(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Annotated Title3 restart with minLines.
        uiText.Title3_ESS_BDk_2(
            modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderCaption1ItAnnotatedDefault(
        uiText: SchwabUIText,
        annotatedText: AnnotatedString,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderCaption1ItAnnotated.
        renderCaption1ItAnnotated(
            uiText, annotatedText, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun renderTitle3ItAnnotatedDefault(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderTitle3ItAnnotated.
        renderTitle3ItAnnotated(
            uiText, modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun ignoreTextLayoutM(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutN(it: TextLayoutResult) {}

    @JvmStatic
    fun renderSubheadText(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Passes the raw flags through to subheadStringText.
        subheadStringText(
            uiText, modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun renderCaption2ItAnnotated(
        uiText: SchwabUIText,
        annotatedText: AnnotatedString,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Annotated Caption2 restart without minLines.
        uiText.Caption2_ItHPUL4_2(
            annotatedText, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle3ItText(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // String Title3 restart without minLines.
        uiText.Title3_ItHPUL4(
            modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle2AnnotatedDefault(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderTitle2Annotated.
        renderTitle2Annotated(
            uiText, modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer,
            scopeFlags
        )
    }

    @JvmStatic
    fun ignoreTextLayoutO(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutP(it: TextLayoutResult) {}

    @JvmStatic
    fun renderCaption2ItTextDefault(
        uiText: SchwabUIText,
        text: String,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderCaption2ItText.
        renderCaption2ItText(
            uiText, text, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun renderTitle2TextDefault(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderTitle2Text.
        renderTitle2Text(
            uiText, modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun renderCaption2ItText(
        uiText: SchwabUIText,
        text: String,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // String Caption2 restart without minLines. The text comes first.
        uiText.Caption2_ItHPUL4(
            text, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitle3ItAnnotated(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Annotated Title3 restart without minLines.
        uiText.Title3_ItHPUL4_2(
            modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderFootnoteText(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Passes the raw flags through to footnoteText. There is no minLines argument.
        footnoteText(
            uiText, modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun ignoreTextLayoutQ(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutR(it: TextLayoutResult) {}

    @JvmStatic
    fun renderTitleLargeTextUpdate(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Passes the raw flags through to titleLargeTextUpdate. There is no minLines argument.
        titleLargeTextUpdate(
            uiText, modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }

    @JvmStatic
    fun renderFootnoteAnnotated(
        uiText: SchwabUIText,
        modifier: Modifier,
        annotatedText: AnnotatedString,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Annotated Footnote restart. The modifier comes first, then the annotated text, and bit 0
        // of changed is forced on.
        uiText.Footnote_ESS_BDk_2(
            modifier, annotatedText, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderTitleLargeText(
        uiText: SchwabUIText,
        modifier: Modifier,
        text: String,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // TitleLarge restart with minLines. Bit 0 of changed is forced on and changed1 is only
        // remapped.
        uiText.TitleLarge_ESS_BDk(
            modifier, text, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap, maxLines,
            minLines, letterSpacing, lineHeight, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }

    @JvmStatic
    fun renderCaption2ItAnnotatedDefault(
        uiText: SchwabUIText,
        annotatedText: AnnotatedString,
        modifier: Modifier,
        color: Long,
        fontStyle: Int,
        textDecoration: TextDecoration?,
        fontWeight: FontWeight?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        letterSpacing: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
        composer: Composer,
        scopeFlags: Int
    ) {
        // Delegates to renderCaption2ItAnnotated.
        renderCaption2ItAnnotated(
            uiText, annotatedText, modifier, color, fontStyle, textDecoration, fontWeight, textAlign, softWrap,
            maxLines, letterSpacing, lineHeight, onTextLayout, changed, changed1, defaultFlags, composer, scopeFlags
        )
    }
}
