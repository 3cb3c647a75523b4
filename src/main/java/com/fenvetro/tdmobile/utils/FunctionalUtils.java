package com.fenvetro.tdmobile.utils;

/**
 * Small callback interfaces, one for each java.util.function type, for use where those types
 * cannot be used.
 */
public class FunctionalUtils {

    /**
     * Informs about some event.
     *
     * @see #inform()
     */
    public interface Informed {
        /**
         * Inform about something.
         */
        void inform();
    }

    /**
     * Analog for java.util.function.Supplier
     * @param <T> return object type
     */

    public interface Supplier<T> {

        /**
         * get return object
         * @return object
         */

        T get();
    }

    /**
     * Analog for java.util.function.Predicate
     * @param <T> checking type
     */

    public interface Predicate<T> {

        /**
         * check object
         * @param t checking object
         * @return predicate result
         */

        boolean test(T t);

    }

    /**
     * Analog for java.util.function.Function
     * @param <T> first argument type
     * @param <R> return type
     */

    public interface Function<T, R>{

        /**
         * handle object
         * @param t first argument
         * @return handle result
         */

        R apply(T t);
    }

    /**
     * Analog for java.util.function.Consumer
     * @param <T> handling type
     */

    public interface Consumer<T>{

        /**
         * accept object
         * @param t accepting object
         */

        void accept(T t);
    }

    /**
     * Analog for java.util.function.BiFunction
     * @param <T> first argument type
     * @param <U> second argument type
     * @param <R> result type
     */
    public interface BiFunction<T, U, R>{

        /**
         * handle pair of objects
         * @param t first object
         * @param u second object
         * @return handle result
         */

        R apply(T t, U u);
    }

}
