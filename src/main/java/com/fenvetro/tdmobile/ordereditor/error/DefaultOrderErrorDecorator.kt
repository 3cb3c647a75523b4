/*
 * Pass-through decorator that returns the error text unchanged.
 */
package com.fenvetro.tdmobile.ordereditor.error

class DefaultOrderErrorDecorator : ErrorDecorator {
    override fun decorate(text: String): String = text
}
