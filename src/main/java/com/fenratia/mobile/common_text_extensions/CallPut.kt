/*
 * Two option kinds, Call and Put, with no attached values or behavior.
 */
package com.fenratia.mobile.common_text_extensions

enum class CallPut {
    Call,
    Put
}
