/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.credentials;

/**
 * Credentials that protect a token and can be given without asking the user (so no call blocks on
 * them).
 */
public interface DYNonBlockingCredentials {
}
