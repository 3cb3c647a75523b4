/*
 * View helpers that run work once a RecyclerView layout pass allows it, find an ancestor ViewGroup
 * by id, and load an HTML string into a WebView as UTF-8.
 */
package com.fenvetro.tdmobile.utils

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.StandardCharsets

const val DEFAULT_MIME_TYPE = "text/html; charset=UTF-8"

fun RecyclerView.doAfterComputingLayout(runnable: Runnable) {
  // Posting defers the runnable until the current layout pass ends; otherwise it runs at once on
  // the caller's thread.
  if (isComputingLayout) {
    post(runnable)
  } else {
    runnable.run()
  }
}

fun View.findParentById(@IdRes viewId: Int): ViewGroup? {
  var current: View = this
  while (current.parent != null) {
      // Returns null if a parent is not a ViewGroup.
      val parent = current.parent as? ViewGroup ?: return null
      current = parent
      if (parent.id == viewId) return parent
  }
  return null
}

fun WebView.loadHtml(html: String, baseUrl: String = "") {
    loadDataWithBaseURL(baseUrl, html, DEFAULT_MIME_TYPE, StandardCharsets.UTF_8.name(), null)
}
