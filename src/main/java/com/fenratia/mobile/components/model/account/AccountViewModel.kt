/*
 * Holds the display data for one account: its ids, names, formatted value, optional day change,
 * group color, preferences, indicators, flags and click callbacks. Most properties are read-only,
 * but accountType, the three action callbacks and accountTypeCode are var, so they can be set
 * after construction. The extra constructor and the extra copy both leave out accountTypeCode. The
 * constructor sets it to null, while copy keeps the current value. Both pass through the primary
 * constructor, so a new property has to be added in all three parameter lists.
 */
package com.fenratia.mobile.components.model.account

import com.fenratia.mobile.components.views.SchwabUIAccountType

/**
 * Because this is a data class, equals, hashCode, toString and the componentN functions cover all
 * 21 primary properties, including the var ones and the lambdas. Lambdas compare by reference, so
 * two instances holding separately created callbacks are not equal. Changing a var property after
 * the instance is stored in a hash-based collection also changes its hash. The generated copy
 * takes all 21 parameters. For example, the 20-parameter copy, given only a new value, returns an
 * instance with that value and the same accountTypeCode, such as "A", that the source instance
 * held.
 */
data class AccountViewModel(
    val GUID: String?,
    val accountId: AccountId,
    val displayName: String,
    val typeDisplayName: String,
    val value: String,
    val dayChange: DayChangeViewData?,
    val accountGroupColor: AccountGroupColor,
    val companyName: String?,
    val preferences: Preferences,
    val linkedFuture: LinkedFuture?,
    val educationAccountIndicator: EducationAccountIndicator?,
    val isClickable: Boolean,
    val accountTypeIndicator: String,
    val template: AccountTemplate,
    val contentDescription: String,
    var accountType: SchwabUIAccountType = SchwabUIAccountType.UNSELECTED,
    val isUnavailable: Boolean = false,
    var actionClick: (() -> Unit)? = null,
    var actionLongClick: (() -> Unit)? = null,
    var actionAccountOverflowMenuClick: (() -> Unit)? = null,
    var accountTypeCode: String? = null
) {

    // Variant without accountTypeCode; it starts out as null.
    constructor(
        GUID: String?,
        accountId: AccountId,
        displayName: String,
        typeDisplayName: String,
        value: String,
        dayChange: DayChangeViewData?,
        accountGroupColor: AccountGroupColor,
        companyName: String?,
        preferences: Preferences,
        linkedFuture: LinkedFuture?,
        educationAccountIndicator: EducationAccountIndicator?,
        isClickable: Boolean,
        accountTypeIndicator: String,
        template: AccountTemplate,
        contentDescription: String,
        accountType: SchwabUIAccountType = SchwabUIAccountType.UNSELECTED,
        isUnavailable: Boolean = false,
        actionClick: (() -> Unit)? = null,
        actionLongClick: (() -> Unit)? = null,
        actionAccountOverflowMenuClick: (() -> Unit)? = null
    ) : this(
        GUID,
        accountId,
        displayName,
        typeDisplayName,
        value,
        dayChange,
        accountGroupColor,
        companyName,
        preferences,
        linkedFuture,
        educationAccountIndicator,
        isClickable,
        accountTypeIndicator,
        template,
        contentDescription,
        accountType,
        isUnavailable,
        actionClick,
        actionLongClick,
        actionAccountOverflowMenuClick,
        null
    )

    // Variant without accountTypeCode; the copy keeps the current accountTypeCode.
    fun copy(
        GUID: String? = this.GUID,
        accountId: AccountId = this.accountId,
        displayName: String = this.displayName,
        typeDisplayName: String = this.typeDisplayName,
        value: String = this.value,
        dayChange: DayChangeViewData? = this.dayChange,
        accountGroupColor: AccountGroupColor = this.accountGroupColor,
        companyName: String? = this.companyName,
        preferences: Preferences = this.preferences,
        linkedFuture: LinkedFuture? = this.linkedFuture,
        educationAccountIndicator: EducationAccountIndicator? = this.educationAccountIndicator,
        isClickable: Boolean = this.isClickable,
        accountTypeIndicator: String = this.accountTypeIndicator,
        template: AccountTemplate = this.template,
        contentDescription: String = this.contentDescription,
        accountType: SchwabUIAccountType = this.accountType,
        isUnavailable: Boolean = this.isUnavailable,
        actionClick: (() -> Unit)? = this.actionClick,
        actionLongClick: (() -> Unit)? = this.actionLongClick,
        actionAccountOverflowMenuClick: (() -> Unit)? = this.actionAccountOverflowMenuClick
    ): AccountViewModel = AccountViewModel(
        GUID,
        accountId,
        displayName,
        typeDisplayName,
        value,
        dayChange,
        accountGroupColor,
        companyName,
        preferences,
        linkedFuture,
        educationAccountIndicator,
        isClickable,
        accountTypeIndicator,
        template,
        contentDescription,
        accountType,
        isUnavailable,
        actionClick,
        actionLongClick,
        actionAccountOverflowMenuClick,
        accountTypeCode
    )
}
