package com.fenvetro.mobui;

/**
 * Thrown by {@link UIRoot#invokeAndWait(Runnable)} when the runnable failed in the event thread;
 * the failure is available as the cause.
 */
public class InvocationException extends NestedException {
	public InvocationException(Throwable cause) {
		super(cause);
	}

	public String toString() {
		return "InvocationException [" + cause + "]";
	}
}
