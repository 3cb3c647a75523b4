/*
 * A policy action as handed to UI sessions: its type, alternative label, UI context, pseudo-action
 * flag and escape options.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface PolicyAction {

    String __tarsusInterfaceName = "PolicyAction";

    /**
     * Returns the escape option with the given id; declared to throw AuthenticationError.
     */
    ActionEscapeOption escapeOptionById(String id) throws AuthenticationError;

    String getActionType();

    String getAltLabel();

    List<ActionEscapeOption> getEscapeOptions();

    Boolean getIsPseudoAction();

    UIContext getUiContext();

}
