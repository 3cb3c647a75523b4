/*
 * Turns the account repository into matching arrays of display titles and codes, resolves account
 * names and the default account, and reads named values from the account statement. The singleton
 * subscribes at construction to the account statement live object and to the positions model. It
 * forwards their events to AccountModelHelperListeners: changes become onChanged only while both
 * sources are current, and the loss of either becomes onHideData. requestAccountStatement asks for
 * the selected account's statement, and that statement's arrival comes back through
 * statementListener.
 */
package com.fenvetro.tdmobile.android.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepositoryImpl;
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementRequestTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementSectionTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.AccountStatementLO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class AccountModelHelper {

    public static AccountModelHelper instance;

    /**
     * Builds one display string per repository account, in the repository's order. accountCodes
     * reads the same list, so index i of accountArray and of accountCodes names the same account,
     * as long as the list does not change between the two calls.
     */
    public static List<String> accountListWithCode() {
        return AccountsRepositoryImpl.Companion.getINSTANCE()
                .getAccounts()
                .stream()
                .map(AccountModelHelper::accountDisplayTitle)
                .collect(Collectors.toList());
    }

    /** Return a list of all account names with details */
    public static CharSequence[] accountArray() {
        final List<String> result = accountListWithCode();
        return result.toArray(new CharSequence[result.size()]);
    }

    /** Return a list of all account codes corresponding to the list of names */
    public static CharSequence[] accountCodes() {
        final List<String> result = AccountsRepositoryImpl.Companion.getINSTANCE()
                .getAccounts()
                .stream()
                .map(AccountItem::getAccountCode)
                .collect(Collectors.toList());
        return result.toArray(new CharSequence[result.size()]);
    }

    public static String accountName(String accountCode) {
        return AccountsModel.getInstance().displayNameForAccount(accountCode);
    }

    /** Return the default account code. It is from the DynamicProperties */
    public static String defaultAccountCode() {
        return DynamicPropertiesModel.getInstance().getDefaultAccountCode();
    }

    /** Return the default account name */
    public static String defaultAccountName() {
        return accountName(defaultAccountCode());
    }

    /**
     * Synchronized so that two threads making the first call at once cannot both construct an
     * instance and register duplicate source listeners.
     */
    public static synchronized AccountModelHelper getInstance() {
        if (instance == null) {
            instance = new AccountModelHelper();
        }
        return instance;
    }

    public AccountModelHelper() {
        // Field initializers run before this constructor body, so statementListener and
        // positionsListener are already set here. Nothing in this class unsubscribes them later.
        AccountStatementLO.getInstance().addLiveObjectListener(statementListener);
        PositionsModel.getInstance().addListener(positionsListener);
    }

    public static long getNetLiqValue() {
        // Returns 0 when the first statement section has no field with this name, so 0 cannot tell
        // a missing field from a zero value.
        return getStatementFieldValue("Net Liquidating Value");
    }

    // //////////////////////////////////////////////////////////////////////
    // Listeners

    public interface AccountModelHelperListener {

        void onChanged();
        void onHideData();
    }

    /**
     * A HashSet, so adding the same listener twice keeps one copy, and the order of notification
     * is unspecified.
     */
    public final Set<AccountModelHelperListener> listeners = new HashSet<AccountModelHelperListener>();

    public void addListener(AccountModelHelperListener listener) {
        listeners.add(listener);
    }

    public final void notifyListenersChanged() {
        // Gated on isUpToDate. If the statement has arrived but positions are not yet available,
        // listeners hear nothing until a later event finds both sources ready.
        if (!listeners.isEmpty() && isUpToDate()) {
            for (AccountModelHelperListener listener : listeners) {
                listener.onChanged();
            }
        }
    }

    /**
     * Sent without the isUpToDate check that onChanged uses, because it reports that a source
     * stopped being current.
     */
    public final void notifyListenersHideData() {
        if (!listeners.isEmpty()) {
            for (AccountModelHelperListener listener : listeners) {
                listener.onHideData();
            }
        }
    }

    public long getAvailableDollarsValue() {
        DynamicPropertiesModel dpropModel = DynamicPropertiesModel.getInstance();
        boolean greenAccounts = dpropModel.hasGreenAccounts();
        // With green accounts this reads the available funds for trading; otherwise it reads the
        // option buying power field.
        return PositionsModel.getInstance().getSummaryValues()
            .getLongDecimal(greenAccounts ? TOSDecimalFieldEnum.AVAILABLE_FUNDS_FOR_TRADING : TOSDecimalFieldEnum.OPTION_BP);
    }

    /** Looks up a field of the first account statement section by name, ignoring case; 0 if absent. */
    public static long getStatementFieldValue(String fieldName) {
        // Searches only the first section, so fields held in later sections are never found.
        ListTO<AccountStatementSectionTO> sections = AccountStatementLO.getInstance().getAccountStatement()
                .getSections();
        if (sections.isEmpty()) {
            return 0;
        }
        ListTO<AccountStatementFieldTO> fields = sections.get(0).getFields();
        for (int i = 0, cnt = fields.size(); i < cnt; i++) {
            AccountStatementFieldTO field = fields.get(i);
            // Matches case-insensitively and the first match wins; fieldName must not be null.
            if (fieldName.equalsIgnoreCase(field.getName())) {
                return field.getLongDecimalValue();
            }
        }
        return 0;
    }

    public void requestData() {
        requestAccountStatement();
    }

    public final void requestAccountStatement() {
        AccountStatementRequestTO accountStatementRequest = AccountStatementLO.getInstance()
                .newAccountStatementRequest();
        // Reads the account at call time. The reply arrives later through
        // statementListener.dataChanged, which then notifies listeners.
        accountStatementRequest.setAccountCode(AccountsModel.getInstance().selectedAccount());
        AccountStatementLO.getInstance().requestChange(accountStatementRequest);
    }

    public boolean isUpToDate() {
        return AccountStatementLO.getInstance().isUpToDate() && PositionsModel.getInstance().isDataAvailable();
    }

    public final PositionsModelListener positionsListener = new PositionsModelListener() {
        @Override
        public void positionsModelChanged() {
            notifyListenersChanged();
        }

        @Override
        public void positionsModelUpToDateChanged() {
            // Only losing data hides it. Regaining data sends nothing here, so onChanged waits for
            // the next positionsModelChanged.
            final boolean dataAvailable = PositionsModel.getInstance().isDataAvailable();
            if (!dataAvailable) {
                notifyListenersHideData();
            }
        }
    };

    /**
     * Built on LiveObjectListenerTemplate, so becomeUpToDate and becomeInactive stay empty. The
     * statement becoming current notifies nobody until its data changes.
     */
    public final LiveObjectListener statementListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            notifyListenersChanged();
        }

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            notifyListenersHideData();
        }
    };

    public void removeListener(AccountModelHelperListener listener) {
        listeners.remove(listener);
    }

    public static String accountDisplayTitle(AccountItem it) {
        // The all-accounts item shows only its title; any other item shows its title and subtitle
        // on two lines. For example, title A and subtitle B give A, a line break, then B.
        return it.isAllAccounts() ? it.getTitle() : (it.getTitle() + "\n" + it.getSubtitle());
    }
}
