package com.fenratia.thinkorswim.transfers.ach

/**
 * The two tabs of the ACH screen: the transfer form and the transfer status list.
 * Tab position 0 maps to Transfer, any other position to Status.
 */
enum class AchTab {
    Transfer,
    Status;
}
