/*
 * Extension point that decides, for one filtered session exchange request and the plugin session
 * info, whether to filter a message. The decision arrives as a promise of a Boolean or an
 * AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;

public interface SessionMessageFilteringExtensionPoint extends ExtensionPointInterface {

    String __tarsusInterfaceName = "SessionMessageFilteringExtensionPoint";

    PromiseFuture<Boolean, AuthenticationError> filterMessage(PluginSessionInfo pluginSessionInfo, FilteredSessionExchangeRequest exchangeRequest);

}
