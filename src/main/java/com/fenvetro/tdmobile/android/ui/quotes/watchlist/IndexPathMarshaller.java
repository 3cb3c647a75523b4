package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.os.Bundle;

import com.fenvetro.tdmobile.model.TDIndexPath;

/**
 * Marshaller for transferring {@link TDIndexPath} in a Bundle.
 */
public class IndexPathMarshaller {

    /**
     * Restore {@link TDIndexPath} from specified bundle.
     *
     * @param bundle bundle to extract {@link TDIndexPath} from
     * @return restored {@link TDIndexPath}
     */
    public static TDIndexPath restoreIndexPath(Bundle bundle) {
        // A missing bundle or key yields an empty path rather than null.
        TDIndexPath path = new TDIndexPath();

        if (bundle != null) {
            int[] indexPath = bundle.getIntArray("indexPath");
            if (indexPath != null) {
                // Entries are pushed in stored order, so the path rebuilds root first as written
                // by writeIndexPath, e.g. [2, 0] becomes 2 then 0.
                for (int indexPathItem : indexPath) {
                    path.push(indexPathItem);
                }
            }
        }

        return path;
    }

    /**
     * Save {@link TDIndexPath} to specified bundle.
     *
     * @param indexPath {@link TDIndexPath} to save
     * @param bundle    bundle to save to
     */
    public static void writeIndexPath(TDIndexPath indexPath, Bundle bundle) {
        int length = indexPath.length();
        int[] arr = new int[length];
        for (int i = 0; i < length; ++i) {
            arr[i] = indexPath.get(i);
        }
        // Overwrites any previous path stored under the same key in this bundle.
        bundle.putIntArray("indexPath", arr);
    }
}
