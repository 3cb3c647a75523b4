/*
 * Converts a Base64 string to bytes by hand, using a 128-entry lookup table built once from the
 * standard alphabet. decode works out the output length from the input length and the number of
 * trailing '=' characters. It then walks the input four characters at a time and writes up to
 * three bytes per group, stopping as soon as that computed length is filled.
 */
package com.fenratia.mobile

object RDCBase64StringDecoder {
    private val ALPHABET =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()

    private val DECODE_TABLE = IntArray(128)

    init {
        for ((i, character) in ALPHABET.withIndex()) {
            DECODE_TABLE[character.code] = i
        }
    }

    fun decode(base64String: String): ByteArray {
        val padding: Int = if (base64String.endsWith("==")) {
            2
        } else if (base64String.endsWith("=")) {
            1
        } else {
            0
        }

        // For example, "TWE=" has length 4, so 4*3/4 = 3, minus 1 for the padding gives 2 output
        // bytes.
        val numberOfOutputBytes: Int = base64String.length * 3 / 4 - padding
        val output = ByteArray(numberOfOutputBytes)

        var outputIndex = 0
        for (i in 0 until base64String.length step 4) {
            val nextSegmentIndex = i + 1
            if (nextSegmentIndex >= base64String.length || base64String[nextSegmentIndex].code > DECODE_TABLE.size) {
                return output
            }

            val first = DECODE_TABLE[base64String[i].code]
            val second = DECODE_TABLE[base64String[i + 1].code]

            output[outputIndex++] = ((first shl 2) or (second shr 4) and 0xFF).toByte()

            if (outputIndex >= numberOfOutputBytes) {
                return output
            }

            val third = DECODE_TABLE[base64String[i + 2].code]

            output[outputIndex++] = ((second shl 4) or (third shr 2) and 0xFF).toByte()
            if (outputIndex >= numberOfOutputBytes) {
                return output
            }

            val fourth = DECODE_TABLE[base64String[i + 3].code]

            output[outputIndex++] = ((third shl 6) or fourth and 0xFF).toByte()
        }
        return output
    }
}
