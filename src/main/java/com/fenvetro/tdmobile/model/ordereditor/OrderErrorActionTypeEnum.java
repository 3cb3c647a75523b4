/*
 * Action offered with an order error message: none, open the learning center, or open a URL.
 */
package com.fenvetro.tdmobile.model.ordereditor;

public enum OrderErrorActionTypeEnum {
	NONE,
	SHOW_LEARNING_CENTER,
	SHOW_URL,
	;

	public static OrderErrorActionTypeEnum[] getAll() {
		return new OrderErrorActionTypeEnum[]{
			NONE,
			SHOW_LEARNING_CENTER,
			SHOW_URL,
		};
	}
}
