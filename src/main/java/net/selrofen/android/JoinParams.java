package net.selrofen.android;

/**
 * The parameters a guest joins a session with, backed by native ones.
 */
public class JoinParams extends JoinParamsInternal
{
}
