/*
 * Binds a BaseNumpad to a caller-supplied EditText, which serves as its edit view and counts as
 * empty when it has no characters.
 */
package com.fenvetro.tdmobile.editor.numpad

import android.view.ViewGroup
import android.widget.EditText

class EditTextNumpad(
        root: ViewGroup,
        adapter: NumpadAdapter,
        listener: BaseNumpad.NumpadListener?,
        private val editText: EditText
): BaseNumpad(root, adapter, listener) {

    override fun getEditView(): EditText = editText

    override fun isEmptyValue(): Boolean = editView.text.toString().isEmpty()
}
