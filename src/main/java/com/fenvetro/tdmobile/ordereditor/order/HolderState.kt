/*
 * Base state type that takes an enabled flag as a constructor parameter without storing it.
 */
package com.fenvetro.tdmobile.ordereditor.order

open class HolderState(enabled: Boolean)
