/*
 * Turns the lowercase method names used in control-flow data into AuthenticationMethodType values
 * and back. fromName and fromMethodName resolve a name to one of the shared constants. The
 * centralized pin and pattern names collapse onto their plain forms, and a new instance is built
 * only for names beginning with the placeholder prefix; any other name is rejected. Equality and
 * hashing rest on the name alone, so a resolved value can be compared with the constants by
 * equals. isPlaceholder tells the placeholder instances apart.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Locale;

public class AuthenticationMethodType implements Serializable
{
    /**
     * equals and hashCode dereference this without a null check, so it must be non-null.
     */
    public String name;

    public static final String NAME_PIN = "pin";
    public static final String NAME_PATTERN = "pattern";
    public static final String NAME_FINGERPRINT = "fingerprint";
    public static final String NAME_PASSWORD = "password";
    public static final String NAME_OTP = "otp";
    public static final String NAME_FACE = "face";

    public static final String NAME_PLACEHOLDER_PREFIX = "placeholder";

    public static final String NAME_QUESTIONS = "question";
    public static final String NAME_PIN_CENTRALISED = "pin_centralized";
    public static final String NAME_PATTERN_CENTRALISED = "pattern_centralized";
    public static final String NAME_VOICE = "voice";
    public static final String NAME_EYE = "eye";

    public static final String NAME_VOICE_SERVER = "voice_server";
    public static final String NAME_FACE_SERVER = "face_server";

    public static final String NAME_CENTRALISED_SUFFIX = "_centralized";

    /**
     * These are the shared instances that fromName returns; deserialization yields new objects, so
     * compare with equals rather than ==.
     */
    public static final AuthenticationMethodType PIN = new AuthenticationMethodType(NAME_PIN);
    public static final AuthenticationMethodType PATTERN = new AuthenticationMethodType(NAME_PATTERN);
    public static final AuthenticationMethodType FINGERPRINT = new AuthenticationMethodType(NAME_FINGERPRINT);
    public static final AuthenticationMethodType PASSWORD = new AuthenticationMethodType(NAME_PASSWORD);
    public static final AuthenticationMethodType OTP = new AuthenticationMethodType(NAME_OTP);
    public static final AuthenticationMethodType FACE = new AuthenticationMethodType(NAME_FACE);
    public static final AuthenticationMethodType VOICE = new AuthenticationMethodType(NAME_VOICE);
    public static final AuthenticationMethodType EYE = new AuthenticationMethodType(NAME_EYE);
    public static final AuthenticationMethodType QUESTIONS = new AuthenticationMethodType(NAME_QUESTIONS);
    public static final AuthenticationMethodType VOICE_SERVER = new AuthenticationMethodType(NAME_VOICE_SERVER);
    public static final AuthenticationMethodType FACE_SERVER = new AuthenticationMethodType(NAME_FACE_SERVER);

    public AuthenticationMethodType(String name)
    {
        this.name = name;
    }

    public static AuthenticationMethodType fromName(String name)
    {
        // Matching is exact and case-sensitive, so fromName("PIN") throws while fromMethodName
        // handles it; a null name throws NullPointerException from the switch itself.
        switch (name)
        {
            // The centralized variants resolve to the plain constant, so the suffix is lost:
            // fromName("pattern_centralized").methodName() returns "pattern".
            case NAME_PATTERN_CENTRALISED:
            case NAME_PATTERN:          return PATTERN;

            case NAME_PIN_CENTRALISED:
            case NAME_PIN:              return PIN;

            case NAME_FINGERPRINT:      return FINGERPRINT;
            case NAME_PASSWORD:         return PASSWORD;
            case NAME_OTP:              return OTP;
            case NAME_FACE:             return FACE;

            case NAME_FACE_SERVER:      return FACE_SERVER;
            case NAME_VOICE_SERVER:     return VOICE_SERVER;
            case NAME_EYE:              return EYE;
            case NAME_VOICE:            return VOICE;
            case NAME_QUESTIONS:        return QUESTIONS;

            default:
                // Each placeholder name gets a new instance carrying the full string, so
                // "placeholder_2" stays "placeholder_2"; the bare prefix "placeholder" also
                // qualifies.
                if(name.startsWith(NAME_PLACEHOLDER_PREFIX))
                    return new AuthenticationMethodType(name);
                else
                    throw new IllegalArgumentException("Unknown method name: " + name);
        }
    }

    @NonNull
    public String methodName()
    {
        return name;
    }

    /**
     * Lowercases first, so "PIN" resolves to PIN. The lowercasing uses Locale.ROOT.
     */
    @NonNull
    public static AuthenticationMethodType fromMethodName(@NonNull String methodName)
    {
        return fromName(methodName.toLowerCase(Locale.ROOT));
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The exact class check means an instance of a subclass never equals a base-class instance
        // with the same name.
        if (o == null || getClass() != o.getClass()) return false;
        AuthenticationMethodType that = (AuthenticationMethodType) o;
        return name.equals(that.name);
    }

    @Override
    public int hashCode()
    {
        return name.hashCode();
    }

    public boolean isPlaceholder()
    {
        // This is true for any name starting with the prefix, including the bare prefix; the
        // shared constants all return false.
        return methodName().startsWith(NAME_PLACEHOLDER_PREFIX);
    }

}
