/*
 * Lists network failure reasons, with NONE standing for no error.
 */
package com.fenratia.mobile.auth.data

enum class NetworkFailureReasonCode {
    NONE, // No Error
    INTROSPECT_502,
    TENANT_CONFIG,
    GCP_2016,
}
