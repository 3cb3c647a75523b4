/*
 * Lets a component hand out the quotes view model it holds.
 */
package com.fenvetro.tdmobile.quotes.details;

public interface QuotesViewModelProvider<T> {

    QuotesViewModel<T> getViewModel();
}
