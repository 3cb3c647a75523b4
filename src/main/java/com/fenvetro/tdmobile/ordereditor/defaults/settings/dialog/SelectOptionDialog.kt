/*
 * Shows a list of radio-button options in an AlertDialog, reports the tapped option's index
 * through a callback and then closes. newInstance must set the arguments and callback before the
 * dialog is shown. onCreateDialog inflates the binding, and onViewCreated fills it with adapter
 * items built from the arguments. Both values live only in fields, so an instance recreated from
 * saved state dismisses itself in onCreate.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.DialogSelectOptionBinding
import com.fenvetro.tdmobile.tablet.GenericDialogFragment

internal class SelectOptionDialog : GenericDialogFragment() {
    private lateinit var args: SelectOptionDialogArguments
    private lateinit var onOptionSelected: (Int) -> Unit
    override fun getScreenName(): String =
        SelectOptionDialog::class.java.simpleName

    private var binding: DialogSelectOptionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without arguments the parent's plain dialog is returned and binding stays null, so
        // onViewCreated skips the list setup.
        if (!::args.isInitialized) {
            return super.onCreateDialog(savedInstanceState)
        }
        val binding = DialogSelectOptionBinding.inflate(LayoutInflater.from(requireContext()), null, false).also {
            this.binding = it
        }
        return AlertDialog.Builder(requireContext())
            .apply {
                // An empty title leaves the dialog without title text.
                if (args.title.isNotEmpty()) {
                    setTitle(args.title)
                }

                setView(binding.root)

                // The null listener means Cancel only closes the dialog and never calls
                // onOptionSelected.
                setNegativeButton(R.string.cancel, null)
            }.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view from being held past its lifetime.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when onCreateDialog took the fallback path because arguments were missing.
        val binding = binding ?: return

        binding.recyclerView.adapter = SelectOptionDialogAdapter(
            requireContext(),
            items = buildItems()
        ) { index ->
            onOptionSelected(index)
            // The index matches a position in args.items, because buildItems maps the items
            // one-to-one and in order.
            dismiss()
        }
    }

    private fun buildItems(): List<SelectOptionDialogAdapter.Item> {
        return args.items.map {
            SelectOptionDialogAdapter.Item(
                title = it.name,
                isChecked = it.isSelected,
                isEnabled = it.isEnabled
            )
        }
    }


    companion object {
        val TAG: String = SelectOptionDialog::class.java.simpleName

        fun newInstance(
            arguments: SelectOptionDialogArguments,
            onOptionSelected: (Int) -> Unit
        ) = SelectOptionDialog().apply {
            this.args = arguments
            this.onOptionSelected = onOptionSelected
        }
    }

}
