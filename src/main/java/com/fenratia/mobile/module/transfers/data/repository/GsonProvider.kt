/*
 * Builds one shared Gson instance with custom serializers for calendars, instants, local dates and
 * several transfer enums. The transfers repository uses it both to write request bodies and to
 * read replies.
 */
package com.fenratia.mobile.module.transfers.data.repository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAgreementType
import com.fenratia.mobile.module.transfers.data.repository.serializers.JsonAccountTypeSerializer
import com.fenratia.mobile.module.transfers.data.repository.serializers.JsonInstantSerializer
import com.fenratia.mobile.module.transfers.data.repository.serializers.JsonLocalDateSerializer
import com.fenratia.mobile.module.transfers.data.repository.serializers.JsonMoveMoneyAgreementTypeSerializer
import com.fenratia.mobile.module.transfers.data.repository.serializers.JsonMoveMoneyFrequencySerializer
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.network.json_utils.JsonCalendarSerializer
import java.time.Instant
import java.time.LocalDate
import java.util.Calendar

object GsonProvider {
    /**
     * Nulls are written as JSON null rather than dropped, and HTML-sensitive characters such as <
     * or & are left unescaped. Every body produced by toJson therefore lists all fields of the
     * request, with their literal text.
     */
    @Suppress("UnstableApiUsage")
    val gson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .serializeNulls()
        .registerTypeHierarchyAdapter(
            Calendar::class.java,
            JsonCalendarSerializer()
        ).registerTypeAdapter(
            Calendar::class.java,
            JsonCalendarSerializer()
        ).registerTypeAdapter(
            Instant::class.java,
            JsonInstantSerializer()
        )
        .registerTypeAdapter(
            LocalDate::class.java,
            JsonLocalDateSerializer()
        )
        .registerTypeAdapter(
            MoveMoneyFrequency::class.java,
            JsonMoveMoneyFrequencySerializer()
        )
        .registerTypeAdapter(
            MoveMoneyAgreementType::class.java,
            JsonMoveMoneyAgreementTypeSerializer()
        )
        .registerTypeAdapter(
            AccountType::class.java,
            JsonAccountTypeSerializer()
        )
        .create()
}
