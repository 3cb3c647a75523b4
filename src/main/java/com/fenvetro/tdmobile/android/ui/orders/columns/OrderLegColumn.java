/*
 * Order column that shows one text line and one sign per leg of the order. Subclasses supply
 * getLegSign, compareLegs and getLegText. Ascending sort compares legs pairwise and returns the
 * first non-zero result.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;

public abstract class OrderLegColumn extends OrderColumn {
	public OrderLegColumn(int titleStringId) {
		super(titleStringId);
	}

	public abstract int getLegSign(OrderEventLegTO leg);

	public abstract int compareLegs(OrderEventLegTO l1, OrderEventLegTO l2);

	@Override
	public int compareAscending(OrderEventTO o1, OrderEventTO o2) {
		ListTO<OrderEventLegTO> legs1 = o1.getLegs();
		ListTO<OrderEventLegTO> legs2 = o2.getLegs();
		final int c1 = legs1.size();
		final int c2 = legs2.size();
		final int count = Math.min(c1, c2);
		// If either order has no legs, only the counts are compared; for example, 0 legs against 3
		// gives a negative result.
		if (count == 0) {
			return Integer.compare(c1, c2);
		}
		int res;
		for (int i = 0; i < count; i++) {
			OrderEventLegTO l1 = legs1.get(i);
			OrderEventLegTO l2 = legs2.get(i);
			res = compareLegs(l1, l2);
			if (res != 0) {
				return res;
			}
		}
		// Orders whose legs match up to the shorter length are ordered by leg count, fewer
		// legs first.
		return Integer.compare(c1, c2);
	}

	@Nullable
	@Override
	public int[] getSigns(OrderEventTO order) {
		ListTO<OrderEventLegTO> legs = order.getLegs();
		// The signs array has one entry per leg, matching getTexts, so each line gets the color
		// for its own leg.
		int[] res = new int[legs.size()];
		for (int i = 0; i < legs.size(); i++) {
			res[i] = getLegSign(legs.get(i));
		}
		return res;
	}

	public abstract String getLegText(Context context, OrderEventTO order, int position);

	@Nullable
	@Override
	public String[] getTexts(Context context, OrderEventTO order) {
		ListTO<OrderEventLegTO> legs = order.getLegs();
		String[] res = new String[legs.size()];
		for (int i = 0; i < legs.size(); i++) {
			// getLegText receives the whole order and the leg index rather than the leg itself.
			res[i] = getLegText(context, order, i);
		}
		return res;
	}
}
