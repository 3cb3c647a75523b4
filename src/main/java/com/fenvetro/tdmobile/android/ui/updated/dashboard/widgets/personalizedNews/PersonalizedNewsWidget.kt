/*
 * A dashboard widget that shows a personalized news view backed by a PersonalizedNewsViewModel,
 * scoped to the given ViewModelStoreOwner and built by a factory that receives NewsPage.SYMBOL.
 * onCreateView binds the layout, passes the view model and a bottom-sheet container lookup to the
 * news view, and wires the "view all" button. onViewCreated starts the view model and observes the
 * current page and both page states. onDestroyView stops it and drops the binding. The "view all"
 * button is visible only while the selected page is in the DATA state.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsWidgetBinding
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewAbstractWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPage
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPageState
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.utils.findParentById

class PersonalizedNewsWidget(
    context: Context,
    viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo
) : NewAbstractWidget(context, widgetInfo) {

    private var binding: PersonalizedNewsWidgetBinding? = null

    /**
     * Lazy, so the view model is first obtained when onCreateView touches it, not when the widget
     * is constructed.
     */
    private val viewModelLazy: Lazy<PersonalizedNewsViewModel> = lazy {
        val factory = PersonalizedNewsViewModelFactory(
            application,
            NewsPage.SYMBOL
        )
        ViewModelProvider(viewModelStoreOwner, factory)[PersonalizedNewsViewModel::class.java]
    }

    private val viewModel: PersonalizedNewsViewModel by viewModelLazy

    override fun getContentLayoutId(): Int = R.layout.personalized_news_widget

    override fun getWidgetWidth(): Int = context.resources.getDimensionPixelOffset(R.dimen.personalized_news_widget_width)
    override fun isRippleEnabled(): Boolean = false

    override fun onBackPressed(): Boolean {
        // With no binding this falls back to super; otherwise the news view gets the first chance,
        // and super runs only when the news view returns false.
        return (binding?.personalizedNewsView?.onBackPressed() ?: return super.onBackPressed()) ||
            super.onBackPressed()
    }

    override fun onCreateView(container: ViewGroup): View {
        val view = super.onCreateView(container)
        val binding = PersonalizedNewsWidgetBinding.bind(view)
        binding.personalizedNewsView.apply {
            // The container lookup is passed as a lambda, so the ancestor walk runs only when the
            // news view calls it.
            bind(viewModel, lifeCycleOwner) { findContainerView(container) }
        }
        binding.viewAll.setOnClickListener { viewModel.onViewAllClicked() }

        this.binding = binding
        return view
    }

    /**
     * Walks up from the given view to the tablet root or fragment root, chosen by device type, and
     * throws IllegalStateException if neither is an ancestor.
     */
    private fun findContainerView(view: ViewGroup): ViewGroup {
        val exceptionMessage = "No container view found for BottomSheet"
        val isTablet = UiUtils.isTablet(context)
        val rootViewId = if (isTablet) R.id.tablet_content_root else R.id.fragment
        return view.findParentById(rootViewId) ?: error(exceptionMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stop()
        // Clearing the binding makes later visibility updates no-ops.
        binding = null
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        viewModel.start()
        subscribeToLiveData()
    }

    /**
     * Each of the three sources triggers the same recompute because the button's visibility
     * depends on all of them.
     */
    private fun subscribeToLiveData() {
        with(viewModel) {
            currentPage.observe(lifeCycleOwner) { updateViewAllVisibility() }
            symbolPageViewModel.state.observe(lifeCycleOwner) { updateViewAllVisibility() }
            industryPageViewModel.state.observe(lifeCycleOwner) { updateViewAllVisibility() }
        }
    }

    private fun updateViewAllVisibility() {
        // Returns with no change until all three LiveData values have been set.
        val currentPage = viewModel.currentPage.value ?: return
        val symbolPageState = viewModel.symbolPageViewModel.state.value ?: return
        val industryPageState = viewModel.industryPageViewModel.state.value ?: return
        // Example: page INDUSTRY with industry state DATA gives VISIBLE, and any other industry
        // state gives GONE, whatever the symbol state is.
        binding?.viewAll?.visibility = View.VISIBLE.takeIf {
            when (currentPage) {
                NewsPage.SYMBOL -> symbolPageState == NewsPageState.DATA
                NewsPage.INDUSTRY -> industryPageState == NewsPageState.DATA
            }
        } ?: View.GONE
    }
}
