package com.fenvetro.tdmobile.messages

import com.fenvetro.tosmobile.api.messages.NotificationMessageTO

open class RemoteMessage : NotificationMessage {
    val category: Category

    /**
     * Builds from a transfer object, mapping its short category code to a Category.
     */
    constructor(msg: NotificationMessageTO) : this(
        msg.text,
        categoryFromNotificationMessageTO(msg),
        msg.time,
        msg.entityId
    )

    /**
     * The message is created with type 1, and the given time replaces the default timestamp.
     */
    constructor(text: String?, category: Category, timeInMillis: Long) : super(1, text) {
        this.category = category
        setTimestamp(timeInMillis)
    }

    /**
     * For a message about an order or a triggered alert (a pushed notification, or the server's):
     * its id is the message's entity id, which the message center opens; 0 when it refers to none.
     */
    constructor(text: String?, category: Category, timeInMillis: Long, orderId: Long) : this(text, category, timeInMillis) {
        entityID = orderId
    }

    companion object {
        fun categoryFromNotificationMessageTO(msg: NotificationMessageTO): Category {
            // A null category maps to UNDEFINED, as does any code not listed below.
            val `val` = msg.category ?: return Category.UNDEFINED
            // Matching is exact and case-sensitive, so "AU" gives UNDEFINED.
            return when (`val`) {
                "aU" -> Category.ACCOUNT_UPDATE
                "aR" -> Category.APPROVE_AUTH
                "aT" -> Category.ALERT_TRIGGERED
                "dC" -> Category.DISCLOSURES
                "oF" -> Category.ORDER_FILLED
                "oNF" -> Category.ORDER_FINALIZED
                "sY" -> Category.SYSTEM
                else -> Category.UNDEFINED
            }
        }
    }

    enum class Category {
        /**
         * MAARR is never produced by categoryFromNotificationMessageTO.
         */
        ACCOUNT_UPDATE, ALERT_TRIGGERED, ORDER_FILLED, ORDER_FINALIZED, SYSTEM, APPROVE_AUTH, UNDEFINED, DISCLOSURES, MAARR;
    }
}
