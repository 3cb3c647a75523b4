/*
 * Builds an order-editor screen by inflating a loading-data shell and filling its content stub
 * with the layout a subclass names. isTablet and contentView are shared state that subclasses
 * read, and they are valid only between onCreateView and onDestroyView.
 */
package com.fenvetro.tdmobile.ordereditor.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel

abstract class EditorLayoutHolder : OrderDependentViewHolder {

  var contentView: View? = null
  var isTablet = false

  @get:LayoutRes abstract val contentLayoutId: Int

  fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    // This must run before contentLayoutId is read, because subclass getters pick their layout
    // from isTablet.
    isTablet = UiUtils.isTablet(container.context)
    val rootView: View? = inflater.inflate(R.layout.fragment_loading_data, container, false)
    val contentStub = rootView?.findViewById<ViewStub?>(R.id.content_stub)
    contentStub?.layoutResource = contentLayoutId
    // ViewStub.inflate replaces the stub with the inflated layout and returns its root, kept here
    // for later updates.
    contentView = contentStub?.inflate()

    return rootView!!
  }

  /**
   * Releases the content view so the holder holds no view after the fragment view is gone.
   */
  fun onDestroyView() {
    contentView = null
  }

  override fun onUpdateView(order: OrderEntryModel) {}
}
