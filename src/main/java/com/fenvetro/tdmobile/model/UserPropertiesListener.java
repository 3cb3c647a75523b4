/*
 * Single callback a UserPropertiesModel invokes whenever its flags change.
 */
package com.fenvetro.tdmobile.model;

public interface UserPropertiesListener {
    void delayedQuotesFlagChanged();
}
