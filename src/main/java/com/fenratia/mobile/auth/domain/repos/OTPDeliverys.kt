package com.fenratia.mobile.auth.domain.repos

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class OTPDeliverys : ArrayList<OTPDelivery>(), Parcelable {
    // The list has no constructor properties, so its elements are written and read here.
    companion object : Parceler<OTPDeliverys> {
        override fun OTPDeliverys.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = OTPDeliverys().apply { parcel.readList(this, OTPDelivery::class.java.classLoader) }
    }
}
