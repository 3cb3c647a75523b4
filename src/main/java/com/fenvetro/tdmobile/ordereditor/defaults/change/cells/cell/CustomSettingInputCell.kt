/*
 * Binds a radio button and a numeric edit text to a CustomSettingInputCellViewModel in both
 * directions. bind stores the view model, attaches the view listeners, and then observes the
 * title, value, hint, checked and collapsed LiveData; unbind detaches all of them and clears the
 * view model. Values flow from LiveData into the views through the apply methods. User edits flow
 * back through the dispatch methods. Both sides skip writes that would change nothing, so an
 * update does not bounce back and forth.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change.cells.cell

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellCustomSettingInputBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.defaults.change.cells.viewmodel.CustomSettingInputCellViewModel

class CustomSettingInputCell(context: Context) : FrameLayout(context), BindableView<CustomSettingInputCellViewModel> {
    /**
     * Inflated and attached to this FrameLayout at construction, so the radio button and edit text
     * exist before bind is ever called.
     */
    private val binding = CellCustomSettingInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only between bind and unbind; the dispatch and focus methods use safe calls, so view
     * events arriving while unbound are dropped.
     */
    private var viewModel: CustomSettingInputCellViewModel? = null

    /**
     * Observers and listeners are created once and kept as fields so unbind can pass the very same
     * instances to removeObserver and removeTextChangedListener.
     */
    private val titleObserver: Observer<String> = createTitleObserver()
    private val valueObserver: Observer<String> = createValueObserver()
    private val hintObserver: Observer<String> = createHintObserver()
    private val checkedObserver: Observer<Boolean> = createCheckedObserver()
    private val collapsedObserver: Observer<Boolean> = createCollapsedObserver()
    private val focusListener: View.OnFocusChangeListener = createFocusListener()
    /**
     * Reports every text change, including those caused by applyValue; dispatchValue filters those
     * out.
     */
    private val valueWatcher: CallbackTextWatcher = CallbackTextWatcher {
        dispatchValue(it)
    }

    override fun bind(viewModel: CustomSettingInputCellViewModel, lifecycleOwner: LifecycleOwner) {
        // Stored before any listener is attached, because the listeners read it as soon as they
        // fire.
        this.viewModel = viewModel

        binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            onRadioCheckedChanged(buttonView, isChecked)
        }
        // Focusing the field does not open the soft keyboard; focus changes still reach the view
        // model through focusListener.
        binding.editText.setShowSoftInputOnFocus(false)
        // The edit text takes its view id from the model.
        binding.editText.id = viewModel.model.id
        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.editText.onFocusChangeListener = focusListener
        // Added on each bind, so unbind has to remove it before the cell is bound again, or the
        // watcher would be registered twice.
        binding.editText.addTextChangedListener(valueWatcher)

        // Observing after the listeners are in place means the first LiveData values pass through
        // the guards: value "10" sets the text, the watcher reports "10", and dispatchValue finds
        // it equal to the view model's value and sends nothing.
        viewModel.title.observe(lifecycleOwner, titleObserver)
        viewModel.value.observe(lifecycleOwner, valueObserver)
        viewModel.hint.observe(lifecycleOwner, hintObserver)
        viewModel.isChecked.observe(lifecycleOwner, checkedObserver)
        viewModel.isCollapsed.observe(lifecycleOwner, collapsedObserver)
    }

    private fun onRadioCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        dispatchChecked(isChecked)
    }

    private fun applyChecked(it: Boolean) {
        // An unchanged state leaves the button untouched, so its checked listener does not fire.
        if (binding.radioButton.isChecked != it) binding.radioButton.isChecked = it
    }

    private fun applyCollapsed(collapsed: Boolean) {
        // GONE also removes the edit text's space from the layout, unlike INVISIBLE.
        binding.editText.visibility = if (collapsed) View.GONE else View.VISIBLE
    }

    private fun onEditFocusChanged(v: View, hasFocus: Boolean) {
        viewModel?.onFocusChanged(hasFocus)
    }

    private fun applyHint(it: String) {
        binding.editText.hint = it
    }

    private fun applyTitle(it: String) {
        binding.radioButton.text = it
    }

    private fun applyValue(it: String) {
        // Replacing equal text would reset the cursor and fire the watcher again, so it is
        // skipped.
        if (binding.editText.text.toString() != it) binding.editText.setText(it)
    }

    private fun createCheckedObserver(): Observer<Boolean> {
        return Observer {
            applyChecked(it)
        }
    }

    private fun createCollapsedObserver(): Observer<Boolean> {
        return Observer {
            applyCollapsed(it)
        }
    }

    private fun createFocusListener(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { v, hasFocus ->
            onEditFocusChanged(v, hasFocus)
        }
    }

    private fun createHintObserver(): Observer<String> {
        return Observer {
            applyHint(it)
        }
    }

    private fun createTitleObserver(): Observer<String> {
        return Observer {
            applyTitle(it)
        }
    }

    private fun createValueObserver(): Observer<String> {
        return Observer {
            applyValue(it)
        }
    }

    private fun dispatchChecked(isChecked: Boolean) {
        // Skips the call when the view model already holds this state, as when applyChecked has
        // just set the button from LiveData.
        if (viewModel?.isChecked?.value != isChecked) {
            viewModel?.onCheckedStateChanged(
                isChecked
            )
        }
    }

    /**
     * Undoes everything bind registered; after this, late view events find a null viewModel and do
     * nothing.
     */
    override fun unbind() {
        binding.radioButton.setOnCheckedChangeListener(null)
        binding.editText.onFocusChangeListener = null
        binding.editText.removeTextChangedListener(valueWatcher)

        viewModel?.title?.removeObserver(titleObserver)
        viewModel?.value?.removeObserver(valueObserver)
        viewModel?.hint?.removeObserver(hintObserver)
        viewModel?.isChecked?.removeObserver(checkedObserver)
        viewModel?.isCollapsed?.removeObserver(collapsedObserver)

        this.viewModel = null
    }

    private fun dispatchValue(newValue: String) {
        val currentValue = viewModel?.value?.value
        // Example: the view model holds "10" and the user types a 5, so "105" goes to
        // onValueChanged; when the LiveData later emits "105", applyValue leaves the text alone.
        if (currentValue != newValue) {
            viewModel?.onValueChanged(newValue)
        }
    }

    /**
     * Adapts TextWatcher to one callback that receives the full new text on every change; the
     * before and after hooks do nothing.
     */
    class CallbackTextWatcher(val onTextChanged: (String) -> Unit) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence reaches the callback as the string "null" through Kotlin's nullable
            // toString.
            onTextChanged.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

}
