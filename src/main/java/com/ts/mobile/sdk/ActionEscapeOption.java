/*
 * Describes an escape option by id, an optional display name and its presentation.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

public interface ActionEscapeOption {

    String __tarsusInterfaceName = "ActionEscapeOption";

    @Nullable String getDisplayName();

    String getId();

    ActionEscapeOptionPresentation getPresentation();

}
