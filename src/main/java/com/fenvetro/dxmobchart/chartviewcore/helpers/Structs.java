/*
 * Helpers that reuse a struct when one is passed in and allocate one only when given null, then
 * set its fields from the arguments and return it. Callers keep the result, as in r =
 * updateOrCreate(r, ...), so repeated layout or drawing passes allocate only on the first call.
 */
package com.fenvetro.dxmobchart.chartviewcore.helpers;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Rectangle;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SizeF;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;

final public class Structs {
	static public Rectangle updateOrCreate(Rectangle r, int left, int top, int right, int bottom) {
		// Null is the only case that allocates; the caller must store the returned reference, or
		// the new object is lost and the next call allocates again.
		r = r != null ? r : new Rectangle();
		r.setValues(left, top, right, bottom);
		return r;
	}

	static public RectangleF updateOrCreate(RectangleF r, float left, float top, float right, float bottom) {
		r = r != null ? r : new RectangleF();
		r.setValues(left, top, right, bottom);
		return r;
	}

	static public PointCoordinates updateOrCreate(PointCoordinates p, float x, float y) {
		p = p != null ? p : new PointCoordinates();
		p.setCoordinates(x, y);
		return p;
	}

	static public SegmentCoordinates updateOrCreate(SegmentCoordinates s, float x1, float y1, float x2, float y2) {
		s = s != null ? s : new SegmentCoordinates();
		// Both endpoints are set from raw coordinates, so any previous points of a reused segment
		// are overwritten.
		s.setStartPoint(x1, y1);
		s.setEndPoint(x2, y2);
		return s;
	}

	static public TextLine updateOrCreate(TextLine t, float x, float y, String text) {
		t = t != null ? t : new TextLine();
		t.setOrigin(x, y);
		t.setText(text);
		return t;
	}

	/**
	 * The text origin and the boundaries are set independently; nothing here places the text
	 * inside the boundaries.
	 */
	static public Label updateOrCreate(Label l, float textX, float textY, String text,
	                                   float left, float top, float right, float bottom) {
		l = l != null ? l : new Label();
		l.setTextOrigin(textX, textY);
		l.setText(text);
		l.setBoundaries(left, top, right, bottom);
		return l;
	}

	static public Padding updateOrCreate(Padding p, float left, float top, float right, float bottom) {
		p = p != null ? p : new Padding();
		p.setValues(left, top, right, bottom);
		return p;
	}

	/**
	 * Same reuse rule for a width and height pair.
	 */
	static public SizeF updateOrCreate(SizeF s, float width, float height) {
		s = s != null ? s : new SizeF();
		s.setValues(width, height);
		return s;
	}
}
