/*
 * Mutable bean backing Article: public fields hold the values, setters assign them and getters
 * return them unchanged.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.Article;

import java.util.Date;

public class ArticleImpl implements Article {

	public String title;
	public Date datePublished;
	public String text;
	public String link;
	
	@Override
	public Date getDatePublished() {
		return datePublished;
	}

	@Override
	public String getLink() {
		return link;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public String getTitle() {
		return title;
	}

	/**
	 * The Date object is stored by reference, so later changes to it show through
	 * getDatePublished.
	 */
	public void setDatePublished(Date datePublished) {
		this.datePublished = datePublished;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
}
