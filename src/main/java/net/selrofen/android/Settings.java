package net.selrofen.android;

/**
 * The SDK's settings, as the object factory makes them.
 */
public class Settings
{
}
