/*
 * Shows a web page in a WebView, with a progress view in its place while a page loads. The view
 * model is built from the arguments written by ShowWebPageEvent. The WebViewClient reports page
 * start and finish to the view model, and the observers turn its progress flag into view
 * visibility and load its url into the WebView.
 */
package com.fenvetro.tdmobile.android.ui.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.FragmentWebPageBinding
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment

class WebPageFragment : MvvmFragment<WebPageViewModel>() {

    private var binding: FragmentWebPageBinding? = null

    /**
     * Created lazily on first use. ViewModelProvider keeps the same instance across configuration
     * changes, so the factory's values only count on first creation.
     */
    override val viewModel: WebPageViewModel by lazy {
        ViewModelProvider(
            this, WebPageViewModelFactory(
                TDApplication.get(requireContext()),
                ShowWebPageEvent.getUrl(arguments),
                ShowWebPageEvent.getTitle(arguments),
                ShowWebPageEvent.getSubTitle(arguments)
            )
        ).get(WebPageViewModel::class.java)
    }

    override fun getActionBarTitle(): String {
        return viewModel.title
    }

    override fun getActionBarSubtitle(): String {
        return viewModel.subTitle
    }

    override fun getScreenName(): String {
        return viewModel.title
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initializeUi(view: View) {
        binding = FragmentWebPageBinding.bind(view)
        binding?.webView?.let {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.webViewClient = createWebViewClient()
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Fires for every main-frame navigation inside the WebView, including followed links.
             * Each one shows the progress view again until onPageFinished hides it.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onPageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageLoaded()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentWebPageBinding.inflate(inflater, container, false).root
    }

    /**
     * Dropping the binding with the view makes the safe calls in the observers and WebViewClient
     * callbacks do nothing once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupObservers() {
        viewModel.isProgressVisible.observe(viewLifecycleOwner) {
            binding?.progress?.root?.visibility = if (it) View.VISIBLE else View.GONE
            // While loading, the WebView is INVISIBLE rather than GONE, so it keeps its place in
            // the layout.
            binding?.webView?.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }

        viewModel.url.observe(viewLifecycleOwner) {
            // LiveData redelivers the current url to each new view's observer, so the page loads
            // again whenever the view is recreated.
            binding?.webView?.loadUrl(it)
        }

    }

}
