/*
 * Plain key implementation whose data-class equality comes from the string identifier.
 */
package com.fenratia.mobile.commoninterface.data

data class KeychainItemKeyImpl(override val stringIdentifier: String): KeychainItemKey
