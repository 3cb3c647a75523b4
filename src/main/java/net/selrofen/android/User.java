package net.selrofen.android;

/**
 * A user of the host-session API, backed by a native user.
 */
public class User extends UserInternal
{
}
