/*
 * Eleven account template constants with no data; UNKNOWN_TEMPLATE is last, at ordinal 10.
 */
package com.fenratia.mobile.components.model.account

enum class AccountTemplate {
    TEMPLATE_1,
    TEMPLATE_2,
    TEMPLATE_3,
    TEMPLATE_4,
    TEMPLATE_5,
    TEMPLATE_6,
    TEMPLATE_6_REAL_ESTATE,
    TEMPLATE_7,
    TEMPLATE_8,
    TEMPLATE_9,
    UNKNOWN_TEMPLATE;
}
