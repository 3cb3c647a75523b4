/*
 * Holds one terms checkbox's title, body, checked and error flags, error label and optional
 * callback, and publishes itself through a LiveData that is re-set on every read of terms.
 */
package com.fenratia.mobile.components.views

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

@StabilityInferred(parameters = 0)
data class SchwabUITermsViewModel(
    val title: String? = null,
    val body: String? = null,
    var isChecked: Boolean = false,
    var isError: Boolean = false,
    val errorLabel: String? = "",
    val checkAction: (() -> Unit)? = null
) : ViewModel() {

    private val termsLiveData = MutableLiveData<SchwabUITermsViewModel>()

    @Deprecated("Use the new constructor with errorLabel")
    constructor(title: String? = null, body: String? = null, isChecked: Boolean = false, isError: Boolean = false, checkAction: (() -> Unit)? = null) : this(
        title,
        body,
        isChecked,
        isError,
        "",
        checkAction
    )

    /**
     * Reading this calls setValue, so it must run on the main thread and notifies active observers
     * again each time.
     */
    val terms: MutableLiveData<SchwabUITermsViewModel>
        get() {
            termsLiveData.value = this@SchwabUITermsViewModel
            return termsLiveData
        }
}
