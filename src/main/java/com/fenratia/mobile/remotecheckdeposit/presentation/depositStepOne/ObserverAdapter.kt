/*
 * Wraps a lambda as a LiveData Observer of pairs and implements FunctionAdapter, so equality and
 * hashing follow the wrapped function. Two adapters around the same lambda therefore compare
 * equal.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Pair<*, *>) -> Unit) : Observer<Pair<*, *>>, FunctionAdapter {
    override fun onChanged(value: Pair<*, *>) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also implements FunctionAdapter can match, not only another
        // ObserverAdapter.
        if (other is Observer<*> && other is FunctionAdapter)
            return functionDelegate == other.functionDelegate
        return false
    }

    override val functionDelegate: Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
