package com.fenvetro.tdmobile.android.ui.widget.twobuttons

interface BarButtonClickListener {

    /**
     * Gets called when button is clicked.
     *
     * @return true if click was handled, false if click is not handled
     */
    fun onBarButtonClicked(barButton: BarButton): Boolean
}
