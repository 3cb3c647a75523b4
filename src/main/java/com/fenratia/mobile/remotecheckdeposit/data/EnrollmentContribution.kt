/*
 * Holds one contribution entry parsed from JSON, pairing BigDecimal amounts with preformatted
 * display strings, and maps itself to the step-two domain model.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoContributionDataModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * dispContrYear reads the JSON key "displayContrYear", while the other display fields use keys
 * that match their names.
 */
data class EnrollmentContribution(
    @SerializedName("contrDescription") val contrDescription: String? = null,
    @SerializedName("contrCode") val contrCode: String? = null,
    @SerializedName("contrSubCode") val contrSubCode: String? = null,
    @SerializedName("contrYear") val contrYear: String? = null,
    @SerializedName("displayContrYear") val dispContrYear: String? = null,
    @SerializedName("contrMaxAmt") val contrMaxAmt: BigDecimal? = null,
    @SerializedName("contrSoFar") val contrSoFar: BigDecimal? = null,
    @SerializedName("dispContrMaxAmt") val dispContrMaxAmt: String? = null,
    @SerializedName("dispContrSoFar") val dispContrSoFar: String? = null) : Serializable {

    /**
     * Keeps only description, code, sub-code and year; the display year, amounts and display
     * strings are dropped.
     */
    internal fun toStepTwoContributionDataModel(): StepTwoContributionDataModel {
        return StepTwoContributionDataModel(contrDescription, contrCode, contrSubCode, contrYear)
    }

}
