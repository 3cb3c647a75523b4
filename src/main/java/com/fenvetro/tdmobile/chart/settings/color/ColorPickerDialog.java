/*
 * Shows a grid of palette colors in a dialog and reports the one the user taps. onCreate reads the
 * opacity and palette resource from the arguments, applies that opacity to every palette color and
 * sorts the result with hsvComparator. onCreateView then builds a grid of square cells whose
 * column count comes from the color count, with an adapter that puts a checkmark on the color
 * passed in the arguments. A tap notifies the target fragment if one is set, publishes a result
 * event carrying the color, and dismisses the dialog.
 */
package com.fenvetro.tdmobile.chart.settings.color;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.SimpleSpaceItemDecoration;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ColorPickerDialog extends GenericDialogFragment {
    /**
     * Read-only view over the sorted, alpha-adjusted palette built in onCreate; it is null until
     * onCreate runs, and onCreateView depends on it.
     */
    public ListContainer<Integer> colorsContainer;
    /**
     * Alpha applied to every palette color, 0 to 255, and 255 (opaque) when the arguments carry
     * none; isColorSelected reuses it so the preselected color is compared at the same alpha.
     */
    public Integer opacity;

    // Orders colors by hue, then value, then saturation (compared in reverse argument order)
    public final Comparator<Integer> hsvComparator = new Comparator<Integer>() {
        // Because rhs is tested first, larger values sort earlier: the list runs from the highest
        // hue down, and within equal hue from the highest value and then the highest saturation.
        // Example: hues 240 and 0 put the blue (240) before the red (0).
        public int compareHsv(Integer lhs, Integer rhs) {
            float rhsHsv[] = new float[3], lhsHsv[] = new float[3];
            Color.colorToHSV(rhs, rhsHsv);
            Color.colorToHSV(lhs, lhsHsv);
            if (rhsHsv[0] < lhsHsv[0]) {
                return -1;
            } else if (rhsHsv[0] > lhsHsv[0]) {
                return 1;
            } else if (rhsHsv[2] < lhsHsv[2]) {
                return -1;
            } else if (rhsHsv[2] > lhsHsv[2]) {
                return 1;
            } else if (rhsHsv[1] < lhsHsv[1]) {
                return -1;
            } else if (rhsHsv[1] > lhsHsv[1]) {
                return 1;
            }
            return 0;
        }

        @Override
        public int compare(Integer lhs, Integer rhs) {
            return compareHsv(lhs, rhs);
        }
    };

    /**
     * Arguments hold the preselected color and the default palette; with no opacity stored,
     * onCreate gets 255.
     */
    public static ColorPickerDialog newInstance(int colorValue) {
        ColorPickerDialog picker = new ColorPickerDialog();
        picker.setArguments(ColorPickerMarshaller.argsToBundle(colorValue, R.array.color_palette));
        return picker;
    }

    /**
     * Also stores an opacity, which onCreate applies to every palette color.
     */
    public static ColorPickerDialog newInstance(int colorValue, int opacity) {
        ColorPickerDialog picker = new ColorPickerDialog();
        picker.setArguments(ColorPickerMarshaller.argsToBundle(colorValue, R.array.color_palette, opacity));
        return picker;
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.color_grid;
    }

    @Override
    public String getScreenName() {
        return "Color Picker";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.select_color);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opacity must be read before the palette is built, because withAlpha bakes it into each
        // entry.
        opacity = ColorPickerMarshaller.colorSourceOpacityFromBundle(getArguments());
        final List<Integer> colors = withAlpha(opacity, getActivity().getResources().getIntArray(paletteResId()));
        // Sorting happens once here, so adapter positions and getItemId refer to this sorted
        // order.
        Collections.sort(colors, hsvComparator);
        // The container reads the captured list directly, so it reflects exactly what onCreate
        // built.
        colorsContainer = new ListContainer<Integer>() {
            @Override
            public Integer get(int position) {
                return colors.get(position);
            }

            @Override
            public int size() {
                return colors.size();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView gridView = (RecyclerView) view.findViewById(R.id.color_grid);
        // Column count follows the palette size. For example, 30 colors give 5 columns if the
        // resource cap allows that many.
        gridView.setLayoutManager(new GridLayoutManager(getContext(), columnCount(colorsContainer.size())));
        gridView.addItemDecoration(new SimpleSpaceItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.color_picker_spacing)));
        // The preselected color comes from the arguments, and isColorSelected matches it against
        // each cell after applying the dialog opacity.
        gridView.setAdapter(new ColorAdapter(getContext(), colorsContainer,
                ColorPickerMarshaller.colorFromBundle(getArguments())));
        return view;
    }

    /**
     * Rounds the square root of the item count and caps it at the resource maximum, which gives a
     * near-square grid. Example: 20 items give sqrt 4.47, rounded to 4, and a cap of 3 lowers the
     * result to 3.
     */
    public final int columnCount(int itemCount) {
        int maxColumns = getResources().getInteger(R.integer.color_picker_max_column_number);
        return (int) Math.min(Math.round(Math.sqrt(itemCount)), maxColumns);
    }

    public class ColorAdapter extends BaseRecyclerAdapter<Integer> {
        /**
         * Color from the dialog arguments; null means no cell shows a checkmark.
         */
        public final Integer selectedColor;

        public ColorAdapter(Context context, ListContainer<Integer> container, Integer selectedColor) {
            super(context, container);
            this.selectedColor = selectedColor;
        }

        @Override
        public BaseRecyclerHolder createHolder(View view, int viewType) {
            return new ColorHolder(view);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new View(getContext()) {
                @Override
                public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Square cells: height follows width
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // No layout resource is needed because createView builds each cell in code.
            return 0;
        }

        @Override
        public long getItemId(int position) {
            // Ids follow position, which stays stable because onCreate fixes the order once.
            return position;
        }

        public class ColorHolder extends BaseRecyclerHolder {
            public ColorHolder(View itemView) {
                super(itemView, ColorAdapter.this.clickListener);
            }

            @Override
            public void setData(Object data, int position) {
                bindItem((Integer) data, position);
            }

            public void bindItem(Integer item, int position) {
                // Base setData runs first so the holder's own binding still happens; only the
                // background is specific to colors.
                super.setData(item, position);
                // A selected cell gets the colored box with a white checkmark over it, and any
                // other cell gets only the box; both are wrapped as clickable drawables by
                // UiUtils.
                Drawable background = isItemSelected(position)
                        ? createCheckedDrawable(item)
                        : createPlainDrawable(item);
                itemView.setBackground(background);
            }

            public final Drawable createCheckedDrawable(int color) {
                Drawable box = createColorShape(color);
                Drawable checkMark = UiUtils.getDrawable(getActivity(), R.drawable.ic_checkmark_style_white);
                return UiUtils.getClickableDrawable(getActivity(), box, checkMark);
            }

            public final Drawable createPlainDrawable(int color) {
                return UiUtils.getClickableDrawable(getActivity(), createColorShape(color));
            }

            public final ShapeDrawable createColorShape(int color) {
                // A plain rectangle filled with the color; the square measurement of the cell
                // gives it equal sides.
                ShapeDrawable box = new ShapeDrawable(new RectShape());
                box.getPaint().setColor(color);
                return box;
            }

            @Override
            public void onClick(View v) {
                Integer color = ColorAdapter.this.getItem(getAdapterPosition());
                // If a target fragment is set, it must implement ColorSelectionListener, or this
                // cast throws ClassCastException.
                ColorSelectionListener listener = (ColorSelectionListener) ColorPickerDialog.this.getTargetFragment();
                if (listener != null) {
                    listener.onColorSelected(color);
                }
                // The result also goes out on the event bus with the request code stored in the
                // arguments, so a caller that opened the picker through show can match it with
                // ShowColorPickerEvent.isResultAccepted.
                getUiEventBus().publishEvent(new ScreenResultEvent.Fragment(ShowFragmentEvent.getRequestCode(getArguments()), Activity.RESULT_OK, ColorPickerMarshaller.colorToIntent(color)));
                dismiss();
            }
        }

        public boolean isItemSelected(int position) {
            return isColorSelected(position);
        }

        public final boolean isColorSelected(int position) {
            // The alpha of the selected color is replaced with the dialog opacity before the
            // comparison, because palette entries carry that opacity. Example: selected 0x80FF0000
            // with opacity 255 becomes 0xFFFF0000 and matches an opaque red entry.
            return selectedColor != null &&
                    getItem(position).equals(ColorUtils.setAlphaComponent(selectedColor, getOpacity(ColorPickerDialog.this)));
        }
    }

    /**
     * Valid only after onCreate has set the field; before that it returns null.
     */
    public static Integer getOpacity(ColorPickerDialog dialog) {
        return dialog.opacity;
    }

    /**
     * Each color keeps its RGB and takes the given alpha; ColorUtils rejects an alpha outside 0 to
     * 255 with an exception.
     */
    public static List<Integer> withAlpha(int alpha, int... colors) {
        List<Integer> colorsWithAlpha = new ArrayList<>(colors.length);
        for (int color : colors) {
            colorsWithAlpha.add(ColorUtils.setAlphaComponent(color, alpha));
        }
        return colorsWithAlpha;
    }

    /**
     * A missing or zero color source in the arguments falls back to the default palette, which is
     * what show relies on when it is passed 0.
     */
    public final int paletteResId() {
        int res = ColorPickerMarshaller.colorSourceFromBundle(getArguments());
        return res != 0 ? res : R.array.color_palette;
    }

    /**
     * Publishes an event instead of showing the dialog directly. The stored arguments include no
     * opacity, so the picker uses 255.
     */
    public static void show(Context context, int oldColor, int colorSource, int requestCode) {
        ShowFragmentEvent event = new ShowColorPickerEvent(oldColor, colorSource, requestCode);
        TDApplication.get(context).getUiEventBus().publishEvent(event);
    }
}
