/*
 * Declares SchwabUITextKt, an empty class with no members.
 */
package com.fenratia.mobile.compose.ui.components

class SchwabUITextKt
