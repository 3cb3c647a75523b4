/*
 * Builds the UUID serializer from UUID::fromString and UUID::toString under the name
 * "java.util.UUID".
 */
package com.fenratia.mobile.network.serialization

import java.util.UUID

internal class UUIDSerializer : AbstractStringSerializer<UUID>(
    "java.util.UUID",
    SimpleStringSerializer<UUID>(
        UUID::fromString,
        UUID::toString,
    )
)
