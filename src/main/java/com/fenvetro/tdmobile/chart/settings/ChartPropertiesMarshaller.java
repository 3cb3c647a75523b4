/*
 * Each pack method builds a fresh Bundle, or extends one built by a simpler pack method, under
 * private string keys, and each unpack or is-method reads one key back. Screens therefore agree on
 * the Bundle layout only by going through this class on both sides. Unpackers accept a null Bundle
 * and fall back to defaults: -1 for indices, null for the symbol and GUIDs, the empty string for a
 * name, false for most flags, but true for isFragment.
 */
package com.fenvetro.tdmobile.chart.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;

/**
 * Class for packing data in Bundle objects that will be passed as arguments in chart properties related screens.
 */
public class ChartPropertiesMarshaller {

  /**
   * Private keys, so the Bundle layout is known only inside this class; every key has a matching
   * unpack or is-method below.
   */
  private static final String PARAM_STYLE_IDX = "param_style_idx";
  private static final String PARAM_DUPLICATE_STYLE_IDX = "param_duplicate_style_idx";
  private static final String PARAM_STYLE_NAME = "style_name";
  private static final String PARAM_SYMBOL = "param_symbol";
  private static final String PARAM_DRAWING_GUID = "param_drawing_guid";
  private static final String PARAM_DRAWING_SET_GUID = "param_drawing_set_guid";
  private static final String PARAM_DRAWING_NAME = "drawing_name";
  private static final String PARAM_START_EDIT_MODE = "param_start_edit_mode";
  private static final String PARAM_IS_FRAGMENT = "param_is_fragment";
  private static final String PARAM_CREATE_NEW = "param_create_new";
  private static final String PARAM_CURVE_NAME_ID = "param_curve_name_id";
  private static final String PARAM_STYLE_IS_DUPLICATION = "param_style_is_duplication";
  /**
   * Sentinel for no index; it equals the -1 that unpackStyleIndex and unpackDuplicateStyleIndex
   * return when the Bundle or key is missing.
   */
  public static final int INVALID_INDEX = -1;

  public static Bundle packStyle(int styleIdx) {
    final Bundle params = new Bundle();
    params.putInt(PARAM_STYLE_IDX, styleIdx);
    return params;
  }

  public static Bundle packStyleWithName(int styleIdx, String styleName) {
    final Bundle params = packStyle(styleIdx);
    params.putString(PARAM_STYLE_NAME, styleName);
    return params;
  }

  /**
   * This overload stores its int under the duplicate-style key, not PARAM_STYLE_IDX, so
   * unpackStyleIndex on this Bundle returns -1.
   */
  public static Bundle packStyle(String styleName, int duplicateStyleIdx, String symbol) {
    final Bundle params = new Bundle();
    params.putString(PARAM_STYLE_NAME, styleName);
    params.putInt(PARAM_DUPLICATE_STYLE_IDX, duplicateStyleIdx);
    params.putString(PARAM_SYMBOL, symbol);
    return params;
  }

  public static Bundle packStyle(int styleIdx, String symbol, String styleName, boolean isDuplication) {
    // Built on the three-argument packStyle, so a null name is still left out while the
    // duplication flag is always written.
    final Bundle params = packStyle(styleIdx, symbol, styleName);
    params.putBoolean(PARAM_STYLE_IS_DUPLICATION, isDuplication);
    return params;
  }

  public static Bundle packStyle(int styleIdx, String symbol) {
    return packStyle(styleIdx, symbol, null);
  }

  /**
   * A null styleName leaves the key absent rather than storing null; unpackStyleName then gets
   * null from Bundle.getString, not the empty string.
   */
  public static Bundle packStyle(int styleIdx, String symbol, @Nullable String styleName) {
    final Bundle params = packStyle(styleIdx);
    params.putString(PARAM_SYMBOL, symbol);
    if (styleName != null) {
      params.putString(PARAM_STYLE_NAME, styleName);
    }
    return params;
  }

  public static Bundle packSymbol(String symbol) {
    final Bundle params = new Bundle();
    params.putString(PARAM_SYMBOL, symbol);
    return params;
  }

  public static Bundle packDrawingGuid(String guid) {
    final Bundle params = new Bundle();
    params.putString(PARAM_DRAWING_GUID, guid);
    return params;
  }

  public static Bundle packDrawingGuidWithName(String guid, String drawingName) {
    final Bundle params = packDrawingGuid(guid);
    params.putString(PARAM_DRAWING_NAME, drawingName);
    return params;
  }

