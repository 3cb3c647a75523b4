package androidx.appcompat.widget

import android.content.Context

/**
 * List popup window that can also report whether its popup is shown above the anchor.
 */
internal class DropDownPopupWindow(context: Context) : ListPopupWindow(context) {
    /**
     * Dismisses the popup, drops its content view and list, and cancels a pending resize (the
     * package-private ListPopupWindow fields mPopup, mDropDownList, mHandler, mResizePopupRunnable).
     */
    override fun dismiss() {
        mPopup.dismiss()
        mPopup.contentView = null
        mDropDownList = null
        mHandler.removeCallbacks(mResizePopupRunnable)
    }

    fun isAboveAnchor(): Boolean {
        return mPopup.isAboveAnchor
    }
}
