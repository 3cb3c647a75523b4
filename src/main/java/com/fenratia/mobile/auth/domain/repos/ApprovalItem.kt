/*
 * Holds one approval request's display data as a Parcelable value, so it can be passed in Android
 * bundles; only approvalId, operatingSystem and loginType may be null.
 */
package com.fenratia.mobile.auth.domain.repos

import android.os.Parcelable
import java.util.Calendar
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ApprovalItem(
  val approvalId: String?,
  val title: String,
  val source: String,
  val isPending: Boolean,
  val expirationTime: Calendar,
  val creationTime: Calendar,
  val isCurrent: Boolean,
  val operatingSystem: String?,
  val operatingSystemVersion: String,
  val alias: String,
  val description: String,
  val loginType: String?,
  val isFromDesktopApp: Boolean,
  val isRMA: Boolean = false
) : Parcelable
