/*
 * A list pool of TextLine objects, with addLabel adding one positioned line of text.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * Pool of {@link TextLine List}s
 */
public class TextLineListPool extends ListPool<TextLine> {
	public static final PoolObjectFactory<TextLine> textLineFactory = new PoolObjectFactory<TextLine>() {
		@Override
		public TextLine createObject() {
			return new TextLine();
		}
	};

	public TextLineListPool() {
		super(textLineFactory);
	}

	//add
	public TextLine addLabel(float x, float y, String text) {
		// Origin and text are both set on each call, so the returned line keeps no values from an
		// earlier use.
		TextLine res = addNext();
		res.setOrigin(x, y);
		res.setText(text);
		return res;
	}
}
