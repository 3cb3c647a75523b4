/*
 * Resource lookup for a UI: strings by id, strings formatted with arguments, and a style for a
 * list of names.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface UIContext {

    String __tarsusInterfaceName = "UIContext";

    String formatString(String resourceId, List<String> arguments);

    String getString(String resourceId);

    UIStyle getStyle(List<String> names);

}
