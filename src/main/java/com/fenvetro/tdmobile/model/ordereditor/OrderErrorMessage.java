/*
 * Mutable holder for one order error message: its type, text, level, follow-up action and optional
 * URL. The constructor leaves url null until setUrl is called.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

public class OrderErrorMessage {
	public OrderErrorMessageTypeEnum type;
	public String text;
	/**
	 * Every message built by OrderErrorMessageFactory uses level 2.
	 */
	public int errorLevel;
	public OrderErrorActionTypeEnum actionType;
	public String url;

	@ParametersAreNonnullByDefault
	public OrderErrorMessage(
		final OrderErrorMessageTypeEnum type,
		final String text,
		final int errorLevel,
		final OrderErrorActionTypeEnum actionType
	) {
		this.type = type;
		this.text = text;
		this.errorLevel = errorLevel;
		this.actionType = actionType;
	}

	@Nonnull
	public OrderErrorActionTypeEnum getActionType() {
		return actionType;
	}

	public int getErrorLevel() {
		return errorLevel;
	}

	@Nonnull
	public String getText() {
		return text;
	}

	@Nonnull
	public OrderErrorMessageTypeEnum getType() {
		return type;
	}

	@Nullable
	public String getUrl() {
		return url;
	}

	public void setUrl(final String url) {
		this.url = url;
	}
}
