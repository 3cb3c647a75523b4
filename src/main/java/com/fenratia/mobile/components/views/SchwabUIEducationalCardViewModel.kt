/*
 * Card content: nullable texts, resource and colour ints defaulting to 0, and a mutable action run
 * on tap.
 */
package com.fenratia.mobile.components.views

data class SchwabUIEducationalCardViewModel(
    val title: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val image: Int = 0,
    val categoryImage: Int = 0,
    val backgroundColor: Int = 0,
    var action: (() -> Unit)? = null
) {}
