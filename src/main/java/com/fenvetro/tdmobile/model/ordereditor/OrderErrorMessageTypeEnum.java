/*
 * Kind of order error message, SYSTEM or SPECIAL; the factory builds only SYSTEM.
 */
package com.fenvetro.tdmobile.model.ordereditor;

public enum OrderErrorMessageTypeEnum {
	SYSTEM,
	SPECIAL,
	;

	public static OrderErrorMessageTypeEnum[] getAll() {
		return new OrderErrorMessageTypeEnum[]{
			SYSTEM,
			SPECIAL,
		};
	}
}
