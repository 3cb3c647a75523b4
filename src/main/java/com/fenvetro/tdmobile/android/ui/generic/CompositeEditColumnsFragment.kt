/*
 * Hosts two settings editors in separate child containers and switches between them with tabs.
 * onCreateView builds both editors from the classes in its arguments, restores the saved tab and
 * registers a tab listener. Tab changes show one container, hide the other and notify editors that
 * implement SelectablePage. Done and close clicks go to both editors before the base handling,
 * while a back press goes to the visible editor first.
 */
package com.fenvetro.tdmobile.android.ui.generic

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.CompositeEditColumnsFragmentBinding
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.google.android.material.tabs.TabLayout

/**
 * A common fragment for 2 settings fragments
 */
class CompositeEditColumnsFragment: GenericEditorFragment() {
    private val tabListener = PageTabListener()

    private var binding: CompositeEditColumnsFragmentBinding? = null

    /**
     * A non-empty title from the arguments is used. Otherwise the columns editor's title is used,
     * or an empty string if that editor has not been created yet.
     */
    override fun getActionBarTitle(): CharSequence {
            return with(arguments) {
                val title = CompositeEditColumnsEvent.unpackTitle(this)
                if (TextUtils.isEmpty(title)) {
                    return@with columnsSettingsFragment?.actionBarTitle ?: ""
                }
                title
            }
        }

    override fun getCloseIconId(): Int = ThemeManager.getRes(requireContext(), androidx.appcompat.R.attr.homeAsUpIndicator)

    private var columnsSettingsFragment: GenericEditorFragment? = null

    override fun getScreenName(): String = "Composite Edit Columns"

    private var viewSettingsFragment: GenericEditorFragment? = null

    /**
     * Falls back to 0 when there is no binding, for example after onDestroyView.
     */
    private fun getCurrentTabIndex() = binding?.tabPager?.selectedTabPosition ?: 0

    // Do not call before onCreateView
    private fun getActiveFragment() = if (getCurrentTabIndex() == 0) columnsSettingsFragment else viewSettingsFragment

    private fun replaceChildFragment(containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment, null).commit()
    }

    private fun createFragment(fragmentClass: Class<*>, args: Bundle?): GenericEditorFragment {
        // Reflection needs each class to have a public no-argument constructor and to extend
        // GenericEditorFragment; otherwise this throws. Editor mode is switched off on each child.
        return (fragmentClass.getConstructor().newInstance() as GenericEditorFragment).apply {
            isEditorModeEnabled = false
        }
    }

    private fun notifyPageDeselected(settingsFragment: GenericEditorFragment?) {
        (settingsFragment as? SelectablePage)?.onPageDeselected()
    }

    private fun notifyPageSelected(settingsFragment: GenericEditorFragment?) {
        (settingsFragment as? SelectablePage)?.onPageSelected()
    }

    override fun onBackPressed(): Boolean {
        val activeFragment = getActiveFragment()

        // The active editor handles the back press first; the base handling runs only if the
        // editor returns false.
        return activeFragment?.onBackPressed()!! || super.onBackPressed()
    }

    override fun onCloseClick() {
        // Each child applies its own close handling before the base class handles the composite.
        columnsSettingsFragment?.onCloseClick()

        viewSettingsFragment?.onCloseClick()

        super.onCloseClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.composite_edit_columns_fragment, container, false)

        binding = CompositeEditColumnsFragmentBinding.bind(view)

        // Both class arguments must be present, or the !! throws. Both editors are created again
        // each time the view is created.
        columnsSettingsFragment = createFragment(
            CompositeEditColumnsEvent.unpackColumnsSettingsFragmentClass(arguments)!!,
            null)

        viewSettingsFragment = createFragment(
            CompositeEditColumnsEvent.unpackViewSettingsFragmentClass(arguments)!!,
            null)

        replaceChildFragment(R.id.columns_settings_container, columnsSettingsFragment!!)

        replaceChildFragment(R.id.view_settings_container, viewSettingsFragment!!)

        // The saved tab is restored before the listener is added, so selecting it does not fire
        // onTabSelected; restoreTabState therefore calls showPage directly.
        restoreTabState(savedInstanceState)

        binding?.tabPager?.addOnTabSelectedListener(tabListener)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        columnsSettingsFragment = null

        viewSettingsFragment = null

        // The binding is still set at this point, so the listener can be removed before the
        // binding is cleared.
        binding?.tabPager?.removeOnTabSelectedListener(tabListener)

        binding = null
    }

    override fun onDoneClick() {
        columnsSettingsFragment?.onDoneClick()

        viewSettingsFragment?.onDoneClick()

        super.onDoneClick()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("current_tab", getCurrentTabIndex())
    }

    override fun onStart() {
        super.onStart()

        // Deferred to the view's message queue, so it runs after the current onStart pass rather
        // than during it.
        view?.post { setActionBarState() }
    }

    private fun restoreTabState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val tabPosition = savedInstanceState.getInt("current_tab")

            binding?.tabPager?.getTabAt(tabPosition)?.select()

            showPage(tabPosition)
        }
    }

    private fun showPage(index: Int) {
        val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        if (binding == null) {
            return
        }

        // Index 0 shows the columns settings and 1 shows the view settings. Any other index
        // changes nothing.
        when (index) {
            0 -> {
                UiUtils.showAnimated(binding!!.columnsSettingsContainer, animationDuration)
                UiUtils.hide(binding!!.viewSettingsContainer)
            }

            1 -> {
                UiUtils.showAnimated(binding!!.viewSettingsContainer, animationDuration)
                UiUtils.hide(binding!!.columnsSettingsContainer)
            }
        }
    }

    /**
     * Only onTabSelected does any work, because the newly selected tab both shows its container
     * and hides the other one.
     */
    private inner class PageTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // ignore
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            val currentIndex = tab.position

            showPage(currentIndex)

            // The editor being left is notified before the editor being shown.
            if (currentIndex == 0) {
                notifyPageDeselected(viewSettingsFragment)

                notifyPageSelected(columnsSettingsFragment)
            } else {
                notifyPageDeselected(columnsSettingsFragment)

                notifyPageSelected(viewSettingsFragment)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // ignore
        }
    }
}
