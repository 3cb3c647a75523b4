/*
 * Lets Gson read and write AccountType as a number: serialize writes the type's apiValue, and
 * deserialize reads an int, looks it up with AccountType.find and uses AccountType.Undefined when
 * the lookup gives null.
 */
package com.fenratia.mobile.module.transfers.data.repository.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.fenratia.mobile.module.transfers.data.model.AccountType
import java.lang.reflect.Type

class JsonAccountTypeSerializer: JsonSerializer<AccountType>, JsonDeserializer<AccountType> {
    override fun serialize(accountType: AccountType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(accountType.apiValue)

    /**
     * Only a null result from find becomes Undefined. A non-primitive element or a non-numeric
     * value makes Gson's accessors throw before find is called.
     */
    override fun deserialize(  json: JsonElement?,
                               typeOfT: Type?,
                               context: JsonDeserializationContext?): AccountType =
        AccountType.find(json?.asJsonPrimitive?.asInt) ?: AccountType.Undefined
}
