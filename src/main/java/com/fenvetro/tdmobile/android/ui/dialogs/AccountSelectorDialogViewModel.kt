/*
 * Builds the account list and handles platform and account switches for the account selector
 * dialog. accountList reads the shared AccountsModel by index. switchPlatform runs only for an
 * authenticated user: it gets an auth code if one is needed, resets the server, transport and
 * account state, and then logs in again. After that login starts, it sets dialogStateLiveData to
 * true. updateSelectedAccount reports the tap and stores the chosen account id.
 */
package com.fenvetro.tdmobile.android.ui.dialogs

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.analytics.clickstream.events.AnalyticsTapEvent
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthCodeProvider
import com.fenvetro.tdmobile.android.ui.events.KeepMenuPageOrRootEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.SecurityModel
import com.fenvetro.tosmobile.api.PlatformTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountSelectorDialogViewModel(application: Application) :
    MvvmViewModel(application as TDApplication) {

    private val authCodeProvider =
        providersCache.get(AuthCodeProvider::class.java)

    /**
     * Only ever set to true, by switchPlatform once the re-login has been started.
     */
    val dialogStateLiveData = MutableLiveData<Boolean>()

    // Returns an auth code for the shared login, or an empty string when none is needed
    private suspend fun fetchAuthCode(selected: PlatformTypeEnum): String {
        // An empty result tells switchPlatform to call autoLogin with no code, so this function
        // must return an empty string rather than null.
        return if (!TDApplication.isSharedLoginEnabled()) {
            ""
        } else {
            val token = SecurityModel.getInstance().getToken(selected, false)
            // An auth code is fetched only when shared login is on and no token is stored yet for
            // the selected platform.
            if (token.isNullOrEmpty()) {
                val data = authCodeProvider.awaitData(true)
                data.authCode
            } else ""
        }
    }

    /**
     * Maps each index from 0 to count() - 1 into an AccountItem, so an empty model gives an empty
     * list.
     */
    fun accountList(): List<AccountItem> = AccountsModel.getInstance().run {
        (0 until count()).map { pos ->
            val account = getAccount(pos)
            AccountItem(account)
        }
    }

    fun switchPlatform(selected: PlatformTypeEnum) {
        // The tap flag is true only when the target platform is PROD.
        DI.getAppComponent().clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.SWITCH_PLATFORM,
            selected == PlatformTypeEnum.PROD
        )
        // When the user is not authenticated, nothing changes: no coroutine is launched and the
        // server type stays the same.
        if (authenticationManager.isAuthenticated()) {
            viewModelScope.launch(Dispatchers.Main) {
                // The auth code is fetched before any reset, because the token check reads the
                // stored token for the new platform while the old session is still intact.
                val authCode = fetchAuthCode(selected)
                val application = tdApplication
                // The teardown order is: select the new server, mark the accounts for reset, drop
                // the connection and its sessions, and clear the cached accounts. Only then does
                // autoLogin run against a clean state.
                application.serverInfo.selection.setServerType(selected)
                application.accountsUpdater.setResetAccount(true)
                application.transport.disconnect()
                application.transport.resetSessionsState()
                AccountsModel.getInstance().reset()
                if (authCode.isEmpty()) {
                    authenticationManager.autoLogin()
                    dialogStateLiveData.value = true
                } else {
                    authenticationManager.autoLogin(authCode)
                    dialogStateLiveData.value = true
                }
                // Theme data and the postponed KEEP_MENU_SHOW_ROOT event follow the login call for
                // both login branches.
                ThemeManager.invalidateThemeData()
                tdApplication.uiEventBus.postponeEvent(
                    UiEventType.KEEP_MENU_SHOW_ROOT.ordinal,
                    KeepMenuPageOrRootEvent.INSTANCE
                )
            }
        }
    }

    fun updateSelectedAccount(id: Long) {
        // An id of 0 stands for "all accounts"; any other id is a single account.
        val event = if (id == 0L) AnalyticsTapEvent.ACCOUNT_SELECTOR_ALL_ACCOUNTS
        else AnalyticsTapEvent.ACCOUNT_SELECTOR_SINGLE_ACCOUNT
        DI.getAppComponent().clickstreamReporter.buttonTapped(event)
        // toInt keeps only the low 32 bits, so ids outside the Int range change value here.
        AccountsModel.getInstance().setSelectedAccount(id.toInt())
    }

    fun getSelectedServer(): PlatformTypeEnum = tdApplication.serverInfo.selection.serverType
}
