/*
 * Services a TOTP generation UI session calls back into: start code generation, finish the
 * session, or get the UI context.
 */
package com.ts.mobile.sdk;

public interface TotpGenerationSessionServices {

    String __tarsusInterfaceName = "TotpGenerationSessionServices";

    void finishSession();

    UIContext getUiContext();

    void startCodeGeneration();

}
