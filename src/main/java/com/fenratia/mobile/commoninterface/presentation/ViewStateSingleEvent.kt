package com.fenratia.mobile.commoninterface.presentation

data class ViewStateSingleEvent<out T>(
    val payload: T
) : SingleEvent<T>(payload) {

    // The hash code, like equality, only looks at the payload.
    override fun hashCode(): Int = payload?.hashCode() ?: 0
}
