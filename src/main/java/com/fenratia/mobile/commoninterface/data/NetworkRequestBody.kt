/*
 * Outgoing body contract: the bytes, their byte length and an optional content type.
 */
package com.fenratia.mobile.commoninterface.data

@Suppress("UnstableApiUsage")
interface NetworkRequestBody {
	fun bytes(): ByteArray
	fun contentLength(): Long
	fun contentType(): String?
}
