/*
 * Four plain host action constants with no data, UNKNOWN first.
 */
package com.fenratia.mobile.components.model.account

enum class HostAction {
        UNKNOWN,
        UNSUPPORTED,
        INTERNAL,
        SSO;
}
