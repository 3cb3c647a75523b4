/*
 * Holds one display value as text, a string resource id, or both, and resolves it to a string with
 * a Context. Subclasses override format to combine the two.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.content.Context;
import android.text.TextUtils;

public class EventInfoPropertyValue {

	/*
	 * Public variables
	 */

	public String text;
	public int resId;

	/*
	 * Constructors
	 */

	public EventInfoPropertyValue(String text) {
		this(text, 0);
	}

	public EventInfoPropertyValue(int resId) {
		this("", resId);
	}

	public EventInfoPropertyValue(String text, int resId) {
		this.text = text;
		this.resId = resId;
	}

	/*
	 * Functions
	 */

	public String getFormattedValue(Context context) {
		// With no resource the text goes through format. With a resource and empty text, the
		// resource string is returned as it is.
		if (resId == 0) {
			return format(context, text, resId);
		}

		if (TextUtils.isEmpty(text)) {
			return context.getString(resId);
		}

		return format(context, text, resId);
	}

	public String format(Context context, String text, int note) {
		return text;
	}

	/*
	 * Overriden functions
	 */

	@Override
	public String toString() {
		return text;
	}

}
