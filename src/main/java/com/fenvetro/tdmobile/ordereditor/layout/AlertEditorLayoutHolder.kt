/*
 * Chooses the alert editor's content layout, using the tablet variant whenever the base holder
 * flagged a tablet.
 */
package com.fenvetro.tdmobile.ordereditor.layout

import com.fenvetro.tdmobile.android.R

class AlertEditorLayoutHolder : EditorLayoutHolder() {
  override val contentLayoutId: Int
    get() =
        when {
          isTablet -> R.layout.tablet_alertentry_fragment_content
          else -> R.layout.orderentry_alert_fragment_content
        }
}
