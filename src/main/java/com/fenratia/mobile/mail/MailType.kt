/*
 * Enumerates four mail categories as plain constants with no data.
 */
package com.fenratia.mobile.mail

enum class MailType {
    WEST,
    EAST,
    INTERNATIONAL,
    BANK
}
