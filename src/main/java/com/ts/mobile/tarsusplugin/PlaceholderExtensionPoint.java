/*
 * Extension point that builds a UI authenticator session yielding a PlaceholderInputResponse, from
 * the parts of a phone number, a username and a delegation app method id.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.PlaceholderInputResponse;
import com.ts.mobile.sdk.UIAuthenticatorSession;

public interface PlaceholderExtensionPoint extends ExtensionPointInterface {

    String __tarsusInterfaceName = "PlaceholderExtensionPoint";

    UIAuthenticatorSession<PlaceholderInputResponse> createPlaceholderAuthSession(String countryCallingCode, String dialCode, String iso2LetterCountryCode, String formattedPhoneNumber, String username, String delegationAppMethodId);

}
