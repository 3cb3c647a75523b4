/*
 * Callback a fingerprint prompt controller uses to report that the user cancelled the prompt.
 */
package com.ts.mobile.sdk;

public interface FingerprintPromptControllerListener {

    String __tarsusInterfaceName = "FingerprintPromptControllerListener";

    void onCancel();

}
