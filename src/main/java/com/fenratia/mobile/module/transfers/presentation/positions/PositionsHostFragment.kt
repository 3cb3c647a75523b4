/*
 * Hosts the first positions step in a child container and provides a way to leave the whole flow.
 * On its first onResume, the step-one fragment is added to the child back stack under a fixed tag.
 * For the retail host it is added without checking; otherwise it is added only when no fragment
 * with that tag is present.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenratia.mobile.module.transfers.R

class PositionsHostFragment(private val hostAppName : String = "") : Fragment() {

    private var shouldPopulate = true

    companion object {
        const val FRAGMENT_TAG = "PositionsHostFragment"
        const val RETAIL_APP_NAME = "RETAIL_APP"
    }


    /**
     * Works on the activity's fragment manager, not the child one, and throws if called while
     * detached because of the !! on the count.
     */
    fun closeFragment() {
        val count =
            activity?.supportFragmentManager?.backStackEntryCount!!
        // The host's own back stack is popped when it has entries; otherwise back is dispatched.
        if (count > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun ensureStep1Added() {
        if (hostAppName == RETAIL_APP_NAME) {
            addStep1Fragment()
        } else if (childFragmentManager.findFragmentByTag("PositionsStep1Fragment") == null) {
            addStep1Fragment()
        }
    }

    private fun addStep1Fragment() {
        childFragmentManager.beginTransaction()
            .add(
                R.id.transfers_positions_fragment_container,
                PositionsStep1Fragment(),
                "PositionsStep1Fragment"
            )
            .addToBackStack("PositionsStep1Fragment")
            .commit()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.transfers_fragment_host_positions, container, false)
    }

    override fun onResume() {
        super.onResume()
        // shouldPopulate lives only in this instance, so later resumes do not add the step-one
        // fragment again.
        if (shouldPopulate) {
            ensureStep1Added()
            shouldPopulate = false
        }
    }
}
