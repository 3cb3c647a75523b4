/*
 * Drives a floating help-assistance button for one screen type, tying its HelpAssistanceView to
 * the lifetimes of the main activity container and the attached target fragment. The activity
 * supplies the container through mainActivityOnCreate, the fragment registers in
 * targetFragmentOnCreateView, and createView then builds the view once both exist and help is
 * allowed. View callbacks update the shared state object and persist it after each change, and
 * progress callbacks tear the view down and rebuild it. Every instance adds itself to a companion
 * set so state can be reset or checked across all of them.
 */
package com.fenvetro.tdmobile.helpAssistance.base

import android.widget.FrameLayout
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences
import com.fenvetro.tdmobile.android.ui.utils.SerializeUtils
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItem
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItemData
import com.fenvetro.tdmobile.quotes.HelpTipDialog
import com.fenvetro.tdmobile.tablet.GenericSideMenuActivity

abstract class BaseHelpAssistance<T, S : BaseHelpAssistanceState<T>> {

    abstract val helpType: HelpAssistanceType

    var targetFragment: HelpAssistanceTargetFragment? = null // current attached fragment
    private var container: FrameLayout? = null // main activity container
    private var view: HelpAssistanceView<T>? = null // currently showed help assistance btn

    /**
     * Preference key that saveState writes the serialized state under.
     */
    val KEY_STATE = "state"
    /**
     * Replaced wholesale by resetState; listener callbacks and progress methods change it in
     * place, and saveState persists the whole object.
     */
    var state: S
    /**
     * Storage obtained from the DI storage factory for storageKey; resetState clears all of it,
     * not only KEY_STATE.
     */
    private var preferences: TosSharedPreferences

    abstract fun selected(data: HelpAssistanceItem<T>)

    abstract val storageKey: String

    abstract fun canShow(): Boolean

    abstract fun initState(): S

    /**
     * Needs an activity container, the per-instance enabled flag and the app-wide help suggestions
     * setting all at once.
     */
    fun canShowHelp(): Boolean {
        return container != null && state.enabled && TDApplication.get(container?.context).configuration.isHelpSuggestions
    }

    fun getEnabled() = state.enabled

    fun setEnabled(enabled: Boolean) {
        state.enabled = enabled
    }

    fun hasSelectedItem(): Boolean {
        return view?.isItemSelected() == true
    }

    fun cancelSelection(animated: Boolean) {
        view?.cancelSelection(animated)
    }

    /**
     * Both this global gate and the subclass's canShow must pass; otherwise the button is hidden.
     */
    fun checkShow(animated: Boolean) {
        if (canShowHelp() && canShow()) {
            show(animated)
        } else {
            hide(animated)
        }
    }

    /**
     * Restarts help when the state says a session was running, for example after showProgress
     * destroyed the view and it was rebuilt.
     */
    fun checkStarted(animated: Boolean) {
        if (canShowHelp() && canShow() && state.helpStarted) {
            startHelp(animated)
        }
    }

    fun createView(animated: Boolean) {
        val localContainer = container
        // The view == null check keeps at most one view per instance; repeated calls only re-sync
        // visibility and started state.
        if (canShowHelp() && targetFragment != null && localContainer != null && view == null) {
            val listener = object : HelpAssistanceView.Listener<T> {
                override fun helpStarted(animated: Boolean) {
                    state.helpStarted = true
                    saveState()
                    // While help runs the left drawer is locked, and on non-tablets the right one
                    // too; helpStopped unlocks the same pair.
                    if (targetFragment?.context is GenericSideMenuActivity) {
                        (targetFragment?.context as GenericSideMenuActivity).getSideDrawersHelper().setLeftSideLocked(true)
                        if (!UiUtils.isTablet(targetFragment?.context)) {
                            (targetFragment?.context as GenericSideMenuActivity).getSideDrawersHelper().setRightSideLocked(true)
                        }
                    }
                    targetFragment?.helpStarted(animated)
                }

                override fun helpStopped(animated: Boolean) {
                    state.helpStarted = false
                    saveState()
                    targetFragment?.configuration?.let {
                        // The tip dialog appears on stopping only if suggestions are on and the
                        // quote-details tip has not been shown yet.
                        if (it.isHelpSuggestions && !it.isHelpTipQuoteDetailsWasShown) {
                        HelpTipDialog.showDialog(targetFragment?.context)
                        }
                    }

                    if (targetFragment?.context is GenericSideMenuActivity) {
                        (targetFragment?.context as GenericSideMenuActivity).getSideDrawersHelper().setLeftSideLocked(false)
                        if (!UiUtils.isTablet(targetFragment?.context)) {
                            (targetFragment?.context as GenericSideMenuActivity).getSideDrawersHelper().setRightSideLocked(false)
                        }
                    }
                    targetFragment?.helpStopped(animated)
                }

                override fun helpItemsShown(animated: Boolean) {
                    val localView = view
                    // Restores the saved selection without animation once the items appear.
                    if (state.selected != null && localView != null) {
                        localView.selectItem(state.selectedType, false)
                    }
                }

                override fun helpItemsHide(animated: Boolean) {

                }

                // A null item clears selected; a non-null item is stored in selectedType only.
                override fun selected(item: T?) {
                    if (item == null) {
                        state.selected = null
                    } else {
                        state.selectedType = item
                    }
                    saveState()
                }

                override fun userSelected(item: HelpAssistanceItem<T>) {
                    this@BaseHelpAssistance.selected(item)
                }

                override fun showSupportChats() {
                    targetFragment?.showSupportChats()
                }
            }

            view = HelpAssistanceView(localContainer, listener, helpType)
        }
        checkShow(animated)
        // Restoring a running session is always unanimated, whatever animated was passed.
        checkStarted(false)
    }

