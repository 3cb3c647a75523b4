/*
 * Kotlin extensions that find a callback interface on a fragment's host or parent fragment, and
 * wrap FragmentManager transactions. add and replace both go through transaction, which begins a
 * transaction, applies the given block and commits it straight away.
 */
package com.fenratia.mobile.common_text_extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// Looks for T on the host context first, then on the parent fragment
inline fun <reified T> Fragment.implementInterface() : T = when {
    // When both the host context and the parent fragment implement T, the host context is
    // returned.
    context is T -> context as T
    parentFragment is T -> parentFragment as T
    else -> throw RuntimeException("Fragment must implement the interface")
}

inline fun FragmentManager.transaction(func: FragmentTransaction.()-> FragmentTransaction){
    beginTransaction().func().commit()
}

fun FragmentActivity.add(fragment: Fragment, container: Int){
    supportFragmentManager.transaction { add(container,fragment) }
}

fun FragmentActivity.replace(fragment: Fragment, container: Int){
    supportFragmentManager.transaction {
        replace(container,fragment)
    }
}
