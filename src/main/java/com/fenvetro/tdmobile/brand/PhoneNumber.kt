package com.fenvetro.tdmobile.brand

/* Phone number with the title shown for it */
data class PhoneNumber(val title: String, val number: String)
