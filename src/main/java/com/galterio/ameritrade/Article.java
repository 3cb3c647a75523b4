/*
 * Read-only accessors for an article's title, text, link and date.
 */
package com.galterio.ameritrade;

import java.util.Date;

public interface Article {
	Date getDatePublished();
	String getLink();
	String getText();
	String getTitle();
}
