/*
 * Holds a mutable AtomicBoolean flag, false by default, for ending authentication.
 */
package com.fenvetro.tdmobile.dagger.transfers

import java.util.concurrent.atomic.AtomicBoolean

data class Termination(val terminateAuthentication: AtomicBoolean = AtomicBoolean(false))
