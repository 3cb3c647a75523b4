package com.fenratia.mobile.components.views

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.components.model.ActionModel
import com.fenratia.mobile.components.model.LegacyActionModel

/**
 * @param showEvent Called when the model is set on the view.
 * @param dismissEvent Called when the view's window becomes gone.
 * @param pageData A list of [SchwabUIOnboardingPageData]. Each one representing a page to be rendered.
 * @param actionModel Defines the actions to take when the user presses the primary, secondary and close actions.
 * @param legacyActionModel Legacy variant of [actionModel].
 */
@StabilityInferred(parameters = 0)
class SchwabUIOnboardingViewModel(
  showEvent: (() -> Unit)? = null,
  dismissEvent: (() -> Unit)? = null,
  pageData: List<SchwabUIOnboardingPageData?>,
  actionModel: ActionModel?,
  legacyActionModel: LegacyActionModel?,
) {
  val actionModel: ActionModel? = actionModel
  val actionModelLegacy: LegacyActionModel? = legacyActionModel

  /**
   * Holds only the non-null entries of pageData, so the page count and positions skip nulls. For
   * example, [a, null, b] gives 2 pages.
   */
  val pageList = mutableListOf<SchwabUIOnboardingPageData>()
  val showEvent: (() -> Unit)? = showEvent

  val dismissEvent: (() -> Unit)? = dismissEvent

  init {
    pageData.forEach {
      if (it != null) {
        pageList.add(it)
      }
    }
  }
}
