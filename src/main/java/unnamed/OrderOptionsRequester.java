package unnamed;

import android.os.Bundle;

import com.fenvetro.tosmobile.model.PositionRollingLO;

/**
 * Sends the options request for the positions packed into the arguments of an options loading
 * dialog.
 */
public final class OrderOptionsRequester {

    private OrderOptionsRequester() {
    }

    public static void requestRollingOptions(Bundle arguments) {
        PositionRollingLO.getInstance().requestRollingOptions(BaseOptionsLoadingDialog.unpackPositions(arguments));
    }

    public static void requestClosingOptions(Bundle arguments) {
        PositionRollingLO.getInstance().requestClosingOptions(BaseOptionsLoadingDialog.unpackPositions(arguments));
    }
}
