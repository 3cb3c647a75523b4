/*
 * Receives user-properties events: a successful change, a failed change with its message, or an
 * up-to-date status.
 */
package com.fenvetro.tdmobile.model.userproperties;

public interface DynamicPropertiesListener {
    void onPropertiesChanged(DynamicPropertiesChange changed);

    void onPropertyChangeFailed(DynamicPropertiesChange changed, String errorMessage);

    void onPropertiesUpToDateChanged(boolean upToDate);
}
