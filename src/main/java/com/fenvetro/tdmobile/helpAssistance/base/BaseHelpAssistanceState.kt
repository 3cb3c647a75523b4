/*
 * Serializable per-screen help state: selection, enabled flag, whether help runs, and whether
 * progress hides it.
 */
package com.fenvetro.tdmobile.helpAssistance.base

import java.io.Serializable

abstract class BaseHelpAssistanceState<T> : Serializable {
    var selected: String? = null
    abstract var selectedType: T?
    var enabled = true
    var helpStarted = false
    var progress = false
}
