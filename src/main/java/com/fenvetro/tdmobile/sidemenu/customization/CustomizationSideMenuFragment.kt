/*
 * Shows a Compose-based screen for reordering the side menu, hosted in a fragment whose view model
 * is created lazily on first use. Dependencies are injected in onCreate, then each resume reports
 * the reorder screen to the shared holder and locks tracking, pause unlocks it, and stop applies
 * the view model's changes.
 */
package com.fenvetro.tdmobile.sidemenu.customization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuReorderMenu
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder
import com.fenvetro.tdmobile.dagger.DI
import javax.inject.Inject

class CustomizationSideMenuFragment : GenericFragment() {

  @Inject
  lateinit var sideMenuSelectedScreenHolder: SideMenuSelectedScreenHolder

  override fun getActionBarTitle(): CharSequence = getString(R.string.reorder_menu)
  override fun getScreenName() = "reordermenu"

  private val viewModelLazy = viewModels<ReorderSideMenuViewModel>()
  fun getReorderViewModel() = viewModelLazy.value

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run here, before onResume reads the lateinit holder, which would otherwise
    // throw.
    DI.appComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        ReorderSideMenu()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    sideMenuSelectedScreenHolder.unlockOpenedScreenTracking()
  }

  override fun onResume() {
    super.onResume()
    // The screen is reported before tracking is locked, and onPause releases the lock, keeping
    // each resume and pause balanced.
    sideMenuSelectedScreenHolder.onScreenOpened(SideMenuReorderMenu)
    sideMenuSelectedScreenHolder.lockOpenedScreenTracking()
  }

  override fun onStop() {
    super.onStop()
    // Changes are applied every time the fragment stops, not only when it is destroyed.
    getReorderViewModel().applyChanges()
  }
}
