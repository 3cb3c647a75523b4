/*
 * Gives the package, and only the package, access to the native presence connection: connecting,
 * disconnecting, asking whether it is connected, sending presence attributes, signalling the agent
 * and signalling visibility.
 */
package net.selrofen.android;

/**
 * The native presence connection: each member is a static call straight into the native library.
 */
class PresenceInternal {
  public static boolean IsConnected() {
    return GlanceLibraryJNI.PresenceInternal_IsConnected();
  }

  public static void Connect() {
    GlanceLibraryJNI.PresenceInternal_Connect();
  }

  public static void Disconnect() {
    GlanceLibraryJNI.PresenceInternal_Disconnect();
  }

  public static void Presence(MapType attributes) {
    // The native call takes both the raw pointer from getCPtr and the Java object, and a null map
    // passes pointer 0.
    GlanceLibraryJNI.PresenceInternal_Presence(MapType.getCPtr(attributes), attributes);
  }

  public static void SignalAgent(GlanceString name, MapType attributes) {
    // The name and the attributes each pass as a pointer paired with its Java object, in that
    // order.
    GlanceLibraryJNI.PresenceInternal_SignalAgent(GlanceString.getCPtr(name), name, MapType.getCPtr(attributes), attributes);
  }

  public static void SignalVisibility(boolean visible) {
    GlanceLibraryJNI.PresenceInternal_SignalVisibility(visible);
  }
}
