/*
 * Keeps registered paints with their own colors and recolors all of them whenever the mode or the
 * edit color changes: in DONE mode each paint gets its recorded color, in any other mode every
 * paint gets editModeColor.
 */
package com.fenvetro.dxmobchart.droid.base;

import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.core.DrawerMode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class EditablePaintRegistry implements PaintRegistry {

	public int editModeColor;
	public DrawerMode mode = DrawerMode.DONE;
	public final List<PaintEntry> entries = new ArrayList<>();

	public int getEditModeColor() {
		return editModeColor;
	}

	public DrawerMode getMode() {
		return mode;
	}

	public void setEditModeColor(int editModeColor) {
		this.editModeColor = editModeColor;
		refreshColors();
	}

	public void setMode(@Nonnull DrawerMode mode) {
		this.mode = mode;
		refreshColors();
	}

	@Override
	public void register(Paint p) {
		int origColor = p.getColor();
		p.setColor(resolveColor(origColor));
		// The color read before recoloring is stored as the original; registering the same paint
		// twice adds a second entry holding the color it had at that moment.
		entries.add(new PaintEntry(p, origColor));
	}

	@Override
	public void register(Paint[] paints) {
		for (Paint p : paints) {
			register(p);
		}
	}

	public final int resolveColor(int origColor) {
		return (mode == DrawerMode.DONE) ? origColor : editModeColor;
	}

	public final void refreshColors() {
		for (PaintEntry e : entries) {
			Paint p = PaintEntry.getPaint(e);
			p.setColor(resolveColor(PaintEntry.getColor(e)));
		}
	}

	public void clear() {
		// Drops the entries without resetting the paints, which keep whatever color they were last
		// given.
		entries.clear();
	}

	public static class PaintEntry {
		public final Paint paint;
		public final int color;

		public PaintEntry(Paint paint, int color) {
			this.paint = paint;
			this.color = color;
		}

		public static int getColor(PaintEntry e) {
			return e.color;
		}

		public static Paint getPaint(PaintEntry e) {
			return e.paint;
		}
	}
}
