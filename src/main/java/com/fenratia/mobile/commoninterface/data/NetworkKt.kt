/*
 * Wraps a String as an in-memory request or response body, and all lengths are UTF-8 byte counts,
 * so "é" is 1 char but 2 bytes.
 */
package com.fenratia.mobile.commoninterface.data

import java.io.ByteArrayInputStream

@Suppress("UnstableApiUsage")
fun String.toNetworkRequestBody(contentType: String = "application/json; charset=utf-8") = object : NetworkRequestBody {
	// Encoded once on first use, then reused by both bytes and contentLength.
	private val bytes by lazy { this@toNetworkRequestBody.encodeToByteArray() }
	override fun bytes() = bytes
	override fun contentLength() = bytes.size.toLong()
	override fun contentType() = contentType
}

@Suppress("UnstableApiUsage")
fun String.toNetworkResponseBody() = object : NetworkResponseBody {
	// Unlike the request body, each call re-encodes the string instead of caching the bytes.
	override fun bytes() = this@toNetworkResponseBody.encodeToByteArray()
	override fun charStream() = this@toNetworkResponseBody.reader()
	override fun close() { /* NO-OP */ }
	override fun contentLength() = this@toNetworkResponseBody.encodeToByteArray().size.toLong()
	override fun inputStream() = ByteArrayInputStream(this@toNetworkResponseBody.toByteArray())
	override fun string() = this@toNetworkResponseBody
}
