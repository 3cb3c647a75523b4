/*
 * Order column that shows one text line per instrument of the order, with an optional settlement
 * marker on each line. Sorting walks the two instrument lists pairwise with compareAscInstruments,
 * or its argument-swapped form when descending, and returns at the first difference. If all
 * compared pairs match, the shorter list comes first.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;

public abstract class OrderInstrumentColumn extends OrderColumn {
	/**
	 * When true, getAms marks instruments whose settlement type is AM; when false, every marker is
	 * off.
	 */
	public final boolean settlementAm;

	public OrderInstrumentColumn(int titleStringId) {
		this(titleStringId, false);
	}

	public OrderInstrumentColumn(int titleStringId, boolean settlementAm) {
		super(titleStringId);
		this.settlementAm = settlementAm;
	}

	public abstract int compareAscInstruments(InstrumentTO i1, InstrumentTO i2);
	public int compareDescInstruments(InstrumentTO i1, InstrumentTO i2) {
		// Descending order swaps the arguments of the ascending comparison.
		return compareAscInstruments(i2, i1);
	}

	public final int compareInstruments(OrderEventTO o1, OrderEventTO o2, boolean asc) {
		ListTO<InstrumentTO> instruments1 = o1.getInstruments();
		ListTO<InstrumentTO> instruments2 = o2.getInstruments();
		final int ic1 = instruments1.size();
		final int ic2 = instruments2.size();
		final int count = Math.min(ic1, ic2);
		// If either order has no instruments, only the counts are compared; for example, 0 against
		// 2 gives a negative result.
		if (count == 0) {
			return Integer.compare(ic1, ic2);
		}
		int res;
		for (int i = 0; i < count; i++) {
			InstrumentTO i1 = instruments1.get(i);
			InstrumentTO i2 = instruments2.get(i);
			res = asc ? compareAscInstruments(i1, i2) : compareDescInstruments(i1, i2);
			if (res != 0) {
				return res;
			}
		}
		// All compared pairs matched, so the counts decide. With [A,B] against [A], 2 against 1 is
		// positive, and this tiebreak is the same in both sort directions.
		return Integer.compare(ic1, ic2);
	}

	@Override
	public int compareAscending(OrderEventTO o1, OrderEventTO o2) {
		return compareInstruments(o1, o2, true);
	}

	@Override
	public int compareDescending(OrderEventTO o1, OrderEventTO o2) {
		return compareInstruments(o1, o2, false);
	}

	public abstract String getInstrumentText(Context context, InstrumentTO i);

	@Nullable
	@Override
	public String[] getTexts(Context context, OrderEventTO order) {
		ListTO<InstrumentTO> instruments = order.getInstruments();
		String[] res = new String[instruments.size()];
		for (int i = 0; i < instruments.size(); i++) {
			res[i] = getInstrumentText(context, instruments.get(i));
		}
		return res;
	}

	@Nullable
	@Override
	public Boolean[] getAms(Context context, OrderEventTO order) {
		ListTO<InstrumentTO> instruments = order.getInstruments();
		// One entry per instrument, aligned with the lines getTexts returns.
		Boolean[] res = new Boolean[instruments.size()];
		for (int i = 0; i < instruments.size(); i++) {
			InstrumentTO instrumentTO = instruments.get(i);
			final SettlementTypeEnum settlementType = instrumentTO.getSettlementType();
			boolean isAm = settlementAm && SettlementTypeEnum.AM == settlementType;
			res[i] = isAm;
		}
		return res;
	}
}
