/*
 * Identifier whose equality and hash come only from its code string, so two instances with the
 * same code, or both with null, are interchangeable as map keys.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.Identifier;

public class IdentifierImpl implements Identifier {

	public final String code;

	public IdentifierImpl(String code) {
		this.code = code;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof IdentifierImpl) {
			IdentifierImpl otherId = (IdentifierImpl) obj;
			return ((otherId.getCode() == null) ? (getCode() == null) : otherId.getCode().equals(getCode()));
		} else {
			return false;
		}
	}

	public String getCode() {
		return code;
	}

	@Override
	public int hashCode() {
		return getCode() == null ? 0 : getCode().hashCode();
	}
	
	
}
