/*
 * Pairs a label text with a callback that runs for it.
 */
package com.fenratia.mobile.auth.domain.repos

data class Option(val actionText:String, val action: ()-> Unit)
