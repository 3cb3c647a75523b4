/*
 * Gives the positions model its request settings, reading each one from app-side sources on every
 * call. Column fields and the calendar-event flag come from a newly built column model and request
 * builder, the beta symbol and arrange-by mode come from their singletons, and grouping comes from
 * the app configuration. Nothing is cached, so each call reflects the settings as they are at that
 * moment.
 */
package com.fenvetro.tdmobile.android.app.positions;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelConfiguration;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupingModeEnum;

import javax.annotation.Nonnull;

public class PositionsModelConfigurationImplementation implements PositionsModelConfiguration {

    public final Context context;

    public PositionsModelConfigurationImplementation(@NonNull Context context) {
        this.context = context;
    }

    @Nonnull
    @Override
    public EnumSetTO<TOSDecimalFieldEnum> getColumnFields() {
        // A fresh model and builder are made per call, and configureRequest has to run before the
        // builder's fields are read.
        PositionColumnWrapModel columnsModel = new PositionColumnWrapModel(context);
        ColumnsRequestBuilder requestBuilder = new ColumnsRequestBuilder();
        columnsModel.configureRequest(requestBuilder);
        return requestBuilder.getRequestedFields();
    }

    @Nonnull
    @Override
    public String getBetaWeightingSymbol() {
        return BetaWeightingConfiguration.getInstance().getBetaWeightingSymbol();
    }

    @Nonnull
    @Override
    public BalancesArrangeByEnum getArrangeByMode() {
        return ArrangeByConfiguration.INSTANCE.getInstance().getArrangeBy();
    }

    @Nonnull
    @Override
    public PositionsGroupingModeEnum getGroupByMode() {
        boolean groupByAccount = TDApplication.get(context).getConfiguration().isGroupByAccount();
        // Group-by-account maps to ACCOUNT, and the other setting maps to NONE.
        if (groupByAccount) {
            return PositionsGroupingModeEnum.ACCOUNT;
        } else {
            return PositionsGroupingModeEnum.NONE;
        }
    }

    @Override
    public boolean getShowCalendarEvents() {
        // Repeats the setup from getColumnFields so that a different flag can be read from the
        // same kind of builder.
        PositionColumnWrapModel positionColumns = new PositionColumnWrapModel(context);
        ColumnsRequestBuilder requestBuilder = new ColumnsRequestBuilder();
        positionColumns.configureRequest(requestBuilder);
        return requestBuilder.isRequestCalendarEvents();
    }

}
