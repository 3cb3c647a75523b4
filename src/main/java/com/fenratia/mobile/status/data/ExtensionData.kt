/*
 * Has no properties, so Gson keeps none of its JSON fields.
 */
package com.fenratia.mobile.status.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ExtensionData : Parcelable
