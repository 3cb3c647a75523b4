/*
 * Adapts a pair of string conversions into a kotlinx KSerializer that stores each value as one
 * string primitive. The factory wraps two lambdas as a SimpleStringSerializer.
 * AbstractStringSerializer decodes a string, passes it to that converter, and treats a null result
 * as a failure.
 */
package com.fenratia.mobile.network.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The lambdas are crossinline so the anonymous object can capture them and call them on each use.
 */
internal inline fun <T> SimpleStringSerializer(
    crossinline deserializer: (String) -> T?,
    crossinline serializer: (T) -> String
): SimpleStringSerializer<T> {

    return object : SimpleStringSerializer<T> {
        override fun deserialize(string: String): T? = deserializer(string)
        override fun serialize(value: T): String = serializer(value)
    }
}

abstract class AbstractStringSerializer<T>(
    serialName: String,
    val simpleSerializer: SimpleStringSerializer<T>
): KSerializer<T> {

    final override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    final override fun deserialize(decoder: Decoder): T {
        val value = simpleSerializer.run { decoder.decodeString().let {
            // A null from the converter becomes a SerializationException. Its message holds the
            // raw string and the runtime subclass name, such as CalendarSerializer.
            deserialize(it) ?: throw SerializationException("Failed to deserialize value: $it in ${this@AbstractStringSerializer::class.simpleName}")
        } }
        return value
    }

    final override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(simpleSerializer.serialize(value))
    }
}
