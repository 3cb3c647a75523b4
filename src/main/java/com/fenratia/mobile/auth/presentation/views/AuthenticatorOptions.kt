/*
 * A recycler Section with exactly one row and no header or footer, using the same layout for all
 * three of its layout slots. It starts in LOADING and becomes LOADED once a non-null model is
 * assigned. The model's values are copied into private fields, and onBindItemViewHolder hands
 * those fields to the view holder. A tap on the row runs the model's action.
 */
package com.fenratia.mobile.auth.presentation.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.BadgeType

class AuthenticatorOptions(private val layoutID: Int = R.layout.sws_authenticator_options) : Section(layoutID, layoutID, layoutID) {

    private var mIcon: Int? = null
    private var mAuthenticator: String? = null
    private var mSubtext: String? = null
    private var mAction: (() -> Unit)? = null
    private var mDescription: String? = null
    private var mBadgeType: BadgeType? = null

    init {
        state = State.LOADING
        setHasFooter(false)
        setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // mAction is read when the click happens, not when the listener is set, so assigning a
        // model later still takes effect.
        view.setOnClickListener {
            mAction?.invoke()
        }
        return AuthenticatorOptionsSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AuthenticatorOptionsSectionViewHolder)?.apply {
            bind(mAuthenticator, mSubtext, mDescription, mIcon, mBadgeType)
        }
    }

    var model: AuthenticatorOptionsSectionViewModel? = null
        set(model) {
        field = model
        // A null model is stored, but the copied values and the state are left as they were.
        model ?: return
        mAuthenticator = model.authenticator
        mSubtext = model.authenticatorNumber
        mAction = model.action
        mDescription = model.talkBackDesc
        mIcon = model.icon
        mBadgeType = model.badgeType
        state = State.LOADED
    }
}
