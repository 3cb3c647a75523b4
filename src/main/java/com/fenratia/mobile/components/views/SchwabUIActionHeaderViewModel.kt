package com.fenratia.mobile.components.views

/**
 * Properties are mutable, and the action lambda takes part in equals and hashCode, so models
 * holding distinct lambda instances compare unequal.
 */
data class SchwabUIActionHeaderViewModel(
    var text: String,

    /**
     * actionText can change with usage of the class.
     */
    var actionText: String? = null,
    var infoIconContentDescription: String? = null,
    var elevation: Boolean = false,
    var headerUiType: HeaderUiType? = null,
    var action: (() -> Unit)? = null
) {
    /**
     * Constructor without infoIconContentDescription; it is set to an empty string.
     */
    constructor(
        text: String,
        actionText: String? = null,
        elevation: Boolean = false,
        headerUiType: HeaderUiType? = null,
        action: (() -> Unit)? = null
    ) : this(text, actionText, "", elevation, headerUiType, action)
}
