/*
 * Reads the last edit request held by an EditDrawingsLO to tell whether it removed drawings and
 * which drawing guids it touched.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.drawings.DrawingBatchTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTypeEnum;
import com.fenvetro.tosmobile.model.EditDrawingsLO;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class DrawingsRequestUtils {

	public static Collection<String> getEditedDrawingsGuids(EditDrawingsLO drawingsLO) {
		Set<String> guids = new HashSet<>();

		// Only the first batch of the last request is read; with no batches the result is an empty
		// set, and repeated guids collapse into one entry.
		ListTO<DrawingBatchTO> lastBatches = drawingsLO.getLastRequest().getBatches();
		if (!lastBatches.isEmpty()) {
			DrawingBatchTO batch = lastBatches.get(0);
			for (int i = 0; i < batch.size(); i++) {
				DrawingTO drawingTO = batch.get(i);
				guids.add(drawingTO.getGuid());
			}
		}

		return guids;
	}

	public static boolean isRemoveDrawingsRequest(EditDrawingsLO drawingsLO) {
		return drawingsLO.getLastRequest().getType() == EditDrawingsRequestTypeEnum.REMOVE_DRAWINGS;
	}
}
