/*
 * Null checks written as extension calls on any nullable receiver.
 */
package com.fenratia.mobile.commoninterface.extensions

fun Any?.isNotNull() = this != null

fun Any?.isNull() = this == null
