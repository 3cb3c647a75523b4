/*
 * Callbacks that NetworkHelper.doInitialize calls: initialize during setup, afterInitialized once
 * setup succeeds or is already done.
 */
package com.fenvetro.tdmobile.net;

public interface PlatformInitializer {

    void initialize();

    void afterInitialized();

}
