/*
 * Shows one news item in a WebView inside a pager page. `create` stores the `NewsHeader` in the
 * arguments, `onCreate` reads it back, and the view-model factory uses it. Details are requested
 * only while the page is selected, the fragment is resumed and its view exists. Each response from
 * the view model's LiveData either renders formatted HTML with clickable links or shows the error
 * text. The WebView's finish callback reveals the content, and tapped links open in an external
 * app.
 */
package com.fenvetro.tdmobile.news.detailed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.NewsDetailsItemBinding
import com.fenvetro.tdmobile.android.ui.generic.SelectablePage
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.news.NewsHeader
import com.fenvetro.tdmobile.utils.loadHtml

class DetailedNewsPageFragment :
    MvvmFragment<DetailedNewsViewModel>(),
    SelectablePage {

    companion object {
        const val PARAM_DATA = "data"

        @JvmStatic
        fun create(newsHeader: NewsHeader) =
            DetailedNewsPageFragment().also {
                val bundle = Bundle()
                // The header is stored as a Serializable under PARAM_DATA, which is the same key
                // `onCreate` reads it from.
                bundle.putSerializable(PARAM_DATA, newsHeader)
                it.arguments = bundle
            }
    }

    /**
     * Set in onCreate. The view-model factory reads it, so `viewModel` must not be touched before
     * onCreate runs.
     */
    private lateinit var newsHeader: NewsHeader

    /**
     * Cleared in onDestroyView. Every later use goes through `binding?`, so a response that
     * arrives after the view is gone is dropped.
     */
    private var binding: NewsDetailsItemBinding? = null
    /**
     * True between onPageSelected and onPageDeselected; it decides whether onResume reloads.
     */
    private var selected: Boolean = false

    override val viewModel: DetailedNewsViewModel by viewModels(
        ownerProducer = { this },
        extrasProducer = { defaultViewModelCreationExtras }
    ) {
        DetailedNewsViewModelFactory(application, newsHeader)
    }

    private val htmlFormatter = NewsHtmlFormatter()

    private val detailsObserver = Observer<DetailedNewsViewModel.DetailedNewsResponse> {
        onResponse(it)
    }

    override fun getScreenName(): String =
        "News Details Page"

    override fun initializeUi(view: View) {}

    override fun setupObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsHeader = requireArguments().getSerializable(PARAM_DATA) as NewsHeader
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewsDetailsItemBinding.inflate(inflater, container, false).apply {
            viewContent?.apply {
                // Alpha 1 out of 255 makes the WebView background almost fully transparent.
                setBackgroundColor(Color.argb(1, 0, 0, 0))
                webViewClient = object : WebViewClient() {
                    // Fires once the HTML passed to loadHtml has loaded, so the content is
                    // revealed only after rendering.
                    override fun onPageFinished(view: WebView, url: String) {
                        showContent()
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        } catch (e: ActivityNotFoundException) {
                            // No installed app handles this link; the page stays as it is.
                        }
                        // Returning true stops the WebView from navigating itself, whether or not
                        // an app handled the link.
                        return true
                    }
                }
            }
        }
        // The observer is bound to the view lifecycle, so it detaches in onDestroyView and is
        // attached again with the next view.
        viewModel.detailsLiveData.observe(viewLifecycleOwner, detailsObserver)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onResponse(response: DetailedNewsViewModel.DetailedNewsResponse) {
        // Loaded text is formatted together with the header before links are made clickable.
        when (response) {
            is DetailedNewsViewModel.DetailedNewsResponse.DetailsLoaded -> showNewsText(htmlFormatter.formatNews(requireContext(), response.newsText, newsHeader))
            is DetailedNewsViewModel.DetailedNewsResponse.DetailsLoadingError -> showError(response.errorText)
        }
    }

    override fun setActionBarState() {}

    private fun loadDetails() {
        if (isViewCreated()) {
            viewModel.requestNewsDetails()
        }
    }

    private fun showError(errorMessage: String) {
        binding?.apply {
            viewError.text = errorMessage
            UiUtils.hide(viewProgress.root)
            UiUtils.hide(viewContent)
            UiUtils.show(viewError)
        }
    }

    fun showNewsText(text: String) {
        binding?.viewContent?.loadHtml(makeLinksClickable(text))
    }

    // Existing anchors and images are swapped for placeholders, bare URLs are wrapped
    // into anchors, then the placeholders are restored.
    fun makeLinksClickable(html: String): String {
        val map = mutableMapOf<String, String>()
        var counter = 0

        // DOT_MATCHES_ALL lets an anchor span line breaks, and the lazy `.*?` stops at the first
        // closing `</a>`.
        val regexToCareful = Regex("(<a [^>]*>.*?</a>|<img [^>]*?>)", RegexOption.DOT_MATCHES_ALL)
        val tempHtml = html.replace(regexToCareful) {
            // The keys run `##PROTECTED_A_TAG_0##`, `##PROTECTED_A_TAG_1##` and so on, so each one
            // is unique.
            val key = "##PROTECTED_A_TAG_${counter++}##"
            map[key] = it.value
            key
        }

        val regex = Regex("\\b(https?://|www\\.)[^\\s<]+\\b")
        val convertedHtml = tempHtml.replace(regex) {
            val url = it.value
            val href = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
            """<a href="$href">$url</a>"""
        }

        // The trailing "##" keeps key 1 from matching inside key 10, so each placeholder gets back
        // only its own tag.
        return map.entries.fold(convertedHtml) { acc, entry ->
            acc.replace(entry.key, entry.value)
        }
    }

    fun showContent() {
        binding?.apply {
            UiUtils.hide(viewProgress.root)
            UiUtils.hide(viewError)
            UiUtils.showAnimated(viewContent)
        }
    }

    override fun onPageDeselected() {
        selected = false
    }

    override fun onPageSelected() {
        // A repeated select without a deselect in between does not reload.
        if (!selected) {
            // When the page is not resumed yet, selected still becomes true, and onResume performs
            // the load later.
            if (isResumed) {
                loadDetails()
            }
            selected = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The details are requested again on every resume while the page stays selected.
        if (selected) {
            loadDetails()
        }
    }
}
