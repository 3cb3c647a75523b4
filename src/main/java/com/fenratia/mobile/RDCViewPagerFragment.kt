/*
 * Hosts the check deposit pager. The account list from the fragment arguments goes to
 * RDCPagerAdapter. The start page comes from an intent extra or a navigation argument, and a
 * TabLayout linked by TabLayoutMediator drives the page. Swiping is off, so pages change only
 * through the tabs. Each tab selection writes the matching Tab into the injected shared flow and
 * sends an analytics action chosen by the tab's title.
 */
package com.fenratia.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.adobe.mobile.Analytics
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.data.enrollment.RDCAccountList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class RDCViewPagerFragment : Fragment(){
    @Inject lateinit var analytics: com.fenratia.mobile.commoninterface.Analytics
    @Inject lateinit var selectedTabStateFlow: MutableStateFlow<Tab>
    private var accountList: RDCAccountList? = null
    private var startTab: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as? yields null when the argument is missing or is not an RDCAccountList, and the
        // adapter then receives null.
        accountList = arguments?.get("accountList") as? RDCAccountList

        // Null when the fragment has no activity or the intent lacks the RDC_VIEW_PAGER_START_TAB
        // extra.
        startTab = activity?.intent?.getStringExtra(RDC_VIEW_PAGER_START_TAB)

        val viewPager = view.findViewById<ViewPager2>(R.id.rdc_view_pager)
        val pagerAdapter = RDCPagerAdapter(this, accountList)
        viewPager.adapter = pagerAdapter

        // Maps the start tab to a page index; CHECK_DEPOSIT_TAB, null or any unknown value
        // opens page 0, so indices must match the titles in the mediator below.
        // a tab given as the navigation argument (as the confirmation's status button gives it) opens too
        val navTab = arguments?.get("rdcStartTab") as? Tab
        // The first matching branch wins. DEPOSIT_STATUS_TAB with navTab MAIL gives 1, a null
        // startTab with navTab MAIL gives 2, and navTab DEPOSIT or OTA gives 0.
        val startTabIndex = when {
            startTab == DEPOSIT_STATUS_TAB || navTab == Tab.STATUS -> 1
            startTab == MAIL_INSTRUCTIONS_TAB || navTab == Tab.MAIL -> 2
            else -> 0
        }
        
        // Must run before attach() below, because the mediator selects the tab at the pager's
        // current item when it builds the tabs; false skips the scroll animation.
        viewPager.setCurrentItem(startTabIndex,false)
        viewPager.isUserInputEnabled = false
        // Keeps pages up to two positions from the current one alive, so with three pages none is
        // destroyed on a tab switch.
        viewPager.offscreenPageLimit = 2

        val tabLayout = view.findViewById<TabLayout>(R.id.rdc_tab_layout)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Tab.values() is indexed by tab position, so the enum order must match the page
            // order; position 1 gives STATUS.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // the pages read the shown tab from the shared flow (the mail tab loads only once it is shown)
                selectedTabStateFlow.value = Tab.values()[tab.position]
                // Compares against the same string resources the mediator uses as titles; a text
                // matching none of them sends no action.
                if(tab.text == getString(R.string.rdc_deposit_title)) {
                    Analytics.trackAction(getString(R.string.adobe_tag_check_deposit_tab), null)
                } else if (tab.text == getString(R.string.rdc_status_title)) {
                    Analytics.trackAction(getString(R.string.adobe_tag_check_deposit_status_tab), null)
                } else if (tab.text == getString(R.string.rdc_mail_title)){
                    Analytics.trackAction(getString(R.string.adobe_tag_check_deposit_mail_tab), null)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Positions past 2 get an empty title.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.rdc_deposit_title)
                1 -> getString(R.string.rdc_status_title)
                2 -> getString(R.string.rdc_mail_title)
                else -> ""
            }
        }.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_r_d_c_view_pager, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Tab the deposit pager opens on; passed as a serializable navigation argument. */
    enum class Tab { DEPOSIT, STATUS, MAIL, OTA }

    companion object {
        const val CHECK_DEPOSIT_TAB: String = "CHECK_DEPOSIT_TAB"
        const val DEPOSIT_STATUS_TAB: String = "DEPOSIT_STATUS_TAB"
        const val MAIL_INSTRUCTIONS_TAB: String = "MAIL_INSTRUCTIONS_TAB"
        const val RDC_VIEW_PAGER_START_TAB = "RDC_VIEW_PAGER_START_TAB"
    }
}
