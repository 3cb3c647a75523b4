/*
 * Serializes BigDecimal through the JSON layer. It writes the number as an unquoted literal and
 * reads it back from the element's text, so digits are not rounded through a double.
 */
package com.fenratia.mobile.network.serialization

import java.math.BigDecimal
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

internal class BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.DOUBLE)

    /**
     * This needs a JSON decoder. The content of a quoted string or a bare number is accepted, and
     * BigDecimal(String) throws NumberFormatException on non-numeric text.
     */
    override fun deserialize(decoder: Decoder): BigDecimal =
        BigDecimal(decoder.asJsonDecoder().decodeJsonElement().jsonPrimitive.content)

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: BigDecimal) {
        encoder.asJsonEncoder().encodeJsonElement(JsonUnquotedLiteral(value.toString()))
    }
}
