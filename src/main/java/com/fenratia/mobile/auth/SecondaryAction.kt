/*
 * Pairs a label with a callback; data-class equality also compares the callback.
 */
package com.fenratia.mobile.auth

data class SecondaryAction(
  val label: String,
  val action: () -> Unit
)
