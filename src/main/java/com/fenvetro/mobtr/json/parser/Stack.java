/*
 * A stack whose top is the Vector's last element; pop or peek on an empty stack throws.
 */
package com.fenvetro.mobtr.json.parser;

import java.util.Vector;

class Stack {
	private final Vector vector = new Vector();

	void addFirst (Object object) {
		vector.addElement(object);
	}

	Object removeFirst() {
		Object obj = vector.elementAt(vector.size() - 1);
		vector.removeElementAt(vector.size() - 1);
		return obj;
	}

	Object getFirst() {
		return vector.elementAt(vector.size() - 1);
	}

	int size() {
		return vector.size();
	}
}
