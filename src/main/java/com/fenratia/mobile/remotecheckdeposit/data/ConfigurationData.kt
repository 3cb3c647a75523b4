package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

/**
 * This file contains the data class related to the configuration of the check remote check deposit.
 */

data class ConfigurationData(
  @SerializedName("values") val values: ConfigurationValues?,
)
