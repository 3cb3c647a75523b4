/*
 * Interns identifiers: each code maps to one IdentifierImpl, created on first request, so get
 * never returns null for any code.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.Identifier;

import java.util.HashMap;
import java.util.Map;

public class IdentifierLookup {
	public Map identifiers = new HashMap(); // String -> Identifier

	public Identifier get(String code) {
		Identifier id = (Identifier) identifiers.get(code);
		if (id == null) {
			id = new IdentifierImpl(code);
			identifiers.put(((IdentifierImpl) id).getCode(), id);
		}
		return id;
	}
}
