package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/*
 * Part of the SchwabUIText object: forwarders that invoke the text composables with the
 * arguments they were given, and empty text-layout callbacks.
 */
object SchwabUIText {
    /**
     * Forwards every argument unchanged, in the same order. color, fontSize and lineHeight are all
     * Long, and overflow, fontStyle, maxLines and minLines are all Int. A swapped pair among these
     * still compiles and silently changes rendering, so keep the order aligned with the callee.
     */
    @Composable
    fun annotatedTextDefault(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        // Positional call: the order here must match titleLargeAnnotatedUpdate's parameter list
        // exactly.
        titleLargeAnnotatedUpdate(
            text, modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }


    /**
     * Does nothing with the layout result. Suitable as an onTextLayout value where the caller
     * needs no measurement.
     */
    fun ignoreTextLayout(textLayoutResult: TextLayoutResult) { }

    /**
     * Forwards to title1StringText with minLines included.
     */
    @Composable
    fun titleText(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        title1StringText(
            text, modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun headlineAnnotatedText(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Headline_ItHPUL4_2(
            modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Forwards to headlineText with minLines included.
     */
    @Composable
    fun stringTextDefault(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        headlineText(
            text, modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Forwards to renderTitle3Annotated with minLines included.
     */
    @Composable
    fun forwardTitle3Annotated(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        renderTitle3Annotated(text, modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout)
    }

    fun ignoreTextLayout2(textLayoutResult: TextLayoutResult) { }

    /**
     * This has no minLines parameter, so the callee's own handling of minimum lines applies.
     */
    @Composable
    fun subheadText(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        subheadStringTextWithoutMinLines(
            text, modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Every occurrence of target gets insertion appended, not just the first. If target is absent,
     * the description is assigned unchanged. This overwrites any contentDescription already set on
     * the receiver rather than adding to it.
     */
    fun appendContentDescription(description: String, target: String, insertion: String, semantics: SemanticsPropertyReceiver) {
        // Because the replacement still begins with target itself, the original wording is kept
        // and insertion only follows it. For example, "Pay now" with target "Pay" and insertion "
        // bill" becomes "Pay bill now".
        val newDescription = description.replace(target, target + insertion)
        semantics.contentDescription = newDescription
    }

    /**
     * annotated precedes modifier in this signature and in the forwarded call. Keep both in step.
     */
    @Composable
    fun annotatedHyperLinkForward(
        text: SchwabUIText,
        annotated: AnnotatedString,
        modifier: Modifier,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        renderCaption2Annotated(text, annotated, modifier, color, overflow,
            textDecoration, fontWeight, fontStyle, softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Looks up only annotations tagged "URL" at the tapped offset, passing the offset as both
     * range start and end. When several overlap there, the first returned one wins. With no match,
     * onUrlClick is not called.
     */
    fun onUrlAnnotationClick(
        annotatedString: AnnotatedString, onUrlClick: (String) -> Unit, offset: Int
    ) {
        // The tag must match exactly the tag used when the annotated string was built; otherwise
        // taps never reach onUrlClick.
        annotatedString.getStringAnnotations("URL", offset, offset)
            .firstOrNull()?.let { urlAnnotation ->
                onUrlClick(urlAnnotation.item)
            }
    }


    /**
     * Unlike the other forwarders, this takes a full TextStyle and has no fontWeight, fontStyle or
     * fontSize. The link is described by urlText, linkText and afterLinkText, and taps are
     * reported through onUrlClick.
     */
    @Composable
    fun hyperLinkText(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        urlText: String,
        linkText: String,
        afterLinkText: String,
        color: Long,
        textDecoration: TextDecoration,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        style: TextStyle,
        onUrlClick: (String) -> Unit,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        // textDecoration comes before overflow here, the reverse of most forwarders in this
        // object. Both must stay in this order to match the callee.
        text.HyperLinkText_cJ1oqRs(
            modifier, value, urlText, linkText, afterLinkText, color, textDecoration,
            overflow, softWrap, maxLines, style, onUrlClick, onTextLayout
        )
    }

    fun ignoreTextLayout3(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout4(textLayoutResult: TextLayoutResult) { }

    /**
     * value precedes modifier in this signature, unlike most siblings. Callers passing arguments
     * by position must follow this order.
     */
    @Composable
    fun bodyTextString(
        text: SchwabUIText,
        value: String,
        modifier: Modifier,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        renderCaption1ItText(
            text, value, modifier, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun bodyAnnotatedText(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Body_ESS_BDk_2(
            modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle, softWrap, maxLines,
            minLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun subheadAnnotatedText(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Subhead_ESS_BDk_2(
            modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    fun ignoreTextLayout5(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout6(textLayoutResult: TextLayoutResult) { }

    /**
     * Pass-through to headlineAnnotatedText. Both share the same parameter order without minLines.
     */
    @Composable
    fun headlineAnnotatedForward(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        headlineAnnotatedText(
            text, modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun bodyStringText(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Body_ESS_BDk(
            modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun subheadStringText(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Subhead_ESS_BDk(
            modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Forwards without minLines to renderTitle1.
     */
    @Composable
    fun stringTextForward(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        renderTitle1(
            text, modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    fun ignoreTextLayout7(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout8(textLayoutResult: TextLayoutResult) { }

    /**
     * Pass-through to bodyAnnotatedText, with minLines kept between maxLines and fontSize.
     */
    @Composable
    fun annotatedBodyForward(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        bodyAnnotatedText(
            text, modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Variant without minLines. Note that maxLines is followed directly by fontSize here.
     */
    @Composable
    fun bodyStringTextWithoutMinLines(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Body_ItHPUL4(
            modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun subheadAnnotatedTextWithoutMinLines(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Subhead_ItHPUL4_2(
            modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    fun ignoreTextLayout9(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout10(textLayoutResult: TextLayoutResult) { }

    /**
     * Forwards without minLines to renderTitle3ItText.
     */
    @Composable
    fun forwardTitle3ItText(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        renderTitle3ItText(
            text, modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun bodyAnnotatedTextWithoutMinLines(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Body_ItHPUL4_2(
            modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun subheadStringTextWithoutMinLines(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Subhead_ItHPUL4(
            modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * value precedes modifier, matching renderCaption1Text's order rather than the modifier-first
     * convention.
     */
    @Composable
    fun forwardCaption1Text(
        text: SchwabUIText,
        value: String,
        modifier: Modifier,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        renderCaption1Text(
            text, value, modifier, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    fun ignoreTextLayout11(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout12(textLayoutResult: TextLayoutResult) { }

    /**
     * Button variants add enabled and take no fontStyle. overflow sits after fontWeight here, so
     * the Int arguments are ordered differently from the styled-text forwarders.
     */
    @Composable
    fun buttonTextAnnotated(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        enabled: Boolean,
        color: Long,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.ButtonText_THWmmwg_2(
            modifier, annotated, enabled, color, textDecoration, fontWeight, overflow,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun title1StringText(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Title1_ESS_BDk(
            modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Forwards without minLines to footnoteAnnotatedUpdate.
     */
    @Composable
    fun forwardFootnoteAnnotated(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        footnoteAnnotatedUpdate(
            text, modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    fun ignoreTextLayout13(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout14(textLayoutResult: TextLayoutResult) { }

    @Composable
    fun buttonTextString(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        enabled: Boolean,
        color: Long,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.ButtonText_THWmmwg(
            modifier, value, enabled, color, textDecoration, fontWeight, overflow,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    @Composable
    fun title1AnnotatedText(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Title1_ESS_BDk_2(
            modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Forwards to renderTitleLargeText with minLines included.
     */
    @Composable
    fun forwardTitleLargeText(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        renderTitleLargeText(
            text, modifier, value, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    fun ignoreTextLayout15(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout16(textLayoutResult: TextLayoutResult) { }

    /**
     * Pass-through to bodyAnnotatedTextWithoutMinLines with an identical parameter order.
     */
    @Composable
    fun forwardBodyAnnotatedWithoutMinLines(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        bodyAnnotatedTextWithoutMinLines(
            text, modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * The same as buttonTextAnnotated, plus minLines placed between maxLines and fontSize.
     */
    @Composable
    fun buttonTextAnnotatedWithMinLines(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        enabled: Boolean,
        color: Long,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.ButtonText_bshRCFs_2(
            modifier, annotated, enabled, color, textDecoration, fontWeight, overflow,
            softWrap, maxLines, minLines, fontSize, lineHeight, onTextLayout
        )
    }

    fun ignoreTextLayout17(textLayoutResult: TextLayoutResult) { }

    /**
     * Forwards to headlineTextSimple, which takes no minLines.
     */
    @Composable
    fun forwardHeadlineTextSimple(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        headlineTextSimple(
            text, modifier, value, color, overflow, textDecoration, fontWeight, fontStyle, softWrap,
             maxLines, fontSize, lineHeight, onTextLayout)
    }

    fun ignoreTextLayout18(textLayoutResult: TextLayoutResult) { }

    @Composable
    fun title1AnnotatedTextWithoutMinLines(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.Title1_ItHPUL4_2(
            modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Forwards without minLines to titleLargeAnnotatedWrapper.
     */
    @Composable
    fun forwardTitleLargeAnnotated(
        text: SchwabUIText,
        modifier: Modifier,
        annotated: AnnotatedString,
        color: Long,
        overflow: Int,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        fontStyle: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        titleLargeAnnotatedWrapper(
            text, modifier, annotated, color, overflow, textDecoration, fontWeight, fontStyle,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * Pure pass-through to buttonTextString in the same order.
     */
    @Composable
    fun forwardButtonTextString(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        enabled: Boolean,
        color: Long,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        buttonTextString(
            text, modifier, value, enabled, color, textDecoration, fontWeight, overflow,
            softWrap, maxLines, fontSize, lineHeight, onTextLayout
        )
    }

    /**
     * The same as buttonTextString, plus minLines between maxLines and fontSize. Adjacent Int
     * parameters make a swap compile silently.
     */
    @Composable
    fun buttonTextStringWithMinLines(
        text: SchwabUIText,
        modifier: Modifier,
        value: String,
        enabled: Boolean,
        color: Long,
        textDecoration: TextDecoration,
        fontWeight: FontWeight,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontSize: Long,
        lineHeight: Long,
        onTextLayout: (TextLayoutResult) -> Unit
    ) {
        text.ButtonText_bshRCFs(
            modifier, value, enabled, color, textDecoration, fontWeight, overflow, softWrap, maxLines,
            minLines, fontSize, lineHeight, onTextLayout
        )
    }
}
