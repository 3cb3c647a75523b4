/*
 * Defines string constants shared across the auth code, and each value matches its constant's name
 * except AUTH_CONTEXT. The JvmName annotation makes Java callers see them on the
 * InMemoryRepositoryKt class.
 */
@file:JvmName("InMemoryRepositoryKt")

package com.fenratia.mobile.auth.domain.repos

const val AUTH_CONTEXT = "AuthContext"
const val AUTH_VERIFY_EAT_FLAG = "AUTH_VERIFY_EAT_FLAG"
const val GATHER_DEVICE_INFO_KEY = "GATHER_DEVICE_INFO_KEY"
const val TRANSMIT_LOGIN_POLICY = "TRANSMIT_LOGIN_POLICY"
const val SESSION_ID_KEY = "SESSION_ID_KEY"
const val OPAQUE_ID_KEY = "OPAQUE_ID_KEY"
const val TRUST_DEVICE_KEY = "TRUST_DEVICE_KEY"
const val CHECK_FOR_APPROVAL = "CHECK_FOR_APPROVAL"
const val LAST_USED_POLICY_KEY = "LAST_USED_POLICY_KEY"
const val DEVICE_MANAGEMENT = "DEVICE_MANAGEMENT"
const val ENROLL_BIOMETRICS = "ENROLL_BIOMETRICS"
const val ENROLL_PASSCODE = "ENROLL_PASSCODE"
