/*
 * Walks bit positions 0 to DecimalFieldEnum.count() of a DecimalFieldSetTO's bits mask, yielding
 * DecimalFieldEnum.valueOf for each set bit.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.me.Iterator;

import java.util.NoSuchElementException;

class DecimalFieldSetTOIter implements Iterator {

	private int i;
	private DecimalFieldSetTO decimalFieldSetTO;

	public DecimalFieldSetTOIter(DecimalFieldSetTO decimalFieldSetTO) {
		super();
		this.decimalFieldSetTO = decimalFieldSetTO;
	}

	public void remove() {
		// i - 1 is the position next last returned.
		if (i <= 1 || !decimalFieldSetTO.remove(DecimalFieldEnum.valueOf(i - 1)))
			throw new IllegalStateException();
	}

	public boolean hasNext() {
		while (true) {
			boolean has = i <= DecimalFieldEnum.count();
			// Skips clear bits by advancing i, stopping on a set bit without consuming it.
			if (!has || ((decimalFieldSetTO.bits & ((long) 1) << i) != 0)) {
				return has;
			}
			i++;
		}
	}

	public Object next() {
		while (true) {
			boolean has = i <= DecimalFieldEnum.count();
			if (!has || ((decimalFieldSetTO.bits & ((long) 1) << i) != 0)) {
				if (!has)
					throw new NoSuchElementException();
				break;
			}
			i++;
		}
		return (DecimalFieldEnum.valueOf(i++));
	}

}
