/*
 * Fingerprint prompt the SDK drives: it sets the title and prompt text, shows or hides the prompt,
 * and hears cancellation through the registered listener.
 */
package com.ts.mobile.sdk;


public interface FingerprintPromptController {

    String __tarsusInterfaceName = "FingerprintPromptController";

    void hide();

    void setListener(FingerprintPromptControllerListener listener);

    void setPrompt(String prompt, Boolean isError);

    void setTitle(String title);

    Boolean shouldReportOsLockAsSpecificError();

    void show();

}
