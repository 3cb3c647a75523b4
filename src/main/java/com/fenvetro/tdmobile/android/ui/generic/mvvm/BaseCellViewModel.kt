/*
 * ViewModel base holding the BaseCellModel that a list cell displays.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvvm

import androidx.lifecycle.ViewModel

abstract class BaseCellViewModel(open val model: BaseCellModel) : ViewModel()
