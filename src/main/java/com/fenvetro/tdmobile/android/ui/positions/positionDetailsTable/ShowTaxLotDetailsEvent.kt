/*
 * UI event that opens the tax lot details for a position. On a phone it opens as a bottom sheet
 * and on a tablet as a dialog fragment. The PositionKey travels in the fragment arguments, and
 * newInstance marks the event as a dialog in both cases.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import android.content.Context
import android.os.Bundle
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

class ShowTaxLotDetailsEvent private constructor(
    isShowAsBottomSheet: Boolean,
    key: PositionKey
) : ShowFragmentEvent(
    UiEventType.SHOW_FRAGMENT,
    getFragmentClass(isShowAsBottomSheet),
    "TaxLotDetails",
    createArguments(key)
) {

    companion object {

        /**
         * The receiving fragment must read the parcelable under this same name.
         */
        const val ARGUMENT_POSITION_KEY = "positionKey"

        private fun getFragmentClass(isShowAsBottomSheet: Boolean): Class<out androidx.fragment.app.Fragment> =
            if (isShowAsBottomSheet) TaxLotDetailsBottomSheetFragment::class.java
            else TaxLotDetailsDialogFragment::class.java

        /**
         * isTablet false selects TaxLotDetailsBottomSheetFragment, and isTablet true selects
         * TaxLotDetailsDialogFragment.
         */
        @JvmStatic
        fun newInstance(key: PositionKey, context: Context): ShowTaxLotDetailsEvent =
            ShowTaxLotDetailsEvent(!UiUtils.isTablet(context), key).apply { setShowAsDialog(true) }

        fun createArguments(key: PositionKey) = Bundle().apply { putParcelable(ARGUMENT_POSITION_KEY, key) }
    }
}
