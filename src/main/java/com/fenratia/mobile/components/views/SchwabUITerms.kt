package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiTermsViewBinding
import com.fenratia.mobile.components.util.getAttributeColor

/**
 * Show the text for both checked/unchecked states as well as an error
 * state if needed. Tap anywhere to toggle.
 */
@StabilityInferred(parameters = 0)
class SchwabUITerms : CoordinatorLayout {
    /**
     * Passing this as the parent attaches the inflated layout directly as children of this
     * CoordinatorLayout.
     */
    private val binding = SchwabUiTermsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * setModel must run before any other member that reads mModel, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var mModel: SchwabUITermsViewModel

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun getState() = mModel

    fun getView() = binding

    fun setCheckedState(checked: Boolean) {
        mModel.isChecked = checked
    }

    /**
     * Configures the error state and updates the view accordingly.
     * This function sets the error state, binds the checkbox and error view,
     * and updates the view state based on the provided error flag.
     *
     * @param error A Boolean indicating whether an error state should be shown.
     */
    fun setErrorState(error: Boolean) {
        mModel.isError = error
        bindCheckBox()
        updateViewState()
    }

    /**
     * The checkbox is bound first because updateViewState and updateContentDescription read the
     * checkbox's checked state, not the model's.
     */
    fun setModel(model: SchwabUITermsViewModel) {
        this.mModel = model
        bindCheckBox()
        bindTitle()
        bindBody()
        updateViewState()
        updateContentDescription()
    }

    /**
     * Does nothing when body is null; the view's visibility is then left as the layout defines it.
     */
    fun bindBody() {
        mModel.body?.let { content ->
            binding.contentTextView.visibility = View.VISIBLE
            binding.contentTextView.text = content
            (binding.contentTextView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                (if (mModel.title == null)
                    binding.contentTextView.resources.getDimension(R.dimen.size_spacing_s)
                else
                    binding.contentTextView.resources.getDimension(R.dimen.size_spacing_xxs)).toInt(),
                binding.contentTextView.resources.getDimension(R.dimen.size_spacing_s).toInt(),
                binding.contentTextView.resources.getDimension(R.dimen.size_spacing_s).toInt()
            )
            // Reassigning the same params object makes the view request a new layout so the
            // changed margins take effect.
            binding.contentTextView.layoutParams = binding.contentTextView.layoutParams
        }
    }

