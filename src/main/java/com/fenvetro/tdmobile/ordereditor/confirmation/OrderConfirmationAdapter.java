/*
 * Turns the current order's confirmation into a flat list of display items for an Android
 * BaseAdapter. rebuildItems reads the confirmation from the current order model and builds, in
 * order, a type header, one item per description, each section's rows with their fees, and an
 * optional account row, with space items in between. getView inflates one of four layouts by item
 * view type and keeps a view holder in the view's tag. Each holder binds the item's text,
 * visibility flags and a rounded card background. Tapping a row's fee area goes through
 * RowToggleListener to toggleRowCollapsed, which swaps in a copy with the collapsed flag flipped
 * and calls notifyDataSetChanged. That call rebuilds all items only when the order model is up to
 * date, and it keeps the rows that were expanded.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.res.ResourcesCompat;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.databinding.ConfirmationDescriptionItemBinding;
import com.fenvetro.tdmobile.android.databinding.ConfirmationRowItemBinding;
import com.fenvetro.tdmobile.android.databinding.ConfirmationTypeItemBinding;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.AccountsHelper;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.localization.ApiL10nHelper;
import com.fenvetro.tdmobile.ordereditor.confirmation.model.ConfirmationItem;
import com.fenvetro.tdmobile.ordereditor.confirmation.model.FeeItem;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.ConfirmationDescriptionTO;
import com.fenvetro.tosmobile.api.ConfirmationRowTO;
import com.fenvetro.tosmobile.api.FeeTO;
import com.fenvetro.tosmobile.api.FeeTypeTO;
import com.fenvetro.tosmobile.api.OrderConfirmationTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class OrderConfirmationAdapter extends BaseAdapter {

    public final Context context;
    public final ApiL10nHelper l10nHelper;
    /**
     * Flat display list read by getCount and getItem; rebuildItems clears and refills it, while
     * toggleRowCollapsed replaces single entries in place.
     */
    public final List<ConfirmationItem> items = new ArrayList<>();
    /**
     * Fee type lookup keyed by fee type, replaced from the confirmation at the start of each
     * rebuild so that buildFeeItems sees the current names.
     */
    public MapTO feeNames = MapTO.emptyMap();

    public OrderConfirmationAdapter(Context context) {
        this.context = context;
        l10nHelper = L10nUtils.getApiL10nHelper();
    }

    /**
     * Mapping function for computeIfAbsent in groupRowsBySection; the section key is ignored and a
     * fresh empty list is returned on each call.
     */
    public static List<ConfirmationRowTO> createSectionList(String string) {
        return new ArrayList<>();
    }

    /**
     * Callback from a row's fee area click back to the adapter; createViewHolder wires it to
     * toggleRowCollapsed.
     */
    public interface RowToggleListener {
        void onToggle(ConfirmationItem.RowItem rowItem);
    }

    /**
     * Entry point the view holders use for their card backgrounds; it hands all arguments
     * unchanged to buildCardDrawable.
     */
    public static Drawable createCardDrawable(Context context, boolean roundTopCorners, boolean roundBottomCorners,
        int colorResId) {
        return buildCardDrawable(context, roundTopCorners, roundBottomCorners, colorResId);
    }

    /**
     * Builds a Material shape drawable whose top and/or bottom corner pairs use the confirmation
     * corner radius dimension, cut to whole pixels by the int cast. Corners whose flag is false
     * keep the builder's default size. The shape is then tinted with the given color resource,
     * resolved without a theme.
     */
    public static Drawable buildCardDrawable(
        Context context, boolean roundTopCorners, boolean roundBottomCorners, int colorResId) {
        Resources resources = context.getResources();
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = new ShapeAppearanceModel.Builder();
        int cornerRadius = (int) context.getResources().getDimension(R.dimen.confirmation_item_corner_radius);
        if (roundTopCorners) {
            shapeAppearanceModelBuilder.setTopRightCornerSize((float) cornerRadius);
            shapeAppearanceModelBuilder.setTopLeftCornerSize((float) cornerRadius);
        }

        if (roundBottomCorners) {
            shapeAppearanceModelBuilder.setBottomRightCornerSize((float) cornerRadius);
            shapeAppearanceModelBuilder.setBottomLeftCornerSize((float) cornerRadius);
        }

        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shapeAppearanceModelBuilder.build());
        drawable.setTint(ResourcesCompat.getColor(resources, colorResId, null));
        return drawable;
    }

    /**
     * Splits the confirmation's rows into per-section lists. The LinkedHashMap keeps sections in
     * order of first appearance and rows in their original order within each, so rows 1, 2, 3 in
     * sections A, B, A come back as [[row1, row3], [row2]].
     */
    public final List<List<ConfirmationRowTO>> groupRowsBySection(OrderConfirmationTO orderConfirmationTO) {
        LinkedHashMap<String, List<ConfirmationRowTO>> groupedRows = new LinkedHashMap<>();

        for (int i = 0; i < orderConfirmationTO.getRowCount(); i++) {
            ConfirmationRowTO row = orderConfirmationTO.getRow(i);
            groupedRows.computeIfAbsent(row.getSection(), OrderConfirmationAdapter::createSectionList)
                .add(row);
        }

        return new ArrayList<>(groupedRows.values());
    }

    /**
     * Turns fee records into display pairs. The name is looked up in feeNames by fee type, and the
     * value is the decimal amount formatted as dollars. This depends on feeNames being refreshed
     * first, which rebuildItems does before calling it.
     */
    public final List<FeeItem> buildFeeItems(List<? extends FeeTO> fees) {
        if (fees.isEmpty()) {
            return Collections.emptyList();
        }

        List<FeeItem> feeItems = new ArrayList<>();

        for (int i = 0; i < fees.size(); i++) {
            FeeTO fee = (FeeTO) fees.get(i);
            String feeName = ((FeeTypeTO) this.feeNames.get(fee.getType())).getName();
            String feeValue = TextUtils.getFormattedDollarValue(Decimal.toDouble(fee.getDecimalValue()));
            feeItems.add(new FeeItem(feeName, feeValue));
        }

        return feeItems;
    }

    /**
     * Maps the item's view type to its layout. The numbering must match createViewHolder and stay
     * below getViewTypeCount; any other value throws the state exception.
     */
    public final int layoutForViewType(int position) {
        switch (getItemViewType(position)) {
            case 0:
                return R.layout.confirmation_type_item;
            case 1:
                return R.layout.confirmation_description_item;
            case 2:
                return R.layout.confirmation_row_item;
            case 3:
                return R.layout.confirmation_space_item;
            default:
                throw new IllegalStateException();
        }
    }

    public int getCount() {
        return items.size();
    }

    public ConfirmationItem getItem(int i) {
        return items.get(i);
    }

    /**
     * Positions double as ids, so an id names a different item after the list is rebuilt.
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * The item reports its own view type, so each item class decides which of the four layouts it
     * gets.
     */
    public int getItemViewType(int i) {
        ConfirmationItem item = getItem(i);
        return item.getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a view and attaches a holder only for new views. Recycled views come back for
        // the same view type, so their tag already holds a matching holder and only setData runs.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(layoutForViewType(position), parent, false);
            convertView.setTag(createViewHolder(position, convertView));
        }

        GenericViewHolder viewHolder = (GenericViewHolder) convertView.getTag();
        viewHolder.setData(getItem(position));
        return convertView;
    }

    /**
     * Must cover view types 0 to 3 as used by layoutForViewType and createViewHolder.
     */
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Returns null with a single description, so that no header is shown. With a parent-contingent
     * group marker the first description gets the trigger label. Otherwise the 1-based number is
     * formatted into the pattern, so index 2 yields the pattern with 3.
     */
    public final String getDescriptionTitle(int index) {
        if (isSingleDescription()) {
            return null;
        } else if (CurrentOrderModelHolder.getCurrentOrderModel().getGroupMarker().isParentContingent() && index == 0) {
            return context.getString(R.string.order_description_first_item_trigger);
        } else {
            return context.getString(R.string.order_description_item_pattern, index + 1);
        }
    }

    /**
     * A single description is named as SINGLE whatever the order's own marker is; otherwise the
     * order's group marker is localised.
     */
    public final String getGroupMarkerName() {
        OrderGroupMarkerEnum ogm = isSingleDescription()
            ? OrderGroupMarkerEnum.SINGLE
            : CurrentOrderModelHolder.getCurrentOrderModel().getGroupMarker();
        return l10nHelper.getOrderGroupMarkerName(ogm);
    }

    /**
     * Null when the selected account code does not resolve to an account; rebuildItems then leaves
     * out the account row.
     */
    public final String getSelectedAccountName() {
        AccountTO selectedAccount = AccountsModel.getInstance()
            .getAccountByCode(CurrentOrderModelHolder.getCurrentOrderModel().getSelectedAccount());
        return selectedAccount != null ? AccountsHelper.getAccountDisplayName(selectedAccount) : null;
    }

    /**
     * Read from the current order model on each call; it decides both the description titles and
     * the marker name.
     */
    public final boolean isSingleDescription() {
        return CurrentOrderModelHolder.getCurrentOrderModel().getConfirmation().getDescriptionCount() == 1;
    }

    /**
     * Holder choice follows the same numbering as layoutForViewType; only row holders get the
     * toggle callback, bound to this adapter.
     */
    public final GenericViewHolder createViewHolder(int position, View view) {
        switch (getItemViewType(position)) {
            case 0:
                return new TypeViewHolder(view);
            case 1:
                return new DescriptionViewHolder(view);
            case 2:
                return new RowViewHolder(
                    view,
                    OrderConfirmationAdapter.this::toggleRowCollapsed
                );
            case 3:
                return new SpaceViewHolder(view);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Flips one row's collapsed flag by putting a copy at the same position, found with indexOf
     * (equals). The following notifyDataSetChanged may rebuild all items, and rebuildItems then
     * reads the flipped flag to keep that row expanded or collapsed.
     */
    public final void toggleRowCollapsed(ConfirmationItem.RowItem row) {
        int index = items.indexOf(row);
        if (index == -1) {
            if (!row.getFees().isEmpty()) {
                return;
            }
        }

        boolean collapsed = !row.isCollapsed();
        ConfirmationItem.RowItem updatedRow = row.copy(
            row.getId(),
            row.getName(),
            row.getValue(),
            row.isRoundTopCorners(),
            row.isRoundBottomCorners(),
            row.isDividerVisible(),
            row.isFullDividerVisible(),
            collapsed,
            row.isBottomPaddingVisible(),
            row.getBackgroundColorResId(),
            row.getFees()
        );

        items.set(index, updatedRow);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds only when the order model reports being up to date; otherwise the current list,
        // including any just-toggled row, is redrawn as it is.
        if (CurrentOrderModelHolder.getCurrentOrderModel().isUpToDate()) {
            rebuildItems();
        }

        super.notifyDataSetChanged();
    }

    /**
     * Regenerates the whole list in a fixed order. For 2 descriptions, one 3-row section and a
     * resolved account this gives Type, Desc, Desc, Space, Row, Row, Row, Space, Account, Space.
     */
    public final void rebuildItems() {
        // Ids of expanded rows are collected before the list is cleared so that expansion survives
        // the rebuild; any row whose id is not in this set starts collapsed.
        Set<Integer> expandedRowIds = new HashSet<>();

        for (int i = 0; i < items.size(); i++) {
            ConfirmationItem item = items.get(i);

            if (item instanceof ConfirmationItem.RowItem) {
                ConfirmationItem.RowItem row = (ConfirmationItem.RowItem) item;
                if (!row.isCollapsed()) {
                    expandedRowIds.add(row.getId());
                }
            }
        }

        items.clear();

        OrderConfirmationTO confirmationTO = CurrentOrderModelHolder.getCurrentOrderModel().getConfirmation();
        // Must be set before any row is built, because buildFeeItems reads it.
        feeNames = confirmationTO.getFeeNames();

        items.add(new ConfirmationItem.TypeItem(getGroupMarkerName()));

        for (int i = 0; i < confirmationTO.getDescriptionCount(); i++) {
            ConfirmationDescriptionTO description = confirmationTO.getDescription(i);
            ConfirmationDescriptionTO nextDescription = null;
            if (i + 1 < confirmationTO.getDescriptionCount()) {
                nextDescription = confirmationTO.getDescription(i + 1);
            }

            String descriptionTitle = getDescriptionTitle(i);
            // An empty title makes the description holder hide its name view.
            if (descriptionTitle == null) {
                descriptionTitle = "";
            }

            // The bottom flag is set when the next description is on the same buy side, the top
            // flag only for the first and the divider only for the last. With buy, buy, sell,
            // index 0 gets the bottom flag and indices 1 and 2 do not.
            boolean detachedRoundBottomCorners = nextDescription != null && nextDescription.isBuy() == description.isBuy();
            boolean detachedRoundTopCorners = i == 0;
            boolean dividerVisible = i == confirmationTO.getDescriptionCount() -1;
            // The buy side decides through UiUtils.isGreenValue whether the green or the red theme
            // attribute is resolved.
            int textColor = UiUtils.isGreenValue(context, description.isBuy())
                /* green */
                ? ThemeManager.getRes(context, R.attr.quoteDetailsGreen)
                /* red */
                : ThemeManager.getRes(context, R.attr.quoteDetailsRed);

            ConfirmationItem.DescriptionItem descriptionItem = new ConfirmationItem.DescriptionItem(
                descriptionTitle,
                description.getDescription(),
                textColor,
                detachedRoundTopCorners,
                dividerVisible,
                detachedRoundBottomCorners
            );

            items.add(descriptionItem);
        }

        List<List<ConfirmationRowTO>> sections = groupRowsBySection(confirmationTO);

        for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
            List<ConfirmationRowTO> section = sections.get(sectionIndex);

            // One space separates the descriptions from the first section; the loop adds another
            // after every section.
            if (sectionIndex == 0) {
                items.add(ConfirmationItem.SpaceItem.INSTANCE);
            }

            for (int rowIndex = 0; rowIndex < section.size(); rowIndex++) {
                ConfirmationRowTO row = (ConfirmationRowTO) section.get(rowIndex);

                // Holds the row after the current one in the same section, or null at the last
                // row.
                ConfirmationRowTO previousRow = null;
                if (rowIndex < section.size() - 1) {
                    previousRow = (ConfirmationRowTO) section.get(rowIndex + 1);
                }

                List<FeeItem> feeItems = buildFeeItems(row.getFees());

                // Only the COST and CONDITION section keys change the card flags; other sections
                // use position-based flags alone.
                boolean costSection = "COST".equals(row.getSection());
                boolean conditionSection = "CONDITION".equals(row.getSection());
                // The last COST row gets the highlighted card background.
                boolean highlighted = costSection && rowIndex == section.size() - 1;
                // True only for the second-to-last COST row when the last row has fees. For a
                // 4-row COST section whose last row carries fees, rowIndex 2 gets it.
                boolean hasPreviousSiblingWithFee = costSection
                    && previousRow != null
                    && !previousRow.getFees().isEmpty()
                    && rowIndex == section.size() - 2;

                // Set for rows that are not last in a multi-row COST or CONDITION section, unless
                // hasPreviousSiblingWithFee already flagged the row.
                boolean detachedRoundBottomCorners = section.size() > 1
                    && rowIndex < section.size() - 1
                    && (costSection || conditionSection)
                    && !hasPreviousSiblingWithFee;

                boolean detachedRoundTopCorners = rowIndex == 0;
                boolean detachedRoundBottomCornersByRow = rowIndex == section.size() - 1;
                // Rows start collapsed unless they were expanded before the rebuild.
                boolean collapsed = !expandedRowIds.contains(row.getOrderIndex());
                // True for a lone row, the last row, any row with fees, and every row in COST or
                // CONDITION.
                boolean fullDividerVisible = section.size() == 1
                    || rowIndex == section.size() - 1
                    || !feeItems.isEmpty()
                    || costSection
                    || conditionSection;
                int backgroundColorResId = highlighted
                    ? ThemeManager.getRes(context, R.attr.confirmationHighlightedCardBackgroundColor)
                    : ThemeManager.getRes(context, R.attr.confirmationCardBackgroundColor);
                // The id is the row's order index, the same key the next rebuild uses to match
                // expanded rows.
                ConfirmationItem.RowItem rowItem = new ConfirmationItem.RowItem(
                    row.getOrderIndex(),
                    row.getTitle(),
                    row.getValue(),
                    detachedRoundTopCorners,
                    detachedRoundBottomCornersByRow,
                    detachedRoundBottomCorners,
                    hasPreviousSiblingWithFee,
                    collapsed,
                    fullDividerVisible,
                    backgroundColorResId,
                    feeItems
                );

                items.add(rowItem);
            }

            items.add(ConfirmationItem.SpaceItem.INSTANCE);
        }

        String accountName = getSelectedAccountName();
        if (accountName != null) {
            int backgroundColorResId = ThemeManager.getRes(context, R.attr.confirmationCardBackgroundColor);
            // The account row uses id -1 and a fixed set of flags, and it has no fees, so its fee
            // area stays hidden.
            ConfirmationItem.RowItem accountItem = new ConfirmationItem.RowItem(
                -1,
                context.getString(R.string.account),
                accountName,
                true,
                true,
                false,
                false,
                true,
                true,
                backgroundColorResId,
                Collections.emptyList()
            );
            items.add(accountItem);
            items.add(ConfirmationItem.SpaceItem.INSTANCE);
        }
    }

    /**
     * Shows only the group marker text carried by a TypeItem.
     */
    public static class TypeViewHolder extends GenericViewHolder {
        public final ConfirmationTypeItemBinding binding;

        public TypeViewHolder(View view) {
            super(view.getContext());
            binding = ConfirmationTypeItemBinding.bind(view);
        }

        public void bindTypeItem(ConfirmationItem.TypeItem data) {
            if (data == null) {
                return;
            }

            binding.value.setText(data.getValue());
        }

        @Override
        public void setData(Object data) {
            // The cast holds because getView pairs each holder with items of the same view type.
            bindTypeItem((ConfirmationItem.TypeItem) data);
        }
    }

    public static class DescriptionViewHolder extends GenericViewHolder {
        public final ConfirmationDescriptionItemBinding binding;

        public DescriptionViewHolder(View view) {
            super(view.getContext());
            binding = ConfirmationDescriptionItemBinding.bind(view);
        }

        /**
         * Hides the name when it is empty and sets the divider from the item. The card background
         * is rebuilt on every bind, so a recycled view takes the new item's corners.
         */
        public void bindDescriptionItem(ConfirmationItem.DescriptionItem data) {
            if (data == null) {
                return;
            }

            UiUtils.changeVisibility(binding.name, !TextUtils.isEmpty(data.getName()));
            UiUtils.changeVisibility(binding.divider, data.isDividerVisible());
            binding.name.setText(data.getName());
            binding.value.setText(data.getValue());
            Drawable drawable = OrderConfirmationAdapter.createCardDrawable(
                getContext(),
                data.isRoundTopCorners(),
                data.isRoundBottomCorners(),
                data.getBackgroundColorResId()
            );

            binding.background.setBackground(drawable);
        }

        @Override
        public void setData(Object data) {
            bindDescriptionItem((ConfirmationItem.DescriptionItem) data);
        }
    }

    /**
     * Each holder owns its own FeeAdapter, attached to the fee container at construction and given
     * new data on every bind.
     */
    public static class RowViewHolder extends GenericViewHolder {

        public final ConfirmationRowItemBinding binding;
        public final FeeAdapter feeAdapter;
        public final RowToggleListener listener;

        public RowViewHolder(View view, RowToggleListener listener) {
            super(view.getContext());
            binding = ConfirmationRowItemBinding.bind(view);
            this.listener = listener;
            this.feeAdapter = new FeeAdapter();
            this.binding.feeContainer.setAdapter(feeAdapter);
        }

        // Flattens fees into alternating name and value cells for the fee grid
        public final List buildFeeRows(List<FeeItem> feeItems) {
            if (feeItems.isEmpty()) {
                return Collections.emptyList();
            } else {
                List result = new ArrayList<>();

                for (FeeItem feeItem : feeItems) {
                    result.add(new FeeAdapter.NameItem(feeItem.getName()));
                    result.add(new FeeAdapter.ValueItem(feeItem.getValue()));
                }

                return result;
            }
        }

        /**
         * The clicked view is not used; the row item is passed on to the adapter's toggle.
         */
        public final void onFeeAreaClicked(ConfirmationItem.RowItem rowItem, View ignore) {
            listener.onToggle(rowItem);
        }

        public void bindRowItem(ConfirmationItem.RowItem data) {
            if (data == null) {
                return;
            }

            feeAdapter.setData(buildFeeRows(data.getFees()));
            binding.name.setText(data.getName());
            binding.value.setText(data.getValue());
            binding.feeIcon.setImageResource(data.isCollapsed()
                ? R.drawable.ic_fee_details_collapsed
                : R.drawable.ic_fee_details_expanded
            );
            UiUtils.changeVisibility(binding.name, !TextUtils.isEmpty(data.getName()));
            UiUtils.changeVisibility(binding.divider.getRoot(), data.isDividerVisible());
            UiUtils.changeVisibility(binding.fullDivider.getRoot(), data.isFullDividerVisible());
            UiUtils.changeVisibility(binding.bottomPadding, data.isBottomPaddingVisible());
            // The fee header area shows whenever the row has fees, and the fee grid only when the
            // row is also expanded.
            UiUtils.changeVisibility(binding.feeLayout, !data.getFees().isEmpty());
            UiUtils.changeVisibility(binding.feeContainer, !data.getFees().isEmpty() && !data.isCollapsed());

            Drawable drawable = OrderConfirmationAdapter.createCardDrawable(
                getContext(),
                data.isRoundTopCorners(),
                data.isRoundBottomCorners(),
                data.getBackgroundColorResId()
            );

            binding.background.setBackground(drawable);
            // The listener is replaced on each bind so that it captures the item now shown;
            // toggleRowCollapsed looks up that same item in the list.
            binding.feeClickableArea.setOnClickListener(
                (view) -> onFeeAreaClicked(data, view)
            );
        }

        public void setData(Object data) {
            bindRowItem((ConfirmationItem.RowItem) data);
        }
    }

    /**
     * Space items carry nothing to bind; this holder only gives getView a tag to call setData on.
     */
    public static class SpaceViewHolder extends GenericViewHolder {
        public SpaceViewHolder(View view) {
            super(view.getContext());
        }
    }
}
