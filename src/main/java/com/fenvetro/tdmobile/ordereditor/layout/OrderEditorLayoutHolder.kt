/*
 * On tablets, arranges the order editor layout per order. Each update rewires two constraints and
 * moves the legs view between the header and params columns.
 */
package com.fenvetro.tdmobile.ordereditor.layout

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel

open class OrderEditorLayoutHolder : EditorLayoutHolder() {

  override val contentLayoutId: Int
    get() =
        when {
          isTablet ->R.layout.tablet_orderentry_single_fragment_content
          else -> R.layout.orderentry_fragment_content
        }

  /**
   * Clears focus from any field in the content before the layout is changed for the new order.
   */
  override fun onUpdateView(order: OrderEntryModel) {
    super.onUpdateView(order)
    contentView?.clearFocus()
    // Phone layouts keep a fixed arrangement, so only tablets rearrange.
    if (isTablet) arrangeLegs(order)
  }

  // Stock templates show the legs in the header column, other orders in the params column.
  fun arrangeLegs(order: OrderEntryModel) {
    // The content view must be a ConstraintLayout. Only the tablet path of onUpdateView calls
    // this.
    val editorFragmentContentView = contentView as ConstraintLayout

    val set = ConstraintSet()
    // Cloning copies the current constraints, so applyTo changes only the two connections set
    // below.
    set.clone(editorFragmentContentView)
    // For stock templates the header spans to the parent end and the numpad drops below it.
    // Otherwise the header stops at the divider and the numpad starts at the top.
    if (order.isStockTemplate) {
      set.connect(R.id.order_editor_header, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
      set.connect(R.id.numpad_side, ConstraintSet.TOP, R.id.order_editor_header, ConstraintSet.BOTTOM)
    } else {
      set.connect(R.id.order_editor_header, ConstraintSet.END, R.id.screen_divider, ConstraintSet.START)
      set.connect(R.id.numpad_side, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    }

    set.applyTo(editorFragmentContentView)

    val editorLegs = editorFragmentContentView.findViewById<View>(R.id.editor_legs)
    val leftContainer = editorFragmentContentView.findViewById<LinearLayout>(R.id.order_editor_header)
    val rightContainer = editorFragmentContentView.findViewById<LinearLayout>(R.id.legs_and_params_container)

    if (order.isStockTemplate) {
      // The legs view moves only when it sits in the other container, so repeated updates with the
      // same order leave it unchanged.
      if (rightContainer.indexOfChild(editorLegs) != -1) {
        rightContainer.removeView(editorLegs)
        leftContainer.addView(editorLegs)
      }
    } else {
      if (leftContainer.indexOfChild(editorLegs) != -1) {
        leftContainer.removeView(editorLegs)
        // Index 0 puts the legs ahead of the params in the right column.
        rightContainer.addView(editorLegs, 0)
      }
    }
  }
}
