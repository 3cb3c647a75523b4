/*
 * Wraps an inflated two-button layout so callers can drive a primary button, a secondary button
 * and a list of popup-menu entries through the BarButton interface. Each button object keeps its
 * own title, enabled and visible state and pushes it to its view or menu item whenever that state
 * changes. Menu entries are kept in `buttons`, and the popup menu is rebuilt from the visible ones
 * each time an entry is added or its visibility changes. Clicks on both views and menu items go
 * through ButtonClickHandler, which reports some analytics taps and then calls
 * barButtonClickListener. Unless the listener returns true, a click on the button with id
 * R.id.secondary_button opens the popup.
 */
package com.fenvetro.tdmobile.android.ui.widget.twobuttons

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.PopupMenu
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TwoButtonsLayoutBinding
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class DoubleButtonBar(buttonsView: View) {

    private val binding = TwoButtonsLayoutBinding.bind(buttonsView)

    private val context = buttonsView.context
    private val primaryView = binding.primaryButton
    private val secondaryView = binding.secondaryButton
    /**
     * Holds every menu button in insertion order, hidden ones included, so a hidden entry returns
     * to its old position when it is shown again.
     */
    private val buttons = mutableListOf<MenuBarButton>()
    private val popupMenu = PopupMenu(context, secondaryView, Gravity.LEFT)

    private var clickListener: BarButtonClickListener? = null

    /**
     * A listener that returns true consumes the click, so the popup does not open; null counts as
     * not handled.
     */
    var barButtonClickListener: BarButtonClickListener?
        set(barButtonClickListener) {
            clickListener = barButtonClickListener
        }
        get() = clickListener

    val primaryButton: BarButton = PrimaryBarButton(primaryView)
    val secondaryButton: BarButton = FixedBarButton(secondaryView)

    /**
     * Must stay below the property initializers, because Kotlin runs initializers top to bottom
     * and primaryButton and secondaryButton would otherwise still be null here.
     */
    init {
        primaryView.setOnClickListener(ButtonClickHandler(primaryButton))
        secondaryView.setOnClickListener(ButtonClickHandler(secondaryButton))
    }

    /**
     * The string is resolved once, when the button is added.
     */
    fun addMenuButton(@IdRes buttonId: Int, @StringRes titleResId: Int): BarButton {
        return addMenuButton(buttonId, context.resources.getString(titleResId))
    }

    /**
     * Each call appends a new entry, even if buttonId repeats, and rebuilds the whole menu.
     */
    fun addMenuButton(@IdRes buttonId: Int, buttonTitle: String): BarButton {
        val button = MenuBarButton(buttonId, buttonTitle)

        buttons.add(button)
        rebuildMenu()

        return button
    }

    /**
     * Any other button, including menu entries, is ignored.
     */
    fun showPopupMenu(button: BarButton) {
        if (button.id == R.id.secondary_button) {
            popupMenu.show()
        }
    }

    private fun handleButtonClick(button: BarButton) {
        if (clickListener?.onBarButtonClicked(button) == true) return

        showPopupMenu(button)
    }

    /**
     * Clears the menu and re-adds the visible buttons, then rebinds each one so later title or
     * enabled changes reach the new MenuItem.
     */
    private fun rebuildMenu() {
        val menu = popupMenu.menu
        menu.clear()
        buttons.filter { it.visible }
                .forEach {
                    // The item gets no id from buttonId, so clicks are routed through its own
                    // listener instead.
                    val item = menu.add(it.title)
                    it.bindMenuItem(item)
                    item.setOnMenuItemClickListener(ButtonClickHandler(it))
                }
    }

    fun setVisible(visible: Boolean, animated: Boolean = false) {
        if (animated) {
            UiUtils.changeVisibilityAnimated(binding.root, visible)
        } else {
            UiUtils.changeVisibility(binding.root, visible)
        }
    }

    /**
     * Until the first rebuild, menuItem is null and state changes are only stored.
     */
    private inner class MenuBarButton(override val id: Int, titleValue: String) : BarButton {
        override val style: BarButtonStyle = DefaultBarButtonStyle(context)

        private var menuItem: MenuItem? = null

        override var title = titleValue
            set(value) {
                field = value
                applyToMenuItem()
            }

        override var enabled: Boolean = true
            set(value) {
                field = value
                applyToMenuItem()
            }

        /**
         * A hidden entry is removed from the menu rather than disabled, so a visibility change
         * needs a full rebuild.
         */
        override var visible: Boolean = true
            set(value) {
                field = value
                rebuildMenu()
            }

        fun bindMenuItem(item: MenuItem) {
            menuItem = item
            applyToMenuItem()
        }

        fun applyToMenuItem() {
            menuItem?.let {
                it.title = title
                it.isEnabled = enabled
            }
        }
    }

    /**
     * The id and the starting title are read from the wrapped view.
     */
    private open inner class FixedBarButton(
            private val buttonView: AppCompatButton) : BarButton {

        override val id: Int = buttonView.id
        override var title: String = buttonView.text as String
            set(value) {
                field = value
                updateView()
            }

        override var enabled: Boolean = true
            set(value) {
                field = value
                updateView()
            }

        override var visible: Boolean = true
            set(value) {
                field = value
                updateView()
            }

        /**
         * Setting either style field reapplies the whole view.
         */
        override val style: BarButtonStyle = object : DefaultBarButtonStyle(context) {
            override var textStyleId: Int = super.textStyleId
                set(value) {
                    field = value
                    updateView()
                }

            override var backgroundId: Int = super.backgroundId
                set(value) {
                    field = value
                    updateView()
                }
        }

        /**
         * Applies the defaults (enabled, visible, default style) to the view as soon as the object
         * is built.
         */
        init {
            updateView()
        }

        /**
         * Writes every property together, so the view matches the full state after any single
         * setter.
         */
        private fun updateView() {
            buttonView.apply {
                text = title
                isEnabled = enabled
                visibility = if (visible) View.VISIBLE else View.GONE
                setTextAppearance(style.textStyleId)
                setBackgroundResource(style.backgroundId)
            }
        }
    }

    private inner class PrimaryBarButton(
            buttonView: AppCompatButton,
    ) : FixedBarButton(buttonView) {
        /**
         * During the superclass init, this field is not yet assigned, so the overridden getter
         * returns false and updateView hides the view.
         */
        private var visibleState = true

        // Stores the state and applies it to the view.
        override var visible: Boolean
            get() {
                return visibleState
            }
            set(value) {
                visibleState = value
                super.visible = value
            }

        /**
         * Reapplies the real value (true) after that early call, making the view visible again.
         */
        init {
            visible = visibleState
        }

    }

    private inner class ButtonClickHandler constructor(
            private val button: BarButton
    ) : View.OnClickListener, MenuItem.OnMenuItemClickListener {

        /**
         * Reports a tap only when the title equals one of four localized strings; in every case
         * the click is handled afterwards.
         */
        override fun onClick(view: View) {
            with(button.title) {
                when {
                    this == context.getString(R.string.review) -> {
                        DI.appComponent.getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ORDER_REVIEW)
                    }
                    this == context.getString(R.string.more) -> {
                        DI.appComponent.getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ORDER_MORE)
                    }
                    this == context.getString(R.string.send) -> {
                        DI.appComponent.getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ORDER_SEND)
                    }
                    this == context.getString(R.string.save) -> {
                        DI.appComponent.getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ORDER_SAVE)
                    }
                }
            }
            handleButtonClick(button)
        }

        /**
         * Always returns true, which marks the menu click as consumed.
         */
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            if (menuItem.title == context.getString(R.string.save_order)) {
                DI.appComponent.getClickstreamReporter().buttonTapped(AnalyticsTapEvent.SAVE_ORDER)
            }
            handleButtonClick(button)
            return true
        }
    }
}
