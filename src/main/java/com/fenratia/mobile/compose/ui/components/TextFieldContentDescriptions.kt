package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Stable

@Stable
interface TextFieldContentDescriptions {

    /** Content description on the label text. */
    fun labelContentDescription(): String?

    /** Content description on the text of the TextField. */
    fun textFieldContentDescription(): String?

    /** Content description on the text of the placeholder. */
    fun placeholderContentDescription(): String?

    /** Content description on the helper text. */
    fun helperContentDescription(): String?

    /** Content description on the error text. */
    fun errorContentDescription(): String?
}
