/*
 * Supplies the deposit view pager's three pages: position 0 is the step-one deposit fragment, 1 is
 * the status list and 2 is the mail page. A new fragment is built on each request. getItemCount
 * must stay in step with the when branches, because any other position throws.
 */
package com.fenratia.mobile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenratia.mobile.mail.presentation.RdcMailFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment
import com.fenratia.mobile.status.data.enrollment.RDCAccountList
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment

class RDCPagerAdapter(
    fm: Fragment,
    // Accounts the host was opened with; the pages load their own lists, so this is only carried.
    val accountList: RDCAccountList? = null
) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RemoteCheckDepositStepOneFragment()
            1 -> RemoteCheckDepositStatusFragment()
            2 -> RdcMailFragment()
            else -> throw RuntimeException("Unhandled fragment")
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
