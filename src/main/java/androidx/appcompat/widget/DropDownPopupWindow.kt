package androidx.appcompat.widget

import android.content.Context

/**
 * List popup window that can also report whether its popup is shown above the anchor.
 */
internal class DropDownPopupWindow(context: Context) : ListPopupWindow(context) {
    /**
     * Only the popup itself is shown; its fields F, c, B and w are named by single letters, so
     * nothing is said of what each holds.
     */
    override fun dismiss() {
        F.dismiss()
        F.contentView = null
        c = null
        B.removeCallbacks(w)
    }

    fun isAboveAnchor(): Boolean {
        return F.isAboveAnchor
    }
}
