/*
 * Maps MoveMoneyAgreementType to and from the integer codes kept in the companion object.
 * serialize writes the code for each value, and deserialize maps codes back, using MOM for any
 * code it does not know.
 */
package com.fenratia.mobile.module.transfers.data.repository.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAgreementType
import java.lang.reflect.Type

class JsonMoveMoneyAgreementTypeSerializer :
    JsonSerializer<MoveMoneyAgreementType>, JsonDeserializer<MoveMoneyAgreementType> {

    /**
     * These ints are the wire values, and both directions must use them so that a written type
     * reads back as the same type.
     */
    companion object {
        const val CMS = 1
        const val MOM = 2
    }

    override fun serialize(
        agreementType: MoveMoneyAgreementType?,
        type: Type?,
        context: JsonSerializationContext?
    ) = when (agreementType) {
        // A null agreement type is written as an explicit JSON null.
        null -> JsonNull.INSTANCE
        MoveMoneyAgreementType.CMS -> JsonPrimitive(CMS)
        MoveMoneyAgreementType.MOM -> JsonPrimitive(MOM)
    }

    /**
     * Any value other than CMS decodes to MOM, including 0, unknown codes and a null element. A
     * JsonNull or non-numeric value makes Gson's accessors throw instead.
     */
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ) = when(json?.asJsonPrimitive?.asInt) {
        CMS -> MoveMoneyAgreementType.CMS
        MOM -> MoveMoneyAgreementType.MOM
        else -> MoveMoneyAgreementType.MOM
    }
}
