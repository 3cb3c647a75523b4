package com.fenratia.thinkorswim

/**
 * The app's logger type. It is the shared com.fenratia logger, so an instance can be handed to
 * TaggedLog and the other loggers of that package unchanged.
 */
interface ILogger : com.fenratia.ILogger
