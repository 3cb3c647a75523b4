package com.fenratia.thinkorswim.guestpass

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenratia.TaggedLog

class GuestpassWebViewClient(
    val log: TaggedLog,
    val cancelUrl: String,
    val doneUrl: String,
    val onWebRegistrationSuccess: () -> Unit,
    val onWebRegistrationCancel: () -> Unit,
    val onLoading: (Boolean) -> Unit,
    val onError: (WebResourceError?) -> Unit,
) : WebViewClient() {
    /**
     * always true, so every resource, request and error gets logged
     */
    private val verbose = true

    // updating the loading state also reports it through onLoading
    var loading: Boolean = false
        /**
         * the setter is private so only the page start and finish callbacks drive onLoading
         */
        private set(value) {
            field = value
            onLoading.invoke(value)
        }

    // produce a plain text description of the web request: its url, redirect flag,
    // method and headers
    private fun describeRequest(request: WebResourceRequest): String {
        val url = request.url
        val isRedirect = request.isRedirect
        val method = request.method
        val headers = request.requestHeaders
        return "url=${url}, isRedirect=${isRedirect}, method=${method} headers=${headers}"
    }

    // triggered when the webview loads a resource (could be the page, or anything within it)
    override fun onLoadResource(view: WebView?, url: String?) {
        if (verbose) {
            log.d("load resource: ${url}")
        }
        super.onLoadResource(view, url)
    }

    // occurs when the page has finished loading
    override fun onPageFinished(view: WebView, url: String) {
        log.d("page finished loading: canGoBack=${view.canGoBack()} ${url}")
        loading = false
        super.onPageFinished(view, url)
    }

    // occurs when the page begins loading
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        log.d("page started loading: ${url}")
        loading = true
        super.onPageStarted(view, url, favicon)
    }

    // occurs when an error occurs on the request that is indicated
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        if (verbose) {
            // the request description includes every request header in the log
            log.d("onReceivedError: error=${error?.description} errorCode=${error?.errorCode}, request=${request?.let { describeRequest(it) }}")
        }
        // onError runs after the default handling, and it runs for any failed request, including
        // subresources, not just the main page
        super.onReceivedError(view, request, error)
        onError.invoke(error)
    }

    // occurs on request of a resource; only logs the request and leaves the
    // default handling in place
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        if (verbose) {
            log.d("request: ${request.url}")
        }
        return super.shouldInterceptRequest(view, request)
    }

    // watch URLs as they are being loaded: the cancel and done URLs are handled here
    // (returning true so the webview does not load them), anything else loads normally
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        val url = request.url
        val urls = url.toString()
        // the lowercase conversion uses Locale.ROOT so the match does not depend on the device
        // locale; the whole url must match exactly, so any query string or trailing slash will not
        // be caught
        val urlsl = urls.lowercase(java.util.Locale.ROOT)
        log.d("shouldOverrideUrlLoading: url=$url")
        var didCatch = false
        if (urlsl == cancelUrl) {
            didCatch = true
            onWebRegistrationCancel.invoke()
        } else if (urlsl == doneUrl) {
            didCatch = true
            onWebRegistrationSuccess.invoke()
        }
        // false lets the webview load every other url itself
        return didCatch
    }
}
