/* Stand-in for the Jetpack WindowManager extensions interface, which the device provides and no registry serves (androidx.window:window 1.3.0 and extensions-core 1.0.0 do not contain it): only the members this app uses. */
package androidx.window.extensions.embedding;

/**
 * The activity-embedding part of the device's window extensions. The app only implements it
 * (with nothing to override), so no members are declared here.
 */
public interface ActivityEmbeddingComponent {
}
