/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.credentials;

/**
 * No credentials: the token is used without a user secret.
 */
public class DYNoCredentials implements DYNonBlockingCredentials {
    public DYNoCredentials() {
    }
}
