/*
 * Tells a listener the first time the user scrolls to the bottom of the page content.
 * onScrollChanged calls the computeVerticalScrollOffset override, which compares the offset plus
 * the visible height with the full content height.
 */
package com.fenratia.mobile.terms.presentation.view

import android.content.Context
import android.util.AttributeSet

class TermsWebView(context: Context, attrs: AttributeSet?) : ProphylacticWebView(context, attrs) {
    private var termsListener: ITermsListener? = null
    /**
     * Once set this is never reset, so the listener fires at most once per view.
     */
    private var scrolledToEnd = false

    interface ITermsListener {
        fun onTermsAllScrolled()
    }

    fun setTermsListener(termsListener: ITermsListener?) {
        this.termsListener = termsListener
    }

    override fun computeVerticalScrollOffset(): Int {
        val scrollOffset = super.computeVerticalScrollOffset()
        val webViewContentHeight = computeVerticalScrollRange()
        val heightOfWebViewContentWindow = computeVerticalScrollExtent()
        val scrollRunoffOfBottomOfWebView = scrollOffset + heightOfWebViewContentWindow

        if (webViewContentHeight > 0) {
            // For example, with range 2000, extent 800 and offset 1200, the sum 2000 reaches the
            // range and the callback fires. The offset != 0 check skips content that fits without
            // scrolling.
            if (!scrolledToEnd && scrollRunoffOfBottomOfWebView >= webViewContentHeight &&
                    scrollOffset != 0) {
                this.termsListener?.apply {
                    onTermsAllScrolled()
                }
                // This is set even when no listener is attached, so a listener added later misses
                // the event.
                scrolledToEnd = true
            }
        } else {
            return scrollOffset
        }

        return scrollOffset
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        computeVerticalScrollOffset()
    }
}
