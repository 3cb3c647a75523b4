/*
 * Callbacks for online/offline changes and slow-network notices. The nested Template does nothing
 * in each callback and carries a display name.
 */
package com.fenvetro.tdmobile.android.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public interface NetworkStatusListener {

    void onNetworkStatusChanged(boolean isOnline);

    void onNetworkIsSlow();

    default String logTag() {
        return "NetworkStatusListener";
    }

    class Template implements NetworkStatusListener {

        public final String name;

        public Template(String name) {
            // Null or empty names become "", so toString never returns null.
            if (TextUtils.isEmpty(name)) {
                logTag();
                this.name = "";
            } else {
                this.name = name;
            }
        }

        @Override
        public void onNetworkIsSlow() {
        }

        @Override
        public void onNetworkStatusChanged(boolean isOnline) {
        }

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }
}
