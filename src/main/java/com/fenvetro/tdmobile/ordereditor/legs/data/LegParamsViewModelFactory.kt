/*
 * Creates LegParamsViewModel with its starting leg parameters already set, so the model never
 * exists without them.
 */
package com.fenvetro.tdmobile.ordereditor.legs.data

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.ordereditor.legs.LegEditorParams

class LegParamsViewModelFactory(private val application: Application, private val initialArgs: LegEditorParams)
    : ViewModelProvider.AndroidViewModelFactory(application) {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(LegParamsViewModel::class.java)) {
      return LegParamsViewModel(application).apply { setParams(initialArgs) } as T
    }
    // Any other class goes to the AndroidViewModelFactory default creation.
    return super.create(modelClass)
  }
}
