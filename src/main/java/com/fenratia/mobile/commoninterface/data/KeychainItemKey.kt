/*
 * Marks a keychain item key that is identified by its string identifier.
 */
package com.fenratia.mobile.commoninterface.data

import com.fenratia.mobile.commoninterface.StringIdentifierRepresentable

interface KeychainItemKey: StringIdentifierRepresentable
