/*
 * A RecyclerView row holder that shows one authenticator's header, description text and a switch
 * set from its registered flag. After bind, switch changes go to the optional callback only when
 * the new state differs from that flag.
 */
package com.fenratia.mobile.auth.presentation.configuration

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.repos.Authenticator

class ConfigSectionViewModel internal constructor(view: View) : RecyclerView.ViewHolder(view) {

    private var context: Context = view.context
    private var mAuthenticator: Authenticator? = null
    private lateinit var mTitle: TextView
    private lateinit var mDescription: TextView
    private lateinit var mEnabledSwitch: SwitchMaterial

    init {
        mTitle = itemView.findViewById(R.id.config_authenticator_title)
        mDescription = itemView.findViewById(R.id.config_authenticator_description)
        mEnabledSwitch = itemView.findViewById(R.id.config_authenticator_switch)
    }

    fun bind(authenticator: Authenticator, clickAction: ((checked: Boolean)->Unit)? = null) {
        mAuthenticator = authenticator
        mTitle.text = authenticator.descriptionHeader
        mDescription.text = authenticator.descriptionText
        // The listener is cleared before isChecked is set so that the programmatic update,
        // including one on a recycled row, does not fire a callback from an earlier bind.
        mEnabledSwitch.setOnCheckedChangeListener(null)
        mEnabledSwitch.isChecked = authenticator.isRegistered
        mEnabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked != authenticator.isRegistered) {
                clickAction?.invoke(isChecked)
            }
        }
    }

}
