/*
 * Static debug hooks: init, the leak-detection toggle and failDebug take no action, and getName
 * returns an empty string for any object, null included. AssertionFailure is an unchecked
 * exception type with an optional message.
 */
package com.fenratia.thinkorswim;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DebugUtils {

  public static void init(Context context) {
    // Does nothing
  }

  public static void setLeakCanaryEnabled(boolean b) {
    // Does nothing
  }

  public static void failDebug(String message) {
    // Does nothing
  }

  @NonNull
  public static String getName(@Nullable Object object) {
    return "";
  }

  public static class AssertionFailure extends RuntimeException {
    public AssertionFailure() { }

    public AssertionFailure(String message) {
      super(message);
    }
  }
}
