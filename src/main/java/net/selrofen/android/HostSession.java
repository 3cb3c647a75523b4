package net.selrofen.android;

/**
 * A session hosted by the given user.
 */
public class HostSession extends HostSessionInternal
{
    public HostSession(User u)
    {
        super(u);
    }
}
