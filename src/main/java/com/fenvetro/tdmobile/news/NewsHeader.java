/*
 * Serializable holder for a news item's time, title and code, with no behaviour.
 */
package com.fenvetro.tdmobile.news;

import java.io.Serializable;

public class NewsHeader implements Serializable {
	public long time;
	public CharSequence title;
	public String code;
}
