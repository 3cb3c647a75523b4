/*
 * One multipart part holding a name, a file name and raw bytes.
 */
package com.fenratia.mobile.commoninterface.data

class MultipartBodyPart(val name: String, val fileName: String, val bytes: ByteArray)
