/*
 * Builds a help overlay inside a host FrameLayout: a toggle button, a strip of help items, a pager
 * of cards with a page indicator, and an optional support chat button. Data comes in through
 * helpItems, which creates one item and one pager page per entry in the same order. Item taps and
 * page swipes set the shared selectedItem, notify the Listener and restyle the items. Each visual
 * part is driven by its own HideShowAnimation built in setupAnimations, and helpStarted tracks
 * whether help is on. The constructor inflates everything and starts in a hidden, help-off state,
 * so helpItems must not run before construction finishes.
 */
package com.fenvetro.tdmobile.helpAssistance.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItem
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItemData
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistancePageItem
import com.fenvetro.tdmobile.helpAssistance.viewPager.BasePagerAdapter
import com.fenvetro.tdmobile.helpAssistance.viewPager.BasePagerItem
import com.fenvetro.tdmobile.utils.animationFactory.AnimationFactory
import com.fenvetro.tdmobile.utils.animationFactory.HideShowAlphaAnimation
import com.fenvetro.tdmobile.utils.animationFactory.HideShowAnimation
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import com.viewpagerindicator.IconPageIndicator

/**
 * T is the key that identifies each help item; selectItem matches it by equality, and it is passed
 * back through Listener.selected.
 */
@StabilityInferred(parameters = 0)
class HelpAssistanceView<T>(private val container: FrameLayout,
                            private val listener: Listener<T>,
                            private val helpType: HelpAssistanceType) {

    /**
     * Null before inflation and after removeView; the public methods that check it do nothing once
     * the view is destroyed.
     */
    private var helpLayout: ConstraintLayout? = null

    /**
     * Fades the whole inflated layout; isShown, showRoot and hideRoot rely on it, and it is only
     * valid after setupAnimations.
     */
    lateinit var rootAnimation: HideShowAnimation

    /**
     * Set to true in init before inflateView, so the hideHelp call during inflation passes its
     * guard and ends with this false. showHelp and hideHelp act only when this value changes.
     */
    var helpStarted: Boolean = false

    /**
     * Index i here is also pager page i, because setupViewPager builds the pages from this list in
     * order; onPageSelected and setSelectedItem depend on that match.
     */
    private val items = mutableListOf<HelpAssistanceItem<T>>()

    /**
     * Null means nothing is selected, the pager is hidden, and every item gets nothingSelected in
     * updateItemsSelection.
     */
    private var selectedItem: HelpAssistanceItem<T>? = null

    /**
     * Added in inflateView and removed in removeView. The button and pager positions are computed
     * from the container size, so every relayout of the container has to refresh them.
     */
    var containerLayoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom,
                                                                      oldLeft, oldTop, oldRight, oldBottom ->
        onContainerLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }


    // ===========================================================
    // HELP ASSISTANCE BUTTON
    // ===========================================================

    private val storageName = "QuoteDetailsHelpAssistanceView"
    /**
     * Preference key that records whether the user has ever started help; while it is false the
     * help button shimmers.
     */
    private val helpEverStartedKey = "helpEverStarted"

    /**
     * Read from dimension resources in inflateView, before setupAnimations, because the animation
     * states use it.
     */
    var buttonTranslation: Float = 0f
    var buttonIconTranslation: Float = 0f
    /**
     * Pixel width of the help button, used to centre it in the translation formulas.
     */
    var buttonWidth: Int = 0
    lateinit var helpButtonAnimation: HideShowAnimation
    private lateinit var helpButton: View
    private lateinit var helpButtonShimmer: ShimmerFrameLayout
    private lateinit var helpButtonIconOpen: View
    private lateinit var helpButtonIconClose: View

    /**
     * Offset that puts the button right of centre; e.g. container 1080, buttonWidth 200,
     * buttonTranslation 30 gives 540 - 100 + 30 = 470. helpButtonAnimation's hide state and hide
     * animator target this value.
     */
    private fun getButtonShowTranslationX(): Float {
        return container.width / 2f - buttonWidth / 2f + buttonTranslation
    }

    /**
     * Mirror of the offset above, e.g. -470 with the same numbers; helpButtonAnimation's show
     * state and show animator target it.
     */
    private fun getButtonHideTranslationX(): Float {
        return -(container.width / 2f - buttonWidth / 2f + buttonTranslation)
    }


    // ===========================================================
    // HELP ITEMS
    // ===========================================================

    lateinit var helpItemsAnimation: HideShowAnimation
    private lateinit var helpItemsContainer: FrameLayout

    /**
     * Does nothing before bindViews. If the container is in the middle of a layout pass, the
     * change is posted so that new layoutParams are not set during that pass; otherwise it is
     * applied at once.
     */
    private fun setHelpItemsWidth(width: Float) {
        if (::helpItemsContainer.isInitialized) {
            val runnable = Runnable { applyHelpItemsWidth(width) }

            if (helpItemsContainer.isInLayout) {
                helpItemsContainer.post(runnable)
            } else runnable.run()
        }
    }

    /**
     * The float is truncated, e.g. 540.7 becomes 540. layoutParams is reassigned only when the
     * pixel width actually changes, which avoids a relayout on every animation frame with the same
     * value.
     */
    private fun applyHelpItemsWidth(width: Float) {
        if (::helpItemsContainer.isInitialized) {
            val layoutParams = helpItemsContainer.layoutParams

            val layoutWidth = width.toInt()
            if (layoutParams.width != layoutWidth) {
                layoutParams.width = layoutWidth

                helpItemsContainer.layoutParams = layoutParams
            }
        }
    }

    /**
     * The items strip collapses to zero width when hidden; the show animator grows it from here.
     */
    private fun getHelpItemsHideWidth(): Float {
        return 0f
    }

    private fun setHelpItemsAlpha(alpha: Float) {
        if (::helpItemsContainer.isInitialized) {
            helpItemsContainer.alpha = alpha
        }
    }

    /**
     * With this false, setupAnimations builds the width-animated strip and onContainerLayoutChange
     * refreshes helpItemsAnimation.
     */
    private fun isItemsFullWidth(): Boolean {
        return false
    }


    // ===========================================================
    // HELP SUPPORT BUTTON
    // ===========================================================

    private val supportChatEnabled: Boolean = DI.appComponent.brandDataProvider.isSupportChatEnabled
    /**
     * Set in inflateView to minus (button height + margin), e.g. 48 + 8 gives -56, which lifts the
     * support button above its resting place.
     */
    var helpSupportButtonYHide: Float = 0f
    private lateinit var helpSupportButton: View
    lateinit var helpSupportButtonAnimation: HideShowAnimation

    private fun getSupportButtonTranslationHide() = helpSupportButtonYHide

    private fun getSupportButtonTranslationShow() = 0f

    /**
     * Guards against calls before bindViews, since the animation callbacks can run at any time.
     */
    private fun setSupportButtonTranslationY(translationY: Float) {
        if (::helpSupportButton.isInitialized) {
            helpSupportButton.translationY = translationY
        }
    }

    private fun setSupportButtonAlpha(alpha: Float) {
        if (::helpSupportButton.isInitialized) {
            helpSupportButton.alpha = alpha
        }
    }

    private fun getSupportButtonAlpha(): Float {
        // Returns 0 before binding, so a show animator built that early fades in from transparent.
        return if (::helpSupportButton.isInitialized) helpSupportButton.alpha else 0f
    }


    // ===========================================================
    // HELP PAGER
    // ===========================================================

    private fun resetPagerCardHeights() {
        // pagerAdapter!! requires setupViewPager to have run first. Only pages that are
        // HelpAssistancePageItem have their card height reset.
        for (i in 0 until pagerAdapter!!.count) {
            val pagerItem = pagerAdapter!!.getPagerItem(i)

            if (pagerItem is HelpAssistancePageItem<*>) {
                pagerItem.resetCardHeight()
            }
        }
    }

    /**
     * The pager hides by moving down by the full container height, so it sits just below the
     * visible area.
     */
    private fun getPagerHideTranslationY() = container.height.toFloat()

    private fun getPagerShowTranslationY() = 0f

    /**
     * Replaced on every helpItems call together with the pages.
     */
    private var pagerAdapter: BasePagerAdapter? = null
    private lateinit var viewPager: ViewPager
    private lateinit var pageIndicator: IconPageIndicator
    /**
     * Together with pagerContainerAnimation, this view keeps card heights updated correctly; the
     * two work as a pair.
     */
    private lateinit var pagerContainer: View

    // in pair with pagerContainer form a couple to update card heights correct
    lateinit var pagerContainerAnimation: HideShowAnimation

    /**
     * Fades the page indicator in step with the pager slide in hidePager and showPager.
     */
    lateinit var pagerIndicatorAnimation: HideShowAnimation


    // ===========================================================
    // ANIMATIONS LISTENING
    // ===========================================================

    private fun onContainerLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Runs only while the layout is inflated. update() is called on the animations whose
        // targets come from the container or layout size; the items strip is included only when it
        // is not full width.
        if (helpLayout != null) {
            helpButtonAnimation.update()
            pagerContainerAnimation.update()

            if (!isItemsFullWidth()) {
                helpItemsAnimation.update()
            }
        }
    }


    /**
     * Reports the toggle with the state before it changes. When stopping, the selection is cleared
     * first, so the pager hides and selected(null) fires before helpStopped.
     */
    private fun onHelpToggleClick(view: View) {
        DI.appComponent.clickstreamReporter.toggleTapped(helpStarted, AnalyticsTapEvent.HELP_OFF,
                AnalyticsTapEvent.HELP_ON, helpType.title)
        if (helpStarted) {
            cancelSelection(true)

            stopHelp(true)
        } else {
            startHelp(true)
        }
    }

    /**
     * Reachable only while help is started, because the support button's click listener is
     * attached only then.
     */
    private fun onSupportClick(view: View) {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.CHAT_SUPPORT)
        listener.showSupportChats()
    }

    /**
     * Consume click to avoid pass it through underlying components
     */
    private val helpClickListener = View.OnClickListener { view -> }


    /**
     * Attached to helpButton in show and detached in hide.
     */
    private val toggleClickListener = View.OnClickListener { view -> onHelpToggleClick(view) }

    /**
     * Attached to the support button by showHelp, and by show when help is already started.
     */
    private val supportClickListener = View.OnClickListener { view -> onSupportClick(view) }

    /**
     * Storage named by storageName; saveHelpEverStarted and isHelpEverStarted both dereference it
     * with !!.
     */
    private var preferences: TosSharedPreferences? = DI.appComponent.dataStorageFactory.getStorage(storageName)


    /*------------------------------------------*/

    fun helpItems(dataItems: List<HelpAssistanceItemData<T>>) {
        // Replaces the item list. Each new item lives in helpItemsContainer, and its click goes to
        // setSelectedItem with animation. The pager is rebuilt from the new list next, so it has
        // to follow item creation, and the strip is then shown. Needs an inflated view because
        // helpItemsContainer is lateinit.
        items.clear()

        dataItems.forEach {
            items.add(HelpAssistanceItem(helpItemsContainer, it, object : HelpAssistanceItem.Listener<T> {
                override fun click(item: HelpAssistanceItem<T>) {
                    setSelectedItem(item, true)
                }
            }))
        }

        setupViewPager()

        showHelpItems(true)
    }

    /**
     * Matches on data.type. With no match, including a null type when no item has a null type, it
     * falls back to the first item; e.g. types [A, B] and request C selects A. An empty list
     * leaves the selection unchanged.
     */
    fun selectItem(type: T?, animation: Boolean) {
        items.firstOrNull { it.data.type == type }?.also {
            setSelectedItem(it, animation)
        } ?: run {
            if (items.isNotEmpty()) {
                setSelectedItem(items[0], animation)
            }
        }
    }

    /**
     * Does nothing if the item is already selected. selectedItem is set before the pager moves, so
     * a page-change callback sees the same item and does not notify again. The pager scrolls
     * smoothly only if it is already shown; otherwise it jumps, then slides in.
     */
    fun setSelectedItem(item: HelpAssistanceItem<T>, animation: Boolean) {
        if (selectedItem != item) {
            selectedItem = item

            listener.userSelected(item)

            listener.selected(item.data.type)

            val indexOf = items.indexOf(selectedItem!!)
            viewPager.setCurrentItem(indexOf, pagerContainerAnimation.isShown())

            showPager(animation)

            updateItemsSelection(animation)
        }
    }

    /**
     * Detaches the overlay; methods guarded by helpLayout then do nothing.
     */
    fun destroyView() {
        removeView()
    }

    /*------------------------------------------*/

    private fun inflateView() {
        // The layout is inflated without attaching, bound, and then added to the container.
        // Dimensions are read before setupAnimations because the animation states use them.
        val inflater = LayoutInflater.from(container.context)
        val view = inflater.inflate(R.layout.view_help_assistance, container, false)
        helpLayout = view as ConstraintLayout

        bindViews(view)

        container.addView(view)

        container.addOnLayoutChangeListener(containerLayoutChangeListener)

        buttonTranslation = container.context.resources.getDimension(
                R.dimen.help_assistance_button_translation)

        buttonIconTranslation = container.context.resources.getDimension(
                R.dimen.help_assistance_button_icon_translation)

        buttonWidth = container.context.resources.getDimensionPixelSize(
                R.dimen.help_assistance_button_width)

        // Combined hide offset for the support button: its height plus margin, negated to move it
        // upward.
        helpSupportButtonYHide = -container.context.resources.getDimension(
                R.dimen.help_assistance_button_height) -
                container.context.resources.getDimension(
                        R.dimen.help_assistance_button_margin)

        setupAnimations()

        // Puts everything into its hidden state without animation. Because init set helpStarted to
        // true, hideHelp runs its full body, which also calls listener.helpItemsHide(false)
        // through hideHelpItems even though notify is false.
        hide(false)

        hideHelp(animate = false, notify = false)

        hidePager(false)

        // The shimmer invites a first tap until help has ever been started.
        shimmerAnimation(enable = !isHelpEverStarted())

        // With support chat disabled the button is GONE; showHelp and hideHelp then skip its
        // animation but still set its click listener.
        helpSupportButton.visibility = if (supportChatEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Looks up the child views of R.layout.view_help_assistance; it must run before
     * setupAnimations, which wraps these views.
     */
    private fun bindViews(view: View) {
        helpItemsContainer = view.findViewById(R.id.help_items_container)

        pagerContainer = view.findViewById(R.id.pager_container)
        viewPager = view.findViewById(R.id.view_pager)
        pageIndicator = view.findViewById(R.id.page_indicator)

        helpButtonShimmer = view.findViewById(R.id.help_button_shimmer)

        helpButton = view.findViewById(R.id.help_button)
        helpButtonIconClose = view.findViewById(R.id.help_button_icon_close)
        helpButtonIconOpen = view.findViewById(R.id.help_button_icon_open)

        helpSupportButton = view.findViewById(R.id.help_support_button)
    }

    /**
     * Takes a copy because items is cleared right away while deflating waits for the animation.
     * Both finished() and onAnimationEnd deflate, and clearing the copy after the first call makes
     * the second a no-op.
     */
    fun hideHelpItems(animation: Boolean) {
        val helpItems = mutableListOf<HelpAssistanceItem<T>>()
        helpItems.addAll(items)

        helpItemsAnimation.hide(animation, object : AnimationFactory.SimpleAnimationListenerAdapter() {
            override fun finished() {
                helpItems.forEach { it.deflate() }
                helpItems.clear()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                helpItems.forEach { it.deflate() }
                helpItems.clear()
            }
        })

        items.forEach { it.hide(animation) }
        items.clear()

        listener.helpItemsHide(animation)
    }

    /**
     * Items are shown and the listener is told before the strip itself starts to appear.
     */
    fun showHelpItems(animation: Boolean) {
        items.forEach { it.show(animation) }

        listener.helpItemsShown(animation)

        helpItemsAnimation.show(animation)
    }

    /**
     * Disabling stops the shimmer, hides its effect and removes the view from layout.
     */
    fun shimmerAnimation(enable: Boolean) {
        if (enable) {
            helpButtonShimmer.visibility = View.VISIBLE
            helpButtonShimmer.startShimmer()
        } else {
            helpButtonShimmer.stopShimmer()
            helpButtonShimmer.hideShimmer()
            helpButtonShimmer.visibility = View.GONE
        }
    }

    /**
     * Each custom animation overrides setShowState/setHideState, which write final property
     * values, and getShowAnimatorSet/getHideAnimatorSet, which build animators from the current
     * values toward those targets.
     */
    private fun setupAnimations() {
        rootAnimation = HideShowAlphaAnimation(helpLayout as View)


        // The pager slides vertically between 0 and the container height; the targets are computed
        // at call time, so later container resizes are picked up.
        pagerContainerAnimation = object : HideShowAlphaAnimation(pagerContainer) {
            override fun setShowState(view: View) {
                view.translationY = getPagerShowTranslationY()
            }

            override fun setHideState(view: View) {
                view.translationY = getPagerHideTranslationY()
            }

            override fun getShowAnimatorSet(view: View): AnimatorSet {
                return AnimationFactory.getTranslationYAnimation(view, getPagerShowTranslationY())
            }

            override fun getHideAnimatorSet(view: View): AnimatorSet {
                return AnimationFactory.getTranslationYAnimation(view, getPagerHideTranslationY())
            }
        }

        pagerIndicatorAnimation = HideShowAlphaAnimation(pageIndicator)


        // The button's shown state means help is off: it sits at the negative offset with the open
        // icon visible. Its hidden state (help on) moves it to the positive offset and shows the
        // close icon.
        helpButtonAnimation = object : HideShowAnimation(helpButton) {
            override fun setShowState(view: View) {
                var translationX = getButtonHideTranslationX()
                view.translationX = translationX

                if (::helpButtonIconOpen.isInitialized) {
                    translationX = buttonIconTranslation
                    helpButtonIconOpen.translationX = translationX

                    translationX = 1f
                    helpButtonIconOpen.alpha = translationX
                }

                if (::helpButtonIconClose.isInitialized) {
                    translationX = buttonIconTranslation
                    helpButtonIconClose.translationX = translationX

                    translationX = 0f
                    helpButtonIconClose.alpha = translationX
                }
            }

            override fun setHideState(view: View) {
                var translationX = getButtonShowTranslationX()
                view.translationX = translationX

                if (::helpButtonIconOpen.isInitialized) {
                    translationX = -buttonIconTranslation
                    helpButtonIconOpen.translationX = translationX

                    translationX = 0f
                    helpButtonIconOpen.alpha = translationX
                }

                if (::helpButtonIconClose.isInitialized) {
                    translationX = -buttonIconTranslation
                    helpButtonIconClose.translationX = translationX

                    translationX = 1f
                    helpButtonIconClose.alpha = translationX
                }
            }

            // Start values are read when the animator is built, so an interrupted animation
            // carries on from where it stopped. The target X is read again on every frame to
            // follow container resizes. If the icons are unbound, the start values equal the
            // hidden state.
            override fun getShowAnimatorSet(view: View): AnimatorSet {
                val currentTXSource = view.translationX
                val startButtonIconOpenTX = if (::helpButtonIconOpen.isInitialized)
                    helpButtonIconOpen.translationX else -buttonIconTranslation
                val startButtonIconOpenA = if (::helpButtonIconOpen.isInitialized)
                    helpButtonIconOpen.alpha else 0f
                val startButtonIconCloseA = if (::helpButtonIconClose.isInitialized)
                    helpButtonIconClose.alpha else 1f

                return AnimationFactory.getFloatAnimation(view.context) {
                    // The show animator changes nothing unless both icons are bound, while the
                    // hide animator below always moves the button. Both icons share one
                    // translation value.
                    if (::helpButtonIconOpen.isInitialized && ::helpButtonIconClose.isInitialized) {
                        val percent = it.animatedValue as Float

                        var value = AnimationFactory.getValueFromFloat(
                                currentTXSource, getButtonHideTranslationX(), percent)
                        view.translationX = value

                        value = AnimationFactory.getValueFromFloat(
                                startButtonIconOpenTX, buttonIconTranslation, percent)
                        helpButtonIconOpen.translationX = value
                        helpButtonIconClose.translationX = value

                        value = AnimationFactory.getValueFromFloat(startButtonIconOpenA, 1f, percent)
                        helpButtonIconOpen.alpha = value

                        value = AnimationFactory.getValueFromFloat(startButtonIconCloseA, 0f, percent)
                        helpButtonIconClose.alpha = value
                    }
                }
            }

            // Reverse of the show animator: the button moves to the positive offset and the close
            // icon fades in as the open icon fades out.
            override fun getHideAnimatorSet(view: View): AnimatorSet {
                val currentTXSource = view.translationX
                val startButtonIconOpenTX = if (::helpButtonIconOpen.isInitialized)
                    helpButtonIconOpen.translationX else buttonIconTranslation
                val startButtonIconOpenA = if (::helpButtonIconOpen.isInitialized)
                    helpButtonIconOpen.alpha else 1f
                val startButtonIconCloseA = if (::helpButtonIconClose.isInitialized)
                    helpButtonIconClose.alpha else 0f

                return AnimationFactory.getFloatAnimation(view.context) {
                    val percent = it.animatedValue as Float

                    var value = AnimationFactory.getValueFromFloat(currentTXSource, getButtonShowTranslationX(), percent)
                    view.translationX = value

                    value = AnimationFactory.getValueFromFloat(startButtonIconOpenTX, -buttonIconTranslation, percent)

                    if (::helpButtonIconOpen.isInitialized) {
                        helpButtonIconOpen.translationX = value
                        helpButtonIconOpen.alpha = AnimationFactory.getValueFromFloat(startButtonIconOpenA, 0f, percent)
                    }

                    if (::helpButtonIconClose.isInitialized) {
                        helpButtonIconClose.translationX = value
                        helpButtonIconClose.alpha = AnimationFactory.getValueFromFloat(startButtonIconCloseA, 1f, percent)
                    }
                }
            }
        }

        // Show always starts from the raised offset and slides down to 0 while fading in. Hide
        // only fades out and leaves the Y offset at 0, which is why show resets Y first.
        helpSupportButtonAnimation = object : HideShowAnimation(helpSupportButton) {
            override fun setShowState(view: View) {
                setSupportButtonTranslationY(getSupportButtonTranslationShow())
                setSupportButtonAlpha(1f)
            }

            override fun setHideState(view: View) {
                setSupportButtonTranslationY(getSupportButtonTranslationHide())
                setSupportButtonAlpha(0f)
            }

            override fun getShowAnimatorSet(view: View): AnimatorSet {
                val currentAlpha = getSupportButtonAlpha()
                val currentYT = getSupportButtonTranslationHide()
                setSupportButtonTranslationY(currentYT)

                return AnimationFactory.getFloatAnimation(view.context) {
                    if (::helpSupportButton.isInitialized) {
                        val percent = it.animatedValue as Float

                        setSupportButtonAlpha(
                                AnimationFactory.getValueFromFloat(currentAlpha, 1f, percent))

                        setSupportButtonTranslationY(AnimationFactory.getValueFromFloat(
                                currentYT, getSupportButtonTranslationShow(), percent))
                    }
                }
            }

            override fun getHideAnimatorSet(view: View): AnimatorSet {
                val currentAlpha = getSupportButtonAlpha()

                return AnimationFactory.getFloatAnimation(view.context) {
                    if (::helpSupportButton.isInitialized) {
                        val percent = it.animatedValue as Float

                        setSupportButtonAlpha(AnimationFactory.getValueFromFloat(currentAlpha, 0f, percent))
                    }
                }
            }
        }


        // A full-width strip only fades. Otherwise its width is animated, so its layout width is
        // driven by setHelpItemsWidth.
        if (isItemsFullWidth()) {
            val layoutParams = helpItemsContainer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            helpItemsContainer.layoutParams = layoutParams

            helpItemsAnimation = HideShowAlphaAnimation(helpItemsContainer)
        } else {
            // Show makes the strip opaque at width 0 and then grows it to the layout width, which
            // is read again each frame. Hide only fades alpha from 1 to 0, and setHideState later
            // sets the width to 0.
            helpItemsAnimation = object : HideShowAnimation(helpItemsContainer) {
                override fun setShowState(view: View) {
                    var value = getHelpLayoutWidth()
                    setHelpItemsWidth(value)
                    value = 1f
                    setHelpItemsAlpha(value)
                }

                override fun setHideState(view: View) {
                    var value = getHelpItemsHideWidth()
                    setHelpItemsWidth(value)
                    value = 0f
                    setHelpItemsAlpha(value)
                }

                override fun getShowAnimatorSet(view: View): AnimatorSet {
                    setHelpItemsAlpha(1f)
                    setHelpItemsWidth(0f)

                    return AnimationFactory.getFloatAnimation(view.context) {
                        if (::helpItemsContainer.isInitialized) {
                            val percent = it.animatedValue as Float

                            setHelpItemsWidth(AnimationFactory.getValueFromFloat(
                                    getHelpItemsHideWidth(), getHelpLayoutWidth(), percent))
                        }
                    }
                }

                override fun getHideAnimatorSet(view: View): AnimatorSet {
                    setHelpItemsAlpha(1f)

                    return AnimationFactory.getFloatAnimation(view.context) {
                        if (::helpItemsContainer.isInitialized) {
                            setHelpItemsAlpha(AnimationFactory.getValueFromFloat(
                                    1f, 0f, it.animatedValue as Float))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 after removeView, so a width animation running then collapses the strip.
     */
    private fun getHelpLayoutWidth(): Float {
        return if (helpLayout != null) helpLayout!!.width.toFloat() else 0f
    }

    /**
     * Closing a card clears the selection like cancelSelection, but without the isItemSelected
     * check and always with animation.
     */
    private fun setupViewPager() {
        val update: () -> Unit = {
            selectedItem = null

            listener.selected(null)

            hidePager(animation = true)

            updateItemsSelection(true)
        }

        val pagerItems = mutableListOf<BasePagerItem>()
        items.forEach {
            pagerItems.add(HelpAssistancePageItem(it, object : HelpAssistancePageItem.Listener<T> {
                override fun close(item: HelpAssistanceItem<T>) {
                    update()
                }
            }))
        }

        // Keeps every page alive, not only its neighbours, so resetPagerCardHeights can reach all
        // cards.
        viewPager.offscreenPageLimit = items.size

        pagerAdapter = object : BasePagerAdapter(pagerItems) {
            override fun getIconResId(index: Int)= R.drawable.help_assistance_page_indicator
        }

        viewPager.adapter = pagerAdapter

        // Detaching first keeps this programmatic page change from running the swipe callback
        // below. The page index is carried over from the previous adapter.
        pageIndicator.setOnPageChangeListener(null)

        viewPager.currentItem = pageIndicator.currentItem

        pageIndicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.CARD_SWIPED)
                // position indexes items directly because the pages mirror the item list. Only
                // selected is called here, not userSelected.
                val item = items[position]

                if (item != selectedItem) {
                    selectedItem = item

                    listener.selected(item.data.type)

                    updateItemsSelection(true)
                }
            }
        })

        // Binds the indicator to the pager and rebuilds its icons for the new page count.
        pageIndicator.setViewPager(viewPager)
        pageIndicator.notifyDataSetChanged()
    }

    /**
     * Three styles: all neutral when nothing is selected, otherwise one selected item and the rest
     * deselected.
     */
    fun updateItemsSelection(animation: Boolean) {
        items.forEach {
            if (selectedItem == null) {
                it.nothingSelected(animation)
            } else {
                if (it == selectedItem) {
                    it.selected(animation)
                } else {
                    it.deselected(animation)
                }
            }
        }
    }

    /**
     * Needs preferences to be non-null.
     */
    fun saveHelpEverStarted(started: Boolean) {
        preferences!!.setBoolean(helpEverStartedKey, started)
    }

    fun isHelpEverStarted(): Boolean {
        return preferences!!.getBoolean(helpEverStartedKey, false)
    }

    /**
     * Saves the flag and stops the shimmer on every call, but the rest runs only when help goes
     * from off to on. The empty click listener on helpLayout consumes taps so they don't reach
     * views under the overlay.
     */
    private fun showHelp(animate: Boolean, notify: Boolean) {
        saveHelpEverStarted(true)

        shimmerAnimation(false)

        if (!helpStarted) {
            helpStarted = true

            helpLayout?.setOnClickListener(helpClickListener)
            helpLayout?.setClickable(true)

            helpButtonAnimation.hide(animate)

            if (supportChatEnabled) {
                helpSupportButtonAnimation.show(animate)
            }

            helpSupportButton.setOnClickListener(supportClickListener)
            helpSupportButton.setClickable(true)

            if (notify) {
                listener.helpStarted(animate)
            }
        }
    }

    /**
     * The reverse of showHelp. It finishes with hideHelpItems, which empties items, so helpItems
     * must be called again after the next start. The pager is not hidden here; the toggle calls
     * cancelSelection first for that.
     */
    private fun hideHelp(animate: Boolean, notify: Boolean) {
        if (helpStarted) {
            helpStarted = false

            helpLayout?.setOnClickListener(null)
            helpLayout?.setClickable(false)

            helpButtonAnimation.show(animate)

            if (supportChatEnabled) {
                helpSupportButtonAnimation.hide(animate)
            }

            helpSupportButton.setOnClickListener(null)
            helpSupportButton.setClickable(false)

            if (notify) {
                listener.helpStopped(animate)
            }

            hideHelpItems(animate)
        }
    }

    /**
     * Returns false after removeView even if helpStarted is still true.
     */
    fun isHelpStarted(): Boolean {
        return helpLayout != null && helpStarted
    }

    fun isItemSelected(): Boolean {
        return isHelpStarted() && selectedItem != null
    }

    /**
     * Runs only while help is on and something is selected. The items restyle with animation
     * whatever the flag says.
     */
    fun cancelSelection(animation: Boolean) {
        if (isItemSelected()) {
            selectedItem = null

            listener.selected(null)

            hidePager(animation)

            updateItemsSelection(true)
        }
    }

    fun startHelp(animation: Boolean) {
        showHelp(animation, true)
    }

    fun stopHelp(animation: Boolean) {
        hideHelp(animation, true)
    }

    /**
     * False after removeView, whatever the last animation state was.
     */
    fun isShown(): Boolean {
        return helpLayout != null && rootAnimation.isShown()
    }

    /**
     * The support button is made clickable again only when help is already started, matching
     * showHelp.
     */
    fun show(animation: Boolean) {
        if (helpLayout != null) {
            showRoot(animation)

            helpButton.setOnClickListener(toggleClickListener)
            helpButton.setClickable(true)

            if (isHelpStarted()) {
                helpSupportButton.setOnClickListener(supportClickListener)
                helpSupportButton.setClickable(true)
            }
        }
    }

    /**
     * Detaches both buttons' click listeners so they can't be tapped while the overlay is hidden.
     */
    fun hide(animation: Boolean) {
        if (helpLayout != null) {
            hideRoot(animation)

            helpButton.setOnClickListener(null)
            helpButton.setClickable(false)

            helpSupportButton.setOnClickListener(null)
            helpSupportButton.setClickable(false)
        }
    }

    fun hideRoot(animation: Boolean) {
        rootAnimation.hide(animation)
    }

    fun showRoot(animation: Boolean) {
        rootAnimation.show(animation)
    }

    /**
     * Hides the pager and its indicator together.
     */
    fun hidePager(animation: Boolean) {
        pagerContainerAnimation.hide(animation)

        pagerIndicatorAnimation.hide(animation)
    }

    /**
     * Card heights are reset only when the pager is currently hidden, so cards are re-measured
     * before they slide in. Requires setupViewPager to have run.
     */
    fun showPager(animation: Boolean) {
        if (!pagerContainerAnimation.isShown()) {
            resetPagerCardHeights()
        }

        pagerContainerAnimation.show(animation)

        pagerIndicatorAnimation.show(animation)
    }

    /**
     * Safe to call more than once: the second call finds helpLayout null and returns.
     */
    private fun removeView() {
        if (helpLayout != null) {
            container.removeView(helpLayout)
            container.removeOnLayoutChangeListener(containerLayoutChangeListener)

            helpLayout = null
        }
    }

    /**
     * helpStarted must be true before inflateView so that its hideHelp call takes effect.
     */
    init {
        helpStarted = true

        inflateView()
    }

    /**
     * The host's callbacks. selected receives null when the selection clears. userSelected fires
     * only through setSelectedItem, on an item tap or selectItem, and not on pager swipes.
     */
    interface Listener<T> {
        fun selected(selected: T?)
        fun userSelected(item: HelpAssistanceItem<T>)

        fun helpStarted(animation: Boolean)
        fun helpStopped(animation: Boolean)

        fun helpItemsShown(animation: Boolean)
        fun helpItemsHide(animation: Boolean)

        fun showSupportChats()
    }
}
