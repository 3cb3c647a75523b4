/*
 * Runs a WebView migration flow, started with a URL and an optional access token in the fragment
 * arguments. initializeUi either loads the URL with a GET or, when a token is present, POSTs the
 * token as a form body. A custom WebViewClient then watches navigation: login or error pages end
 * the flow as a partial migration, a URL carrying the code marker starts a silent sign-on, an
 * onboard URL opens a separate activity, and a fixed skip URL goes back. The binding exists only
 * between initializeUi and onDestroyView, so later view calls made through it do nothing.
 */
package com.fenvetro.tdmobile.android.ui.login.migration

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.FragmentMigrationWebviewBinding
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.LMSUtils
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import java.net.URLEncoder
import java.util.Locale

class MigrationFragment : MvvmFragment<MigrationViewModel>() {

    /**
     * Nullable so it can be dropped in onDestroyView; every access goes through safe calls.
     */
    private var binding: FragmentMigrationWebviewBinding? = null

    override val viewModel: MigrationViewModel by viewModels()

    override fun getScreenName() = "Pre CD1 Migration"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only inflates the layout; the binding is attached to this view later, in initializeUi.
        return inflater.inflate(R.layout.fragment_migration_webview, container, false)
    }

    //TODO setup but do not observe anything for now
    override fun setupObservers() {
        //no impl
    }

    /**
     * This is used for LMS to correctly initialize with a theme
     */
    private fun applyLmsTheme() {
        // Picks the LMS theme value from the app's light-theme setting: 1 when light is enabled, 2
        // otherwise.
        if (ThemeManager.isLightThemeEnabled(viewModel.tdaApp)) {
            LMSUtils.setLMSTheme(1)
        } else {
            LMSUtils.setLMSTheme(2)
        }
    }

    override fun initializeUi(view: View) {
        binding = FragmentMigrationWebviewBinding.bind(view)
        // The client is installed before any load starts, so the first page's callbacks already
        // reach the overrides below.
        setupWebViewClient()
        binding?.webViewContent?.settings?.javaScriptEnabled = true
        binding?.webViewContent?.settings?.domStorageEnabled = true
        // A default of "" covers a missing key, and the elvis operator on the token also covers
        // missing arguments, so the token is never null.
        val url = arguments?.getString(URL_ID, "")
        val schwabPbAccessToken = arguments?.getString(TOKEN_ID, "") ?: ""

        if (url.isNotNullNorEmpty() && schwabPbAccessToken.isEmpty()) {
                //use get
                binding?.webViewContent?.loadUrl(url)
                binding?.fragmentProgressBar?.visibility = View.VISIBLE

            // The close button is hidden only on this GET path, and only when the view model
            // reports the sign-on screen.
            if(viewModel.isSignOnScreen){
                //we need to hide close button when loading from SignOn
                binding?.closeButton?.visibility = View.GONE
            }

        } else {
            //use post. we know we want this flow
            //Schwab-specific

            //client id
            val clientId = "TOSMobile".uppercase(Locale.ROOT)

            //prepare url
            val urlToPost = "${url}?client_id=${clientId}@AMER.OAUTHAP"

            //prepare params
            val urlParams = "access_token=${URLEncoder.encode(schwabPbAccessToken, Charsets.UTF_8.toString())}"

            //call
            binding?.webViewContent?.postUrl(urlToPost, urlParams.toByteArray())
        }

        // If the host activity is not a MigrationActivity, the safe cast yields null and a click
        // does nothing.
        binding?.closeButton?.setOnClickListener {
            //notify and exit
            (activity as? MigrationActivity)?.onCancelClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupWebViewClient() {
        binding?.webViewContent?.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the progress bar shown by the GET path; it fires for every finished page.
                binding?.fragmentProgressBar?.visibility = View.GONE
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                url?.let { newUrl ->
                    //check if we found the login
                    if(newUrl.contains(LOGIN) || newUrl.contains(ERROR)) {
                        //flow is done. Inform we migrated partially
                        application.schwabMigrationHelper.onPartialMigration()
                        // Finishes the host activity immediately after reporting the partial
                        // migration.
                        requireActivity().finish()
                    }
                    else if (newUrl.contains(CODE)) {
                        //hide the web view
                        binding?.webViewContent?.visibility = View.GONE

                        //find the code
                        val code = newUrl.split(CODE)[1]
                        //now that we got the code, we have to call the silent sign on
                        application.schwabMigrationHelper.silentSignOn(code)

                    }
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Logs only the reason phrase; the status code is not recorded.
                com.fenratia.thinkorswim.Log.e(TAG, errorResponse?.reasonPhrase ?: "Default Http error message");
            }

            // Left empty, so these load errors are neither logged nor acted on.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The base implementation cancels the load, so the page does not proceed past an
                // SSL error; the error is only logged here.
                super.onReceivedSslError(view, handler, error)
                com.fenratia.thinkorswim.Log.e(TAG, error?.toString() ?: "Default SSL error message");
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                // A null request becomes the string "null", which matches neither check and falls
                // through to the default handling.
                val urlString = request?.url.toString()

                return if (urlString.contains(ONBOARD)) {
                    // The WebView is cleared and destroyed before the activity finishes and the
                    // next screen starts.
                    view?.clearHistory()
                    view?.destroy()
                    //close this activity
                    requireActivity().finish()
                    //set theme
                    applyLmsTheme()
                    //launch new
                    val clwe = urlString.split(ONBOARD)
                    // Everything after the first "onboard/" is handed on as the funnel response.
                    val funnelResponse = clwe[1]
                    startActivity(
                        SharedLoginHelper.getCLWEIntent(
                            requireActivity(),
                            getString(R.string.clwe_screen_title),
                            R.style.ToS,
                            funnelResponse
                        )
                    )
                    // Returning true stops the WebView from loading this URL itself.
                    true
                } else if (urlString == SKIP_BUTTON_URL){
                    //a skip button has been pressed
                    activity?.onBackPressed()
                    true
                } else {
                    // The base call returns false, so any other URL loads normally in the WebView.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    companion object {
        const val TAG = "MigrationFragment"

        const val URL_ID = "WebView_Url"
        const val TOKEN_ID = "WebView_token"
        const val ONBOARD = "onboard/"
        const val CODE = "code="
        const val LOGIN = "CustomerCenterLogin"
        const val ERROR = "CustomErrorPage"
        const val SKIP_BUTTON_URL = "tos://handleauth?action=quit"

        /**
         * An empty accessToken makes initializeUi take the GET path; a non-empty one makes it
         * POST.
         */
        fun newInstance(urlId: String, accessToken : String) = MigrationFragment().apply {
            arguments = Bundle().apply {
                putString(URL_ID, urlId)
                putString(TOKEN_ID, accessToken)
            }
        }
    }
}
