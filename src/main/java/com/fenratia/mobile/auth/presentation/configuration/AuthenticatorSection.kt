package com.fenratia.mobile.auth.presentation.configuration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.components.recycler.Section

/**
 * A one-row recycler section that binds a single authenticator and an optional Boolean callback to
 * a ConfigSectionViewModel holder. It starts loaded with no header or footer. A model must be
 * given through setModel or model before binding, because mAuthenticator is lateinit and an early
 * bind throws.
 */
class AuthenticatorSection(): Section(R.layout.sws_auth_config_row, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {
    private lateinit var mAuthenticator: Authenticator
    /**
     * Stays null when the model gives no callback, and the holder then receives null.
     */
    private var mClickAction: ((Boolean) -> Unit)? = null

    init {
        state = State.LOADED

        hasFooter = false
        hasHeader = false
    }
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ConfigSectionViewModel(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ConfigSectionViewModel) {
            holder.bind(mAuthenticator, mClickAction)
        }
    }

    /** Property form of setModel for callers that assign the model. */
    var model: AuthenticatorSectionViewModel? = null
        /**
         * Renamed on the JVM so it does not clash with setModel(AuthenticatorSectionViewModel).
         */
        @JvmName("assignModel") set(value) {
            field = value
            // Assigning null keeps the authenticator and callback that were bound before.
            value?.let { setModel(it) }
        }

    fun setModel(model: AuthenticatorSectionViewModel) {
        mAuthenticator = model.authenticator
        mClickAction = model.clickAction

    }

}
