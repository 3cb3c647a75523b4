/*
 * Contract for any type that exposes itself as a string identifier.
 */
package com.fenratia.mobile.commoninterface

interface StringIdentifierRepresentable {
    val stringIdentifier : String
}
