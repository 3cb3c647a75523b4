/*
 * Records each device account as a hashed name and a hashed type under the "accounts" key. It
 * reads accounts synchronously from the injected AccountManager and sends both fields through
 * nFingerprintDeviceCollectionFieldWithMd5 before storing them. update always returns true, so the
 * executor counts it as finished as soon as update returns.
 */
package com.ts.common.internal.core.collection.impl;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AccountsCollector extends CollectorBase {

    public static final String logTag = Log.getLogTag(AccountsCollector.class);

    public AccountManager accountManager;

    @Inject
    public AccountsCollector(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public String toString() {
        return AccountsCollector.class.getSimpleName();
    }

    @Override
    public String getID() {
        return "accounts";
    }

    @Override
    public boolean update(Information information, Collector.CollectorCallback callback, Map<String, Object> parameters) {
        try {
            Account[] accounts = accountManager.getAccounts();
            // With zero accounts nothing is stored, so the key is absent rather than holding an
            // empty list.
            if (accounts.length > 0) {

                List<AccountData> list = new LinkedList<>();

                for (Account account : accounts) {
                    Log.d(logTag, "Adding account with type: " + account.type);
                    list.add(new AccountData(account.name, account.type));
                }
                information.putList(getID(), list);
            }
        }
        catch (Exception e) {
            // Any exception is logged and swallowed, and the method still reports completion.
            Log.d(logTag, "Exception caught: " + e.getMessage(), e);
        }

        Log.d(logTag, "Collection sourceCollectionComplete");
        return true;
    }

    /**
     * One JSON entry per account. A null name or type hashes to null, and org.json's put with a
     * null value removes the key instead of storing null.
     */
    public static class AccountData extends Collectable {

        public AccountData(String name, String type) {
            put("name", CollectorBase.nFingerprintDeviceCollectionFieldWithMd5(name));
            put("type", CollectorBase.nFingerprintDeviceCollectionFieldWithMd5(type));
        }
    }
}
