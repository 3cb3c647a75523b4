/*
 * Shows the chat room list as a Compose screen inside a popup window, swapping in a progress view
 * while the view model reports loading. Construction inflates the binding, wraps it in a
 * height-capped container, sets themed Compose content, registers LiveData observers on the given
 * lifecycle owner and starts the view model. The onShowPopup and onHidePopup hooks subscribe and
 * unsubscribe the view model from its data. A navigation command goes to the navigator and then
 * dismisses the popup, after which the binding is cleared.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.NewChatRoomsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericPopupWindow
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class NewChatRoomPopup(
  private val activity: FragmentActivity,
  private val viewModelStoreOwner: ViewModelStoreOwner,
  private val lifecycleOwner: LifecycleOwner,
) : GenericPopupWindow(activity) {

  /**
   * ViewModelProvider keys the instance by class within the given store owner, so popups sharing
   * that owner reuse one view model.
   */
  private val viewModel by lazy {
    ViewModelProvider(
      viewModelStoreOwner,
      ChatRoomsListViewModelFactory(TDApplication.get(context), highlightSelectedRoom = true)
    )[ChatRoomsListViewModel::class.java]
  }
  private val navigator = NewChatRoomsNavigator(DI.appComponent.uiEventBus)
  /**
   * Nullable so that dismiss can release the views; init still needs it non-null at construction.
   */
  private var binding: NewChatRoomsFragmentBinding? = NewChatRoomsFragmentBinding
    .inflate(LayoutInflater.from(context))

  init {
    contentView = createContainer(binding!!)
    binding?.composeView?.apply {
      // The composition is disposed when the view leaves the window rather than following a
      // lifecycle.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
      setContent {
        // The dark live-trading theme is shown until the theme LiveData emits.
        val theme by viewModel.theme.observeAsState(liveTradingDarkTheme)
        TDTheme(theme = theme) {
          ChatRoomsListScreen(viewModel = viewModel, showWelcome = false)
        }
      }
    }
    // Focusable so the popup receives key events such as back, while the soft keyboard is not
    // requested.
    inputMethodMode = INPUT_METHOD_NOT_NEEDED
    isFocusable = true
    width = context.resources.getDimensionPixelSize(R.dimen.chat_room_popup_width)
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    subscribeToLiveData()
    viewModel.start()
  }

  /**
   * Example: 2400 px display minus 80 status bar, 150 action bar and 130 soft buttons gives 2040
   * px.
   */
  fun getAvailableHeight() = context.resources.displayMetrics.heightPixels -
    UiUtils.getStatusBarHeight(context) - UiUtils.getActionBarHeight(context) -
    UiUtils.getSoftButtonsBarHeight(context)

  override fun dismiss() {
    super.dismiss()
    // Later progress updates find a null binding and do nothing.
    binding = null
  }

  fun setProgressVisible(isProgressVisible: Boolean) {
    binding?.apply {
      composeView.isVisible = !isProgressVisible
      progress.root.isVisible = isProgressVisible
    }
  }

  fun createContainer(binding: NewChatRoomsFragmentBinding)
          : ViewGroup {
    val container = object : FrameLayout(context) {
      // Caps the popup height to the screen space left below the system bars.
      override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val availableHeight = getAvailableHeight()
        // A parent offering 2200 px with 2040 available is remeasured at 2040, keeping the
        // original mode.
        if (height > availableHeight) {
          val newHeightSpec = MeasureSpec.makeMeasureSpec(availableHeight, heightMode)
          super.onMeasure(widthMeasureSpec, newHeightSpec)
        } else {
          super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
      }
    }
    container.id = android.R.id.content
    // A popup's views sit outside the activity's hierarchy, so the ComposeView needs these
    // view-tree owners set here to compose and save state.
    container.setViewTreeLifecycleOwner(activity)
    container.setViewTreeSavedStateRegistryOwner(activity)
    container.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.WRAP_CONTENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    )
    container.setBackgroundResource(ThemeManager.getRes(container.context, R.attr.backgroundPrimary))
    container.addView(binding.root)
    return container
  }

  private fun subscribeToLiveData() {
    // The observer is tied to lifecycleOwner, not the popup, so it stays registered after dismiss.
    viewModel.navigationCommands.observe(lifecycleOwner, EventObserver {
      navigator.handleNavigationCommand(it)
      dismiss()
    })
    viewModel.isProgressVisible.observe(lifecycleOwner) { setProgressVisible(it) }
  }

  override fun onHidePopup() {
    super.onHidePopup()
    viewModel.unsubscribeFromData()
  }

  override fun onShowPopup() {
    super.onShowPopup()
    viewModel.subscribeToData()
  }
}
