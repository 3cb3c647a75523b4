package net.selrofen.android;

/**
 * The parameters a session starts with, backed by native ones.
 */
public class StartParams extends StartParamsInternal
{
}
