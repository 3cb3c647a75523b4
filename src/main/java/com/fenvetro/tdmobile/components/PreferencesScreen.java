/*
 * Contract for a settings screen that can report, discard or save pending edits.
 */
package com.fenvetro.tdmobile.components;

public interface PreferencesScreen {
  boolean hasUnsavedData();

  void omitData();

  void saveData();
}
