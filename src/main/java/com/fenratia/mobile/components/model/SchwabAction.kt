/*
 * Pairs an optional label with an optional callback, both reassignable.
 */
package com.fenratia.mobile.components.model

data class SchwabAction(
    var text: String? = null,
    var action: (() -> Unit)? = null
)