    /**
     * Configures the checkbox UI element.
     * This function sets up the checkbox's checked state and tint.
     * It also attaches a listener for when the checked state changes, which updates
     * the view state and checkbox tint accordingly.
     */
    fun bindCheckBox() {
        val checkBox = binding.contentCheckBox

        // Remove the current listener before updating the checked state
        checkBox.setOnCheckedChangeListener(null)

        // Restore checked state
        if (checkBox.isChecked != mModel.isChecked) {
            checkBox.isChecked = mModel.isChecked
        }

        // Configure the tint based on checked state
        tintCheckBox(checkBox, checkBox.isChecked)

        // Add listener to handle checkbox state changes
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            onContentCheckChanged(terms = this@SchwabUITerms, checkBox, isChecked = isChecked)
        }
    }

    fun bindTitle() {
        mModel.title?.let { title ->
            binding.titleTextView.visibility = View.VISIBLE
            binding.titleTextView.text = title

            // With a title but no body, the title and checkbox are pinned to the container bottom
            // so the row does not leave room for the missing body.
            if (mModel.body == null) {
                (binding.titleTextView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    0,
                    this.resources.getDimension(R.dimen.size_spacing_s).toInt(),
                    0
                )
                binding.titleTextView.layoutParams = binding.titleTextView.layoutParams

                // clone copies the container's current constraints; applyTo then replaces them, so
                // only the bottom edges listed here change.
                ConstraintSet().apply {
                    clone(binding.termsContainer)
                    clear(R.id.titleTextView, ConstraintSet.BOTTOM)
                    connect(R.id.titleTextView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    connect(
                        R.id.contentCheckBox,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }.applyTo(binding.termsContainer)
            }
        }
    }

    /**
     * Adjusts the tint of the compound drawable (checkbox image) based on its checked state.
     * This function retrieves the first compound drawable and applies a tint color based on whether
     * the checkbox is checked or unchecked.
     *
     * @param checkBox The checkbox whose compound drawable is to be tinted.
     * @param isChecked Whether the checkbox is checked or not.
     */
    fun tintCheckBox(checkBox: AppCompatCheckBox, isChecked: Boolean) {
        // When there is no start drawable, the method returns and no tint is applied.
        val drawable = checkBox.compoundDrawablesRelative.getOrNull(0) ?: return

        val color = getAttributeColor(
            checkBox.context,
            if (isChecked) R.attr.terms_checkbox_selected else R.attr.terms_checkbox_un_selected
        )

        drawable.setTint(color)
    }

    /**
     * Sets the container background for the checked, error or default state.
     *
     * @param isChecked A Boolean indicating whether the checkbox is checked.
     * @param isError A Boolean indicating whether an error state should be shown.
     */
    fun updateBackground(isChecked: Boolean, isError: Boolean) {
        // Checked wins over error, so a checked box never shows the error background even if
        // isError is still true.
        binding.termsContainer.background = ContextCompat.getDrawable(
            context, when {
                isChecked -> R.drawable.background_terms_checked
                isError -> R.drawable.background_terms_error
                else -> R.drawable.background_terms
            }
        )
    }

    fun updateViewState() {
        val checkedState =
            if (binding.contentCheckBox.isChecked) R.string.schwabui_accessibility_checkbox_checked
            else R.string.schwabui_accessibility_checkbox_unchecked
        val checkedStateText = context.getString(checkedState)

        val contentDescComponents = listOf(
            checkedStateText,
            mModel.title,
            mModel.body,
            if (mModel.isError) mModel.errorLabel else null
        )
        // Null or empty parts are dropped before joining, e.g. "Checked", "Terms", null, "" gives
        // "Checked Terms".
        this.contentDescription = contentDescComponents.filter { !it.isNullOrEmpty() }.joinToString(" ")

        // Re-set on every call; the new listener replaces the previous one, so there is only ever
        // one.
        binding.termsContainer.setOnClickListener {
            onTermsClick(terms = this@SchwabUITerms, view = it)
        }

        // The error label shows only when the box is unchecked, isError is set and the label text
        // is not empty.
        if (binding.contentCheckBox.isChecked.not()) {
            if (mModel.isError) {
                binding.errorLabel.visibility = if (mModel.errorLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                binding.errorLabel.visibility = View.GONE
            }
            binding.whiteBackground.visibility = View.GONE
        } else {
            binding.errorLabel.visibility = View.GONE
            binding.whiteBackground.visibility = View.VISIBLE
        }

        // The text is set even while the label is hidden, so it is ready when the error state
        // turns on.
        binding.errorLabel.text = mModel.errorLabel

        updateBackground(binding.contentCheckBox.isChecked, mModel.isError)
    }

    private fun updateContentDescription() {
        val checkedState =
            if (binding.contentCheckBox.isChecked) R.string.schwabui_accessibility_checkbox_checked
            else R.string.schwabui_accessibility_checkbox_unchecked
        val checkedStateText = context.getString(checkedState)

        val contentDescComponents = listOf(
            checkedStateText,
            mModel.title,
            mModel.body,
            if (mModel.isError) mModel.errorLabel else null
        )

        this.contentDescription = contentDescComponents.filter { !it.isNullOrEmpty() }.joinToString(" ")
        // Copied to the container because the announcements in the companion read the container's
        // description.
        binding.termsContainer.contentDescription = contentDescription
    }

    companion object {
        /**
         * Handles the checkbox state change event, updating the model and view accordingly.
         * @param terms The instance of the SchwabUITerms, which allows updating the view.
         * @param checkBox The checkbox whose state has changed.
         * @param isChecked The new checked state of the checkbox.
         */
        private fun onContentCheckChanged(
            terms: SchwabUITerms, checkBox: AppCompatCheckBox, isChecked: Boolean,
        ) {
            // Update the checkbox tint color based on the checked state
            terms.tintCheckBox(checkBox, isChecked)

            // Update the model with the new checked state
            val model = terms.mModel
            // The model is updated before checkAction runs, so the callback sees the new checked
            // value.
            model.isChecked = isChecked

            // Trigger any check action callback if present
            model.checkAction?.invoke()

            // Update the error state: set error if not checked
            terms.setErrorState(!isChecked)

            // Update content description based on the new checked state
            terms.updateContentDescription()

            terms.updateBackground(isChecked, terms.mModel.isError)

            // Announce content description to accessibility services
            val termsLayout = terms.binding.termsContainer
            // Announced on every change, for both checking and unchecking.
            termsLayout.announceForAccessibility(termsLayout.contentDescription)
        }

        /**
         * Toggles the state of the checkbox when the terms container is clicked.
         * Also updates accessibility by announcing the content description.
         * @param terms The instance of the SchwabUITerms whose checkbox is toggled.
         * @param view The view corresponding to the component that was clicked.
         */
        private fun onTermsClick(terms: SchwabUITerms, view: View) {
            // Toggle the checked state of the checkbox
            val checkBox = terms.binding.contentCheckBox
            // Setting isChecked fires the change listener, so onContentCheckChanged does the model
            // and view updates.
            checkBox.isChecked = !checkBox.isChecked

            // Announce the updated content description if checkbox is now checked
            if (terms.binding.contentCheckBox.isChecked) {
                // Only a new checked state is announced here; onContentCheckChanged announces the
                // container description on every change.
                terms.binding.termsContainer.announceForAccessibility(terms.contentDescription)
            }
        }
    }
}
