/*
 * Keeps a welcome line for the chat rooms list in a state flow, built from the nickname held by
 * the DynamicPropertiesModel singleton. start fills it once. Between subscribeToData and
 * unsubscribeFromData, a listener rebuilds it whenever a change reports a new nickname.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.ChatWelcomeCellModel
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import kotlinx.coroutines.flow.MutableStateFlow

class ChatWelcomeCellViewModel(
    override val model: ChatWelcomeCellModel,
    private val resourceProvider: ResourceProvider
) : BaseCellViewModel(model) {

    /**
     * Holds the model's title until start or a nickname change replaces it.
     */
    val welcomeText = MutableStateFlow(model.title)

    /**
     * Kept in a field so that removeListener gets the same instance that addListener registered.
     */
    private val listener = createPropertiesListener()

    fun start() {
        refreshWelcomeText()
    }

    fun subscribeToData() {
        DynamicPropertiesModel.getInstance().addListener(listener)
    }

    fun unsubscribeFromData() {
        DynamicPropertiesModel.getInstance().removeListener(listener)
    }

    private fun createPropertiesListener(): DynamicPropertiesListener {
        return object : DynamicPropertiesListener {

            override fun onPropertiesChanged(changes: DynamicPropertiesChange) {
                // Other property changes leave the text as it is.
                if (changes.isNicknameChanged) {
                    refreshWelcomeText()
                }
            }

            override fun onPropertiesUpToDateChanged(isUpToDate: Boolean) {
                // no op
            }

            override fun onPropertyChangeFailed(change: DynamicPropertiesChange?, error: String?) {
                // no op
            }

        }
    }

    private fun refreshWelcomeText() {
        val dynamicPropsModel = DynamicPropertiesModel.getInstance()
        // A valid nickname is filled into welcome_message_pattern; otherwise the pick_user_name
        // prompt is shown.
        welcomeText.value = if (dynamicPropsModel.isNicknameValid) {
            resourceProvider.getString(R.string.welcome_message_pattern, dynamicPropsModel.nickname)
        } else {
            resourceProvider.getString(R.string.pick_user_name)
        }
    }

}
