/*
 * Lets BaseHelpAssistance read a screen's configuration and context and tell it when help starts,
 * stops or opens support chats.
 */
package com.fenvetro.tdmobile.helpAssistance.base

import android.content.Context
import com.fenvetro.tdmobile.android.app.Configuration

interface HelpAssistanceTargetFragment {
    val configuration: Configuration?
    val context: Context
    fun helpStarted(animated: Boolean)
    fun helpStopped(animated: Boolean)
    fun showSupportChats()

}
