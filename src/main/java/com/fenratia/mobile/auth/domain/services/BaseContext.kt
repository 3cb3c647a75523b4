package com.fenratia.mobile.auth.domain.services

/**
 * Context a login attempt runs in; [AuthenticationService.Action.LoginByPassword] carries it.
 */
interface BaseContext
