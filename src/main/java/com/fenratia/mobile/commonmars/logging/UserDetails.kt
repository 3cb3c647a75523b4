/*
 * Wraps one string value that loggers expose as their user details.
 */
package com.fenratia.mobile.commonmars.logging

data class UserDetails(val adobeHash: String)
