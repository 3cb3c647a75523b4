/*
 * Two agreement kinds; MoveMoneyAgreement reads one from agmtMapType and defaults to CMS.
 */
package com.fenratia.mobile.module.transfers.data.model

enum class MoveMoneyAgreementType {
    CMS, MOM
}
