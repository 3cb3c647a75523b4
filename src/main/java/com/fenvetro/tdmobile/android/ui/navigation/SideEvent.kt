/*
 * Open base type for side-menu events; it carries no data of its own.
 */
package com.fenvetro.tdmobile.android.ui.navigation

open class SideEvent
