package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName

/**
 * @property agreementMsg - Message
 * @property agreementType - Agreement type, it could be CMS and MOM
 * @property agreementHeader - Header message
 */
class MoveMoneyAgreement(
    @SerializedName("agmt") val agreementMsg: String? = "",
    @SerializedName("agmtMapType") val agreementType: MoveMoneyAgreementType = MoveMoneyAgreementType.CMS,
    @SerializedName("agmtHdr") val agreementHeader: String? = ""
)
