/*
 * Callback for order editor and alert editor activation changes.
 */
package com.fenvetro.tdmobile.ordereditor

interface EntryEditorStateListener {
    fun onOrderEditorStateChanged(isActive: Boolean)
    fun onAlertEditorStateChanged(isActive: Boolean)
}
