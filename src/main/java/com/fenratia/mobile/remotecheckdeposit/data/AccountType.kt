package com.fenratia.mobile.remotecheckdeposit.data

/**
 * Kind of account a check is deposited into. Gson reads it from the reply by constant name; the
 * parcelize plugin writes enums into bundles by name, so it needs no Parcelable of its own.
 * Bank accounts have their own deposit limits; brokerage and IRA accounts share the brokerage ones.
 */
enum class AccountType {
    BANK,
    BROKERAGE,
    IRA
}