  /**
   * Starts from packDrawingGuid, so the GUID key is shared with packDrawingGuidWithName and
   * packDrawingCurveProperties.
   */
  public static Bundle packDrawingProperties(String guid, String symbol, boolean startEditMode, boolean isFragment) {
    final Bundle params = packDrawingGuid(guid);
    params.putString(PARAM_SYMBOL, symbol);
    params.putBoolean(PARAM_START_EDIT_MODE, startEditMode);
    params.putBoolean(PARAM_IS_FRAGMENT, isFragment);
    return params;
  }

  /**
   * This overload records create-new but no symbol, while the (guid, symbol) overload records a
   * symbol but no create-new flag; neither writes both keys.
   */
  public static Bundle packDrawingSet(String guid, boolean createNew) {
    final Bundle params = new Bundle();
    params.putString(PARAM_DRAWING_SET_GUID, guid);
    params.putBoolean(PARAM_CREATE_NEW, createNew);
    return params;
  }

  public static Bundle packDrawingSet(String guid, String symbol) {
    final Bundle params = new Bundle();
    params.putString(PARAM_DRAWING_SET_GUID, guid);
    params.putString(PARAM_SYMBOL, symbol);
    return params;
  }

  public static Bundle packDrawingCurveProperties(String drawingGuid, String chartSymbol, int curveNameId) {
    final Bundle arguments = packDrawingGuid(drawingGuid);
    arguments.putString(PARAM_SYMBOL, chartSymbol);
    arguments.putInt(PARAM_CURVE_NAME_ID, curveNameId);
    // Curve screens are fixed as non-editing fragments, so isStartEditMode reads false and
    // isFragment reads true.
    arguments.putBoolean(PARAM_START_EDIT_MODE, false);
    arguments.putBoolean(PARAM_IS_FRAGMENT, true);
    return arguments;
  }

  public static int unpackStyleIndex(@Nullable Bundle params) {
    // Example: a Bundle from packSymbol lacks the index key and yields -1, the same result as a
    // null Bundle.
    return params != null ? params.getInt(PARAM_STYLE_IDX, -1) : -1;
  }

  public static int unpackDuplicateStyleIndex(@Nullable Bundle params) {
    return params != null ? params.getInt(PARAM_DUPLICATE_STYLE_IDX, -1) : -1;
  }

  public static String unpackStyleName(@Nullable Bundle params) {
    // A null Bundle gives the empty string, but a Bundle without the key gives null, so callers
    // may see either.
    return params == null ? "" : params.getString(PARAM_STYLE_NAME);
  }

  @Nullable
  public static String unpackSymbol(@Nullable Bundle params) {
    return params == null ? null : params.getString(PARAM_SYMBOL);
  }

  @Nullable
  public static String unpackDrawingGuid(@Nullable Bundle params) {
    return params == null ? null : params.getString(PARAM_DRAWING_GUID);
  }

  public static String unpackDrawingName(@Nullable Bundle params) {
    return params != null ? params.getString(PARAM_DRAWING_NAME, "") : "";
  }

  public static boolean isStartEditMode(@Nullable Bundle params) {
    // True only when a Bundle is present and holds the flag set to true; a missing key counts as
    // false.
    if (params == null || !params.getBoolean(PARAM_START_EDIT_MODE, false)) {
      return false;
    }
    return true;
  }

  public static boolean isFragment(@Nullable Bundle params) {
    // Defaults to true both for a null Bundle and for a Bundle without the key, so only an
    // explicit false, as packDrawingProperties writes for the activity route, marks activity
    // hosting.
    return (params == null) || (params.getBoolean(PARAM_IS_FRAGMENT, true));
  }

  @Nullable
  public static String unpackDrawingSetGuid(@Nullable Bundle params) {
    return params == null ? null : params.getString(PARAM_DRAWING_SET_GUID);
  }

  public static boolean isCreateNewDrawingSet(@Nullable Bundle params) {
    return params != null && params.getBoolean(PARAM_CREATE_NEW);
  }

  public static int unpackCurveNameId(@Nullable Bundle arguments) {
    // When the Bundle or the key is missing, falls back to the generic drawing_curve_properties
    // string resource id.
    return arguments == null
           ? R.string.drawing_curve_properties
           : arguments.getInt(PARAM_CURVE_NAME_ID, R.string.drawing_curve_properties);
  }

  public static boolean unpackDuplicationFlag(@Nullable Bundle params) {
    // A missing key reads as false through the default of Bundle.getBoolean.
    return params != null && params.getBoolean(PARAM_STYLE_IS_DUPLICATION);
  }
}
