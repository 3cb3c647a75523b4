/*
 * Null-or-empty tests for byte arrays, with the negated form built on isNullOrEmpty.
 */
package com.fenratia.mobile.commoninterface.extensions

fun ByteArray?.isNotNullNorEmpty() = this.isNullOrEmpty().not()
fun ByteArray?.isNullOrEmpty() = this == null || this.isEmpty()
