/*
 * Defines the source of search results for the search widget: it takes query strings, reports
 * start and finish to one listener, and says whether its results are current. The default methods
 * report no error.
 */
package com.fenvetro.tdmobile.android.ui.widget.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SearchProvider {
    void search(String query);

    void setSearchListener(SearchListener listener);

    boolean isUpToDate();

    @Nullable
    default Error getError() {
        return null;
    }

    default boolean hasError() {
        return false;
    }

    class Error {
        public final @NonNull String text;
        public final @NonNull
        ErrorType type;

        /**
         * The text defaults to an empty string, so toString gives the type followed by a bare
         * trailing comma.
         */
        public Error(@NonNull ErrorType type) {
            this(type, "");
        }

        public Error(@NonNull ErrorType type, @NonNull String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public String toString() {
            return type + "," + text;
        }

        public enum ErrorType {
            SLOWNESS, UNKNOWN
        }
    }

    interface SearchListener {
        void onSearchStarted();

        void onSearchFinished(@Nullable Error error);
    }
}
