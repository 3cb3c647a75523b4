/*
 * Holds the fixed choices for editing a study plot: the allowed line widths and four enums for
 * plot type, line style, numeric line format and boolean line format. Each enum constant carries a
 * numeric id, an English label that toString returns, and a string resource that getName resolves.
 * All four implement PlotSetting, so screens can handle them alike. In every enum the ids run from
 * zero in declaration order, so getId equals ordinal for each constant.
 */
package com.fenvetro.tdmobile.chart.settings;

import android.content.Context;

import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PlotSettingsData {

  /**
   * ordinal() is already supplied by Enum, so each enum writes only getId and getName.
   */
  public interface PlotSetting {
    int ordinal();
    int getId();
    String getName(Context context);
  }

  /**
   * Widths 1 to 5; the unmodifiable wrapper makes set or add calls throw
   * UnsupportedOperationException, so callers cannot change the shared list.
   */
  public static final List<Integer> PLOT_WIDTH = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5));

  public enum PlotType implements PlotSetting {
    /**
     * id is a separate field, so getId keeps its value even if constants are reordered, whereas
     * ordinal would shift.
     */
    NUMERICAL(0, "Numerical", R.string.studies_plot_style_numerical),
    BOOLEAN(1, "Boolean", R.string.studies_plot_style_boolean);

    public final int id;
    public final String label;
    public final int nameResId;

    PlotType(int id, String label, @StringRes int nameResId) {
      this.id = id;
      this.label = label;
      this.nameResId = nameResId;
    }

    @Override
    public int getId() {
      return id;
    }

    @Override
    public String getName(Context context) {
      // Resolves nameResId through the given Context, so the text follows that context's
      // resources, while toString returns the fixed label.
      return context.getString(nameResId);
    }

    @Override
    public String toString() {
      return label;
    }
  }


  public enum PlotStyle implements PlotSetting {
    SOLID(0, "Solid", R.string.studies_plot_solid),
    DOTTED(1, "Dotted", R.string.studies_plot_dotted),
    SHORT_DASHED(2, "Short Dashed", R.string.studies_plot_short_dashed),
    MEDIUM_DASHED(3, "Medium Dashed", R.string.studies_plot_medium_dashed),
    LONG_DASHED(4, "Long Dashed", R.string.studies_plot_long_dashed);

    public final int id;
    public final String label;
    public final int nameResId;

    PlotStyle(int id, String label, @StringRes int nameResId) {
      this.id = id;
      this.label = label;
      this.nameResId = nameResId;
    }

    @Override
    public int getId() {
      return id;
    }

    @Override
    public String getName(Context context) {
      return context.getString(nameResId);
    }

    @Override
    public String toString() {
      return label;
    }
  }

  public enum NumericLineFormat implements PlotSetting {
    LINE(0, "Line", R.string.studies_plot_line),
    HISTOGRAM(1, "Histogram", R.string.studies_plot_histogram),
    SQUARED_HISTOGRAM(2, "Squared Histogram", R.string.studies_plot_squared_histogram),
    POINTS(3, "Points", R.string.studies_plot_points),
    SQUARES(4, "Squares", R.string.studies_plot_squares),
    TRIANGLES(5, "Triangles", R.string.studies_plot_triangles),
    DASHES(6, "Dashes", R.string.studies_plot_dashes),
    HORIZONTAL(7, "Horizontal", R.string.studies_plot_horizontal),
    UP_ARROW(8, "Up Arrow", R.string.studies_plot_up_arrow),
    DOWN_ARROW(9, "Down Arrow", R.string.studies_plot_down_arrow),
    LINE_POINTS(10, "Line vs Points", R.string.studies_plot_line_vs_points),
    LINE_SQUARES(11, "Line vs Squares", R.string.studies_plot_line_vs_squares),
    LINE_TRIANGLES(12, "Line vs Triangles", R.string.studies_plot_line_vs_triangles),
    /**
     * The label "Value @ High" differs from the constant name: toString returns the label, while
     * name() still returns VALUE_ABOVE.
     */
    VALUE_ABOVE(13, "Value @ High", R.string.studies_plot_value_high),
    VALUE_BELOW(14, "Value @ Low", R.string.studies_plot_value_low);

    public final int id;
    public final String label;
    public final int nameResId;

    NumericLineFormat(int id, String label, @StringRes int nameResId) {
      this.id = id;
      this.label = label;
      this.nameResId = nameResId;
    }

    @Override
    public int getId() {
      return id;
    }

    @Override
    public String getName(Context context) {
      return context.getString(nameResId);
    }

    @Override
    public String toString() {
      return label;
    }
  }

  public enum BooleanLineFormat implements PlotSetting {
    /**
     * Three formats with ids 0 to 2; as in the other enums, the id equals the ordinal, so
     * UP_ARROW_LOW has both equal to 2.
     */
    POINT_CLOSE(0, "Point @ Close", R.string.studies_plot_point_close),
    DOWN_ARROW_HIGH(1, "Down Arrow @ High", R.string.studies_plot_down_arrow_high),
    UP_ARROW_LOW(2, "Up Arrow @ Low", R.string.studies_plot_up_arrow_low);

    public final int id;
    public final String label;
    public final int nameResId;

    BooleanLineFormat(int id, String label, @StringRes int nameResId) {
      this.id = id;
      this.label = label;
      this.nameResId = nameResId;
    }

    @Override
    public int getId() {
      return id;
    }

    @Override
    public String getName(Context context) {
      return context.getString(nameResId);
    }

    @Override
    public String toString() {
      return label;
    }
  }
}
