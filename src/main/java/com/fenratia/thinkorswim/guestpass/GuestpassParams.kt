package com.fenratia.thinkorswim.guestpass

/**
 * Parameters of the guest pass screen.
 *
 * @param url the guest pass url
 * @param createOnStart whether the guest pass is created on start
 * @param cancelUrl the url used on cancel
 * @param doneUrl the url used when done
 */
data class GuestpassParams(
    val url: String,
    val createOnStart: Boolean,
    val cancelUrl: String,
    val doneUrl: String,
)
