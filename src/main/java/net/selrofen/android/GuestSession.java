package net.selrofen.android;

/**
 * A session joined as a guest (ViewerFragment joins one with a user name and session key).
 */
public class GuestSession extends GuestSessionInternal
{
    /**
     * The description of the session the invitation code and key name.
     */
    public SessionInfoInternal lookup(String invitationCode, String invitationKey)
    {
        return Lookup(invitationCode, invitationKey);
    }
}
