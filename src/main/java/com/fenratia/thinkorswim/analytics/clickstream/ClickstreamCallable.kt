/*
 * Marks a Callable<String> as a clickstream send job for the looper's queue.
 */
package com.fenratia.thinkorswim.analytics.clickstream

import java.util.concurrent.Callable

interface ClickstreamCallable : Callable<String>
