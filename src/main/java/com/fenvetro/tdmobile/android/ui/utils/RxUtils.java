package com.fenvetro.tdmobile.android.ui.utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

/*
 * Utility methods and classes for easier RxJava integration.
 */
public class RxUtils {

    /**
     * Just ignores first source argument in bi-function.
     */
    public static class SimpleBiFunction<T1, T2> implements BiFunction<T1, T2, T2> {

        /**
         * Returns the second argument and ignores the first, e.g. to keep only the latest value
         * when combining two streams.
         */
        @Override
        public T2 apply(@NonNull T1 t1, @NonNull T2 t2) throws Exception {
            return t2;
        }
    }

}
