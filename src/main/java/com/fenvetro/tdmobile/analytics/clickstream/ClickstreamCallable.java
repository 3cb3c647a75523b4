/*
 * Marks a Callable whose computation yields a String result.
 */
package com.fenvetro.tdmobile.analytics.clickstream;

import java.util.concurrent.Callable;

public interface ClickstreamCallable extends Callable<String> {
}
