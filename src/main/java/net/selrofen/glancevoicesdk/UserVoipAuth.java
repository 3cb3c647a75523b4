package net.selrofen.glancevoicesdk;

/**
 * The voice service's SetupCall answer, as VoipAuthService.parseAuth reads it from JSON with Gson.
 * No code reads a field of it.
 */
public class UserVoipAuth {
}
