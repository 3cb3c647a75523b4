/*
 * Exception type that carries only a message, used by PositionsButtonHelperErrorChecker.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor

class PositionsButtonHelperException(msg: String) : Exception(msg)
