/*
 * Three values naming what can be done with an approval item.
 */
package com.fenratia.mobile.auth.domain.repos

enum class ApprovalAction {
  DETAILS,
  APPROVE,
  DECLINE
}
