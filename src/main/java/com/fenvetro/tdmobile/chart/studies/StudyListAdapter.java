/*
 * A recycler adapter for the study picker that combines the editable list of chosen studies from
 * the base class with a browsable source list of categories and studies under a header row. The
 * container marks the header row with service index 1; this adapter maps it to view type 3, which
 * has its own layout and holder. Search text switches the container between a study-name filter
 * and no filter. Tapping a category row selects that category, tapping a study row adds that study
 * while fewer than 15 are chosen, and tapping the header returns to the category level.
 */
package com.fenvetro.tdmobile.chart.studies;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.Filter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListWithCategoriesContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.settings.EditableSearchableListAdapter;
import com.fenvetro.tdmobile.chart.settings.StudySettingsFragment;
import com.fenvetro.tdmobile.chart.settings.StudySettingsMarshaller;
import com.fenvetro.tosmobile.api.study.StudyTO;

public class StudyListAdapter extends EditableSearchableListAdapter<StudyTO> {

    public StudyListAdapter(Context context, ListWithCategoriesContainer<StudyTO> listContainer) {
        super(context, listContainer);
    }

    @Override
    public EditableSearchableListAdapter<StudyTO>.EditableItemViewHolder createEditableItemHolder(View itemView) {
        return new EditableStudyHolder(itemView);
    }

    @Override
    public void searchInSourceList() {
        // Empty search text passes null, which clears the container's filtered list instead of
        // matching everything.
        getListContainer().filterItems(TextUtils.isEmpty(getSearchText()) ? null : studyNameFilter);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<StudyTO> createSourceItemHolder(View itemView) {
        return new SourceItemHolder(itemView);
    }

    @Override
    public ListWithCategoriesContainer<StudyTO> getListContainer() {
        return (ListWithCategoriesContainer<StudyTO>) super.getListContainer();
    }

    @Override
    public int getSearchHintTextId() {
        return R.string.study_search;
    }

    @Override
    public int getSourceItemLayoutId() {
        return R.layout.simple_list_item;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<StudyTO> createHolder(View itemView, int viewType) {
        switch (viewType) {
            // category header view type
            case 3:
                return new CategoryHeaderHolder(itemView);

            default:
                return super.createHolder(itemView, viewType);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 3:
                return R.layout.category_header_list_item;

            default:
                return super.getItemLayoutId(viewType);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Service index 1 marks the header row. The value 3 must agree with the cases in
        // createHolder and getItemLayoutId.
        if (getListContainer().getServiceItemIndex(position) == 1) {
            return 3;
        }

        return super.getItemViewType(position);
    }

    public final Filter<StudyTO> studyNameFilter = new Filter<StudyTO>() {

        @Override
        public boolean accept(StudyTO item) {
            return matchesSearchText(item);
        }

        public boolean matchesSearchText(StudyTO item) {
            // Matches a case-insensitive substring: search text "avg" matches a study named
            // "MovingAvg".
            String searchText = getSearchText().toLowerCase();
            return item.getName().toLowerCase().contains(searchText);
        }
    };

    public class EditableStudyHolder extends EditableItemViewHolder {

        public EditableStudyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void showEditorFragment() {
            // Packs the holder's adapter position, so the settings screen has to read it in the
            // same row numbering.
            getUiEventBus().publishEvent(new ShowFragmentEvent(StudySettingsFragment.class,
                    StudySettingsMarshaller.pack(getAdapterPosition())));
        }

        @Override
        public String getName(StudyTO item) {
            return item.getName();
        }
    }

    public class SourceItemHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<StudyTO> {
        public final TextView titleView;
        public final View chevronView;

        public SourceItemHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(android.R.id.title);
            chevronView = itemView.findViewById(R.id.iconChevron);
        }

        @Override
        public void setData(StudyTO item, int position) {
            bindSourceItem(item, position);
        }

        public void bindSourceItem(StudyTO item, int position) {
            super.setData(item, position);

            // Category rows show the category name with a chevron. Study rows show the study name,
            // and the chevron is hidden.
            boolean isCategoryItem = getListContainer().isCategory(position);
            if (isCategoryItem) {
                titleView.setText(getListContainer().getCategory(position));
            } else {
                titleView.setText(item.getName());
            }

            UiUtils.changeVisibility(chevronView, isCategoryItem);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();

            ListWithCategoriesContainer<StudyTO> listContainer = getListContainer();

            if (listContainer.isCategory(position)) {
                // Choosing a category switches the source list to that category's studies.
                listContainer.setSelectedCategory(listContainer.getCategory(position));
            } else {
                EditableListContainer<StudyTO> studies = listContainer.getEditableListContainer();

                // at most 15 studies can be added
                if (studies.size() < 15) {
                    // Maps the tapped row to the item in the selected category. The container's
                    // add may request a user study instead of inserting it.
                    listContainer.add(listContainer.getSelectedCategoryItem(position));
                } else {
                    Toast.makeText(getContext(), R.string.max_study_count_message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public class CategoryHeaderHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<StudyTO> {
        public final TextView titleView;
        public final View upButton;

        public CategoryHeaderHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.text);
            upButton = itemView.findViewById(R.id.up);
        }

        @Override
        public void setData(StudyTO item, int position) {
            bindCategoryHeader(item, position);
        }

        public void bindCategoryHeader(StudyTO study, int position) {
            super.setData(study, position);

            // With no category the title is the generic categories label; the filter
            // pseudo-category shows the search label; otherwise the category name is shown.
            String category = getListContainer().getSelectedCategory();

            if (TextUtils.isEmpty(category)) {
                titleView.setText(R.string.categories);
            } else if ("FILTER_CATEGORY".equals(category)) {
                titleView.setText(R.string.study_search);
            } else {
                titleView.setText(category);
            }

            // The up button appears whenever any category, including the filter pseudo-category,
            // is selected.
            UiUtils.changeVisibility(upButton, category != null);
        }

        @Override
        public int getBackgroundId() {
            return ThemeManager.getRes(getContext(), R.attr.backgroundSecondary);
        }

        @Override
        public void onClick(View v) {
            // Clearing the selection returns to the category level. At that level a tap does
            // nothing.
            if (getListContainer().getSelectedCategory() != null) {
                getListContainer().setSelectedCategory(null);
            }
        }
    }

}
