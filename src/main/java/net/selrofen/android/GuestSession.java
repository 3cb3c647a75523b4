package net.selrofen.android;

/**
 * A session joined as a guest (ViewerFragment joins one with a user name and session key).
 */
public class GuestSession extends GuestSessionInternal
{
}
