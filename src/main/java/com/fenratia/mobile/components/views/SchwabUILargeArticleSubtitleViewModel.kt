/*
 * Holds a large article's subtitle text, its collapsed line limit (2 by default) and whether it
 * may expand.
 */
package com.fenratia.mobile.components.views

data class SchwabUILargeArticleSubtitleViewModel (val text: String,
                                                  val maxLines: Int = 2,
                                                  val isExpandable: Boolean = false)
