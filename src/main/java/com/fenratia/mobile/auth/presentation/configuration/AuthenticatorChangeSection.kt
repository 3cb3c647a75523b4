/*
 * A recycler section with exactly one content row, showing the "change" row for a single
 * authenticator and holding the callback for that row. setModel, or assigning model, must happen
 * before the row is bound. mAuthenticator and mAction are lateinit, so binding first throws
 * UninitializedPropertyAccessException.
 */
package com.fenratia.mobile.auth.presentation.configuration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.components.recycler.Section

class AuthenticatorChangeSection(): Section(R.layout.sws_auth_config_change_row, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {
    private lateinit var mAuthenticator: Authenticator
    private lateinit var mAction: () -> Unit

    init {
        // The section starts loaded and has no header or footer, so only the content row applies.
        state = State.LOADED

        hasFooter = false
        hasHeader = false
    }
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ChangeSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ChangeSectionViewHolder) {
            // A holder of any other type is left unbound.
            holder.bind(mAuthenticator, mAction)
        }
    }

    /** Property form of setModel for callers that assign the model. */
    var model: AuthenticatorChangeSectionViewModel? = null
        /**
         * The JvmName keeps this setter's JVM signature from clashing with
         * setModel(AuthenticatorChangeSectionViewModel) below.
         */
        @JvmName("assignModel") set(value) {
            field = value
            // Assigning null stores null but leaves the previously set authenticator and action in
            // place.
            value?.let { setModel(it) }
        }

    fun setModel(model: AuthenticatorChangeSectionViewModel) {
        mAuthenticator = model.authenticator
        mAction = model.mAction

    }

}
