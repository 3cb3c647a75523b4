/*
 * Describes a plugin by name, required plugin API level and a three-part version, all held in
 * mutable fields, and because create takes no arguments, each field is filled through its setter
 * after construction.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.tarsusplugin.impl.PluginInfoImpl;

public abstract class PluginInfo {

  public static String __tarsusInterfaceName = "PluginInfo";

  static public PluginInfo create() {
    return PluginInfoImpl.createImpl();
  }

  private String mPluginName;
  /**
   * This field is an Integer rather than an int, so an unset level reads as null, and callers must
   * check for null before comparing it numerically.
   */
  private Integer mRequiredPluginApiLevel;
  /**
   * The version parts are separate fields, so version 2.5.1 is stored as major 2, minor 5 and
   * patch 1.
   */
  private Integer mVersionMajor;
  private Integer mVersionMinor;
  private Integer mVersionPatch;

  public String getPluginName() {
    return mPluginName;
  }
  public Integer getRequiredPluginApiLevel() {
    return mRequiredPluginApiLevel;
  }
  public Integer getVersionMajor() {
    return mVersionMajor;
  }
  public Integer getVersionMinor() {
    return mVersionMinor;
  }
  public Integer getVersionPatch() {
    return mVersionPatch;
  }
  public void setPluginName(String newValue) {
    this.mPluginName = newValue;
  }
  public void setRequiredPluginApiLevel(Integer newValue) {
    this.mRequiredPluginApiLevel = newValue;
  }
  public void setVersionMajor(Integer newValue) {
    this.mVersionMajor = newValue;
  }
  public void setVersionMinor(Integer newValue) {
    this.mVersionMinor = newValue;
  }
  public void setVersionPatch(Integer newValue) {
    this.mVersionPatch = newValue;
  }
}
