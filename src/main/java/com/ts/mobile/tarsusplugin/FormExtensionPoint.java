/*
 * Extension point that builds a UIFormSession from a form id and that form's JSON data.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.UIFormSession;
import org.json.JSONObject;

public interface FormExtensionPoint extends ExtensionPointInterface {

    String __tarsusInterfaceName = "FormExtensionPoint";

    UIFormSession createFormSession(String formId, JSONObject data);

}
