/*
 * An empty interface, so implementing it requires no methods.
 */
package net.selrofen.android;
public interface SessionView {
}
