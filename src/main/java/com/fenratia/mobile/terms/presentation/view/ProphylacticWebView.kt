/*
 * A WebView subclass that checks URLs against regex templates from a string-array resource and
 * turns off JavaScript, caching, DOM and database storage, form and password saving, and file
 * access. Every constructor calls init, which fills the matcher and installs the inner client. The
 * loadUrl and postUrl overrides then drop non-matching URLs without any signal, and the client
 * cancels in-page navigation to them. Error callbacks pass the URL to logError and then fall
 * through to default handling.
 */
package com.fenratia.mobile.terms.presentation.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenratia.mobile.remotecheckdeposit.R

open class ProphylacticWebView : WebView {

    /**
     * Starts with an empty template list, so matches returns false for every URL until init
     * replaces the list.
     */
    val templatesMatcher = WhiteTemplatesMatcher()

    fun init(ctx: Context) {
        // This replaces any templates set earlier, so each constructor resets the list to the
        // resource defaults.
        templatesMatcher.setWhiteTemplates(ctx.resources.getStringArray(R.array.default_white_templates_list))
        // Without this client, link clicks and redirects inside the page would skip the template
        // check that the load overrides apply.
        webViewClient = ProphylacticWebViewClient()
        settings.apply {
            setAppCacheEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = false
            javaScriptCanOpenWindowsAutomatically = false
            setSaveFormData(false)
            setSavePassword(false)
            databaseEnabled = false
            domStorageEnabled = false
            allowFileAccess = false
        }
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @SuppressLint("NewApi")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    @Suppress("DEPRECATION")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, privateBrowsing: Boolean) :
            super(context, attrs, defStyleAttr, privateBrowsing) {

        init(context)
    }

    fun logError(url: String?) {
        //no-op
    }

    inner class ProphylacticWebViewClient : WebViewClient() {

        // Navigation inside the view is held to the same templates as direct loads.
        @Suppress("DEPRECATION", "OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true cancels the navigation. So a URL that no template matches is blocked,
            // and an empty template list blocks every navigation.
            return !templatesMatcher.matches(url)
        }

        @TargetApi(24)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return !templatesMatcher.matches(request.url.toString())
        }

        @TargetApi(23)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            logError(request.url.toString())
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            logError(request.url.toString())
            super.onReceivedHttpError(view, request, errorResponse)
        }

        @SuppressLint("NewApi")
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            logError(error.url)
            // The default WebViewClient handling cancels the load, so SSL errors are never
            // bypassed here.
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * A rejected URL simply returns, so callers get no error or callback telling them the load was
     * refused.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        if (templatesMatcher.matches(url)) {
            super.loadUrl(url, additionalHttpHeaders)
        } else {
            return
        }
    }

    override fun postUrl(url: String, postData: ByteArray) {
        if (templatesMatcher.matches(url)) {
            super.postUrl(url, postData)
        } else {
            return
        }
    }

    override fun loadUrl(url: String) {
        if (templatesMatcher.matches(url)) {
            super.loadUrl(url)
        } else {
            return
        }
    }

    companion object {
        const val URL_KEY = "url"
    }
}
