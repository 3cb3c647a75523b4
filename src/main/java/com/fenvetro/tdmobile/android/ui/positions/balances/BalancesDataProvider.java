/*
 * Keeps the latest account statement from a live object in memory. Each dataChanged call rebuilds
 * the section list, the list of recognised fields, and the default field enums, and adds those
 * fields to a lookup by name. A field is kept only if its enum ordinal is accepted by
 * AccountStatementFieldEnum.getByOrdinal; any exception from that check drops the field.
 * subscribeForBalances sends the request for the selected account, and the answer arrives later
 * through dataChanged. The getters return the internal lists themselves, so callers see their
 * contents replaced on the next update.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import android.text.TextUtils;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementRequestTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementResponseTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementSectionTO;
import com.fenvetro.tosmobile.model.AccountStatementLO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalancesDataProvider extends LiveDataProvider<AccountStatementLO> {
    private static final String LOG_TAG = "BalancesDataProvider";
    private final List<AccountStatementSectionTO> accountInfo = new ArrayList<>();
    private final List<AccountStatementFieldTO> allFields = new ArrayList<>();
    private final List<AccountStatementFieldEnum> defaultFields = new ArrayList<>();
    /**
     * Entries are added or replaced by field name in dataChanged and are not removed there; when
     * two fields share a name, the later one wins.
     */
    private final Map<String, AccountStatementFieldTO> fieldNamesMap = new HashMap<>();

    public BalancesDataProvider(TDApplication application) {
        super(AccountStatementLO.getInstance(), application);
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        accountInfo.clear();
        // The cast assumes the live object given to the constructor is the one that reports
        // changes here.
        final AccountStatementResponseTO response = ((AccountStatementLO) liveObject).getAccountStatement();
        final ListTO<AccountStatementSectionTO> sections = response.getSections();
        accountInfo.addAll(sections);

        allFields.clear();
        for (AccountStatementFieldTO field : response.getAllFields()) {
            try {
                // The call serves only as a validity check and its result is discarded; if it
                // throws, the field is left out of both the map and allFields.
                AccountStatementFieldEnum.getByOrdinal(field.getAccountField().ordinal());
                fieldNamesMap.put(field.getName(), field);
                allFields.add(field);
            } catch (Exception e) {
                // unknown fields are skipped
                new StringBuilder().append("received unknown field: ").append(field.getAccountField().name());
            }
        }

        defaultFields.clear();
        for (AccountStatementFieldEnum defaultField : response.getDefaultFieldEnums()) {
            try {
                // Uses the same ordinal check as above, so the defaults contain only enums that
                // getByOrdinal accepts.
                AccountStatementFieldEnum.getByOrdinal(defaultField.ordinal());
                defaultFields.add(defaultField);
            } catch (Exception e) {
                // unknown default fields are skipped
                new StringBuilder().append("received unknown default field: ").append(defaultField.name());
            }
        }
    }

    public AccountStatementFieldTO fieldByName(String name) {
        return fieldNamesMap.get(name);
    }

    public List<AccountStatementFieldTO> getAllFields() {
        return allFields;
    }

    public List<AccountStatementSectionTO> getData() {
        return accountInfo;
    }

    public List<AccountStatementFieldEnum> getDefaultFieldEnums() {
        return defaultFields;
    }

    /**
     * Returns false without sending anything when no account is selected (null or empty id); true
     * means only that the request was sent, not that data has arrived.
     */
    public boolean subscribeForBalances() {
        String accountId = AccountsModel.getInstance().selectedAccount();
        if (!TextUtils.isEmpty(accountId)) {
            AccountStatementRequestTO request = liveObject.newAccountStatementRequest();
            request.setAccountCode(accountId);
            sendRequest(request);
            return true;
        } else {
            return false;
        }
    }
}
