package com.fenratia.mobile.auth.domain.repos

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class OTPDeliverys : ArrayList<OTPDelivery>(), Parcelable {}
