/*
 * Picks which account to load when the user logs in or a login is restored, and asks the accounts
 * model for a fixed, read-only set of decimal fields for that account. A persistent flag decides
 * whether a fresh login falls back to the user's default account. Logout sets the flag, a
 * completed login clears it, and a missing flag counts as set. Restored logins ignore the flag and
 * keep the current selection when there is one.
 */
package com.fenvetro.tdmobile.android.app;

import android.text.TextUtils;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.LoginLO;

public class AccountsUpdater extends AuthStateChangedListener.Template {

    public static final String PERSISTENT_ID = "resetAccount";

    /**
     * Built once in the static block and then made read-only, so every request shares the same
     * eight fields and no caller can add to them.
     */
    public static final EnumSetTO<TOSDecimalFieldEnum> tosDecimalFields;

    static {
        tosDecimalFields = new EnumSetTO<>();
        tosDecimalFields.add(TOSDecimalFieldEnum.CASH);
        tosDecimalFields.add(TOSDecimalFieldEnum.OPTION_BP);
        tosDecimalFields.add(TOSDecimalFieldEnum.PL_OPEN);
        tosDecimalFields.add(TOSDecimalFieldEnum.PL_DAY);
        tosDecimalFields.add(TOSDecimalFieldEnum.NET_LIQ);
        tosDecimalFields.add(TOSDecimalFieldEnum.NET_LIQ_CHANGE);
        tosDecimalFields.add(TOSDecimalFieldEnum.NET_LIQ_CHANGE_PERCENT);
        tosDecimalFields.add(TOSDecimalFieldEnum.PL_DAY_PERCENT);
        tosDecimalFields.setReadOnly();
    }

    public final String getDefaultAccount() {
        return LoginLO.getInstance().getLogin().getUserProperties().getDefaultAccountCode();
    }

    private String getSelectedAccount() {
        return AccountsModel.getInstance().selectedAccount();
    }

    public final boolean shouldResetAccount() {
        DataStorage dataStorage = PlatformDependentModelFactory.getInstance().getStorage(PERSISTENT_ID);

        // A fresh install has no stored value, so the first login resets to the default account.
        if (!dataStorage.hasValue("resetAccountOnLogin"))
            return true;

        return dataStorage.getInt("resetAccountOnLogin") == 1 ? true : false;
    }

    @Override
    public void onLogin() {
        String selectedAccount = getSelectedAccount();
        String account;
        // Example: selected "A1" with the flag stored as 1 still requests the default account;
        // selected "A1" with the flag stored as 0 requests "A1"; an empty selection always gets
        // the default.
        if (TextUtils.isEmpty(selectedAccount) || shouldResetAccount()) {
            account = getDefaultAccount();
        } else {
            account = selectedAccount;
        }
        AccountsModel.getInstance().sendAccountRequest(account, tosDecimalFields, true);
        // Cleared only after the request is sent, so later logins keep the user's selection until
        // the next logout sets the flag again.
        setResetAccount(false);
    }

    @Override
    public void onRestoreLogin() {
        String selectedAccount = getSelectedAccount();
        String account;
        if (TextUtils.isEmpty(selectedAccount)) {
            account = getDefaultAccount();
        } else {
            account = selectedAccount;
        }
        // Unlike onLogin, this passes a fourth argument and leaves the reset flag untouched.
        AccountsModel.getInstance().sendAccountRequest(account, tosDecimalFields, true, true);
    }

    @Override
    public void onPostLogout(LogoutEvent.LogoutType logoutType) {
        setResetAccount(true);
        AccountsModel.getInstance().disableUpdates();
    }

    public void setResetAccount(boolean value) {
        DataStorage dataStorage = PlatformDependentModelFactory.getInstance().getStorage(PERSISTENT_ID);
        dataStorage.setInt("resetAccountOnLogin", value ? 1 : 0);
    }
}
