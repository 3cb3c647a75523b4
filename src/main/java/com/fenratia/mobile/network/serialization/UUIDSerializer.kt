package com.fenratia.mobile.network.serialization

import java.util.UUID

internal class UUIDSerializer : AbstractStringSerializer<UUID>(
    name = "java.util.UUID",
    serializer = SimpleStringSerializer<UUID>(
        deserialize = UUID::fromString,
        serialize = UUID::toString,
    )
)
