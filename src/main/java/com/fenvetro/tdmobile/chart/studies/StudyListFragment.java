/*
 * The screen for picking chart studies, wiring a StudiesTreeModel of categories, a
 * ChartStyle-backed StudyListContainer of chosen studies and a StudyListAdapter together. The
 * model's listeners are attached in onResume and removed in onPause. Adds go through
 * SelectableStudiesContainer: loaded studies are inserted at once, while user-study stubs trigger
 * a request and are added later by addLoadedStudy. The selected category is carried across
 * recreation in the saved-state bundle.
 */
package com.fenvetro.tdmobile.chart.studies;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.StudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.UserStudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListWithCategoriesContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.settings.comparisons.EditableSearchableListFragment;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tosmobile.api.study.StudyTO;

public class StudyListFragment extends EditableSearchableListFragment<StudyTO> {

    public final StudiesTreeModel.StudiesTreeModelListener modelListener = new StudiesTreeModel.StudiesTreeModelListener() {
        @Override
        public void onStartLoadingStudies() {
            showProgress();
        }

        @Override
        public void onFinishLoadingStudies() {
            // Refreshes the whole list, because rebuild may have changed every category and item.
            itemsListAdapter.notifyDataSetChanged();
            hideProgress();
        }
    };

    public final StudiesTreeModel.StudyRequestListener studyRequestListener = this::addLoadedStudy;

    @Override
    public void onPause() {
        super.onPause();

        // Removing listeners and clearing both callbacks keeps a paused fragment from receiving
        // model events. The notify methods skip null listeners.
        StudiesTreeModel studiesTreeModel = getSourceListContainer();

        studiesTreeModel.unsubscribeFromProviders();
        studiesTreeModel.setModelListener(null);
        studiesTreeModel.setStudyRequestListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        StudiesTreeModel studiesTreeModel = getSourceListContainer();

        // The listeners are set before subscribing, because subscribeToProviders may rebuild and
        // notify right away when the provider is already up to date; if they were set later, that
        // call would be lost.
        studiesTreeModel.setModelListener(modelListener);
        studiesTreeModel.setStudyRequestListener(studyRequestListener);
        studiesTreeModel.subscribeToProviders();
    }

    @Override
    public boolean onBackPressed() {
        UiUtils.ensureKeyboardClosed(getActivity());

        return super.onBackPressed();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.studies);
    }

    @Override
    public String getScreenName() {
        return "Study List";
    }

    @Override
    public SelectableContainer<StudyTO> createSelectableListContainer(ChartStyle chartStyle) {
        return new SelectableContainer.Wrapper<>(new StudyListContainer(chartStyle));
    }

    @Override
    public StudiesTreeModel createSourceListContainer() {
        return new StudiesTreeModel(getProvidersCache().get(StudiesDataProvider.class),
                getProvidersCache().get(UserStudiesDataProvider.class),
                getString(R.string.user_studies_category));
    }

    @Override
    public ListWithCategoriesContainer<StudyTO> createAllItemsListContainer() {
        return new SelectableStudiesContainer(getSelectableContainer(), getSourceListContainer());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The key must match the one read in restoreInstanceState. A null value is stored at the
        // category level and restores to null.
        outState.putString("CATEGORY_EXTRA", getAllItemsListContainer().getSelectedCategory());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            getAllItemsListContainer().setSelectedCategory(savedInstanceState.getString("CATEGORY_EXTRA"));
        }
    }

    public final void addLoadedStudy(StudyTO study) {
        // By now the user-studies listener has removed the name, so isStudyLoaded is true and add
        // inserts the study instead of requesting it again.
        getAllItemsListContainer().add(study);
    }

    public class SelectableStudiesContainer extends ListWithCategoriesContainer<StudyTO> {

        public SelectableStudiesContainer(SelectableContainer<StudyTO> editableListContainer,
                                          StudiesTreeModel categories) {
            super(editableListContainer, categories, 2, true);
        }

        @Override
        public int add(StudyTO item) {
            return addOrRequestStudy(item);
        }

        public int addOrRequestStudy(StudyTO item) {
            // The source container is the StudiesTreeModel built in createSourceListContainer, so
            // the cast holds.
            StudiesTreeModel treeModel = (StudiesTreeModel) getSourceListContainer();

            if (treeModel.isStudyLoaded(item)) {
                return super.add(item);
            }

            treeModel.requestForStudy(item);
            // A result of -1 means nothing was inserted yet. The study is added later through
            // addLoadedStudy.
            return -1;
        }
    }

    @Override
    public ListWithCategoriesContainer<StudyTO> getAllItemsListContainer() {
        return (ListWithCategoriesContainer<StudyTO>) super.getAllItemsListContainer();
    }

    @Override
    public StudiesTreeModel getSourceListContainer() {
        return (StudiesTreeModel) super.getSourceListContainer();
    }

    @Override
    public StudyListAdapter createItemsListAdapter() {
        return new StudyListAdapter(getContext(), getAllItemsListContainer());
    }

}
