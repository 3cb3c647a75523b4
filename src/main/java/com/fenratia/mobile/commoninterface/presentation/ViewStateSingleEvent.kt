package com.fenratia.mobile.commoninterface.presentation

data class ViewStateSingleEvent<out T>(
    val payload: T
) : SingleEvent<T>(payload) {

    // The consumed flag takes part in the hash code, while equality only looks at the payload.
    override fun hashCode(): Int = (payload?.hashCode() ?: 0) * 31 + isConsumed.hashCode()
}
