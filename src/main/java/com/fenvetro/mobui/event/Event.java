/*
 * Event class with no fields or methods of its own.
 */
package com.fenvetro.mobui.event;

public class Event {
}
