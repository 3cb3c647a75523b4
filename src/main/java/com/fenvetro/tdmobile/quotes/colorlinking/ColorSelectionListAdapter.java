/*
 * Lists every color from LinkedColorsCatalog, one row per color, each showing its icon, its name,
 * the symbol the color-linking model reports for it, and a mark on the device's current color.
 * Rows read the model each time they bind, so notifyDataSetChanged after a model change refreshes
 * the marks and symbols, as the selection fragment's listener does.
 */
package com.fenvetro.tdmobile.quotes.colorlinking;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.model.colorlinking.ColorLinkingModel;
import com.fenvetro.tdmobile.model.colorlinking.LinkedColorsCatalog;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;

import java.util.List;

/**
 *  Shows list of all colors that can be selected as linking color for current device
 */
public class ColorSelectionListAdapter extends BaseListAdapter<ColorEnum> {
	public final ColorLinkingModel colorLinkingModel;

	public ColorSelectionListAdapter(Context context) {
		// getAllColors is static because it runs inside the super() argument list, before any
		// instance field exists.
		super(context, new ListContainerWrapper<ColorEnum>(getAllColors()), R.layout.color_linking_selection_list_item);
		// The shared model instance that every row holder reads while binding.
		this.colorLinkingModel = DynamicPropertiesModel.getInstance().getColorLinkingModel();
	}

	public static List<ColorEnum> getAllColors() {
		return LinkedColorsCatalog.allColors();
	}

	@Override
	public GenericViewHolder<? extends ColorEnum> newItemHolder(View view, int position) {
		// position is unused; one holder type serves every row.
		return new ColorItemHolder(context, view);
	}

	/**
	 * A non-static inner class so that bind can read the enclosing adapter's colorLinkingModel.
	 */
	public class ColorItemHolder extends GenericViewHolder<ColorEnum> {
		public final ColorIconHolder colorIcon;
		public final TextView colorName;
		public final TextView symbol;
		public final View selection;

		public ColorItemHolder(Context context, View view) {
			super(context);
			this.colorIcon = new ColorIconHolder(context, (TextView) view.findViewById(R.id.linked_color));
			this.colorName = (TextView) view.findViewById(R.id.color_name);
			this.symbol = (TextView) view.findViewById(R.id.symbol);
			this.selection = view.findViewById(R.id.selection);
		}

		public void bind(ColorEnum color) {
			colorName.setText(LinkedColorsCatalog.nameForColor(color));
			String displaySymbol = colorLinkingModel.displaySymbolForColor(color);
			symbol.setText(displaySymbol);
			boolean selected = colorLinkingModel.getDeviceColor() == color;
			// INVISIBLE rather than GONE keeps the mark's layout space, so the row layout doesn't
			// shift when the selection moves.
			selection.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
			// For NONE the icon's text is left blank.
			colorIcon.setColor(color);
		}

		@Override
		public void setData(ColorEnum color) {
			bind(color);
		}
	}
}