    fun destroyView() {
        val localView = view
        if (localView != null) {
            localView.destroyView()
            view = null
        }
    }

    fun isHelpStarted(): Boolean {
        return view?.isHelpStarted() == true
    }

    fun isShown(): Boolean {
        return view?.isShown() == true
    }

    /**
     * Any view built in an earlier container is destroyed before the new container is stored.
     */
    fun mainActivityOnCreate(container: FrameLayout) {
        destroyView()
        this.container = container
    }

    /**
     * Only the container this instance currently holds is released, so a late onDestroy after a
     * newer onCreate leaves the new container in place.
     */
    fun mainActivityOnDestroy(container: FrameLayout) {
        if (this.container == container) {
            this.container = null
            destroyView()
        }
    }

    /**
     * Back first cancels an item selection, then stops a running session; true means the press was
     * consumed.
     */
    fun onBackPressed(): Boolean {
        if (hasSelectedItem()) {
            cancelSelection(true)
            return true
        }

        if (isHelpStarted()) {
            stopHelp(true)
            return true
        }

        return false
    }

    fun resetState() {
        state = initState()
        // The stored values are cleared and applied, and state is replaced by a fresh initState
        // instance.
        preferences.edit().clear().apply()
    }

    fun saveState() {
        preferences.setString(KEY_STATE, SerializeUtils.objectToString(state))
    }

    fun show(animated: Boolean) {
        view?.show(animated)
    }

    fun hide(animated: Boolean) {
        view?.hide(animated)
    }

    /**
     * Relies on createView having already built the view.
     */
    fun startHelp(animated: Boolean) {
        if (!isHelpStarted()) {
            view!!.startHelp(animated)
        }
    }

    /**
     * Selection is cancelled before help is stopped; with no view nothing happens.
     */
    fun stopHelp(animated: Boolean) {
        view?.let {
            it.cancelSelection(animated)
            it.stopHelp(animated)
        }
    }

    /**
     * Items are dropped unless the view exists and help is running.
     */
    fun helpItems(data: MutableList<HelpAssistanceItemData<T>>) {
        val localView = view
        if (localView?.isHelpStarted() == true) {
            localView.helpItems(data)
        }
    }

// Target Fragment Methods *********************************************************************

    fun targetFragmentHideProgress(targetFragment: HelpAssistanceTargetFragment) {
        // Each target-fragment callback ignores fragments other than the attached one, so a late
        // call from a previous fragment cannot change state.
        if (this.targetFragment != targetFragment) {
            return
        }
        state.progress = false
        saveState()
        // Rebuilding also runs checkStarted, which resumes a session that was running before
        // progress began.
        createView(true)
    }

    fun targetFragmentOnCreateView(targetFragment: HelpAssistanceTargetFragment) {
        this.targetFragment = targetFragment
        if (canShowHelp()) {
            createView(true)
        }
    }

    fun targetFragmentOnDestroyView(targetFragment: HelpAssistanceTargetFragment) {
        if (this.targetFragment != targetFragment) {
            return
        }
        this.targetFragment = null
        destroyView()
    }

    fun targetFragmentOnPause(targetFragment: HelpAssistanceTargetFragment) {

    }

    /**
     * Re-evaluates canShowHelp, so a change to the enabled flag or configuration takes effect on
     * resume.
     */
    fun targetFragmentOnResume(targetFragment: HelpAssistanceTargetFragment) {
        if (this.targetFragment != targetFragment) {
            return
        }
        if (canShowHelp()) {
            createView(true)
        } else {
            destroyView()
        }
    }

    fun targetFragmentShowProgress(targetFragment: HelpAssistanceTargetFragment) {
        if (this.targetFragment != targetFragment) {
            return
        }
        // Progress is persisted and the view removed until targetFragmentHideProgress rebuilds it.
        state.progress = true
        saveState()
        destroyView()
    }

    // Static **************************************************************************************

    companion object {

        /**
         * Registry that clearState and isAnyHelpStarted walk to act on every instance.
         */
        val helpAssistanceSet = HashSet<BaseHelpAssistance<*, *>>()

        fun clearState() {
            for (helpAssistance in helpAssistanceSet) {
                helpAssistance.resetState()
            }
        }

        /**
         * True as soon as one instance reports a running session; false for an empty set.
         */
        fun isAnyHelpStarted(): Boolean {
            for (helpAssistance in helpAssistanceSet) {
                if (helpAssistance.isHelpStarted()) {
                    return true
                }
            }
            return false
        }
    }

    // Lifecycle Methods ***************************************************************************

    init {
        helpAssistanceSet.add(this)
        this.preferences = DI.appComponent.dataStorageFactory.getStorage(storageKey)
        this.state = initState()
        // resetState wipes the stored preferences, so each new instance starts from a fresh
        // initState rather than saved data.
        resetState()
    }
}
