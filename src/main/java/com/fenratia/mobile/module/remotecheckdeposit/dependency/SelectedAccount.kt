/*
 * Pairs a nullable account id with the tab it came from.
 */
package com.fenratia.mobile.module.remotecheckdeposit.dependency

import com.fenratia.mobile.RDCViewPagerFragment

data class SelectedAccount(val accountId: String?, val selectedFrom: RDCViewPagerFragment.Tab)
