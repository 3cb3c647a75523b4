/*
 * Groups the studies of a StudiesDataProvider into named categories for a two-level picker and
 * tracks which user studies still need their full definition fetched. subscribeToProviders
 * registers two listeners. When the studies provider reports new data, rebuild refills
 * categoryItems, the sorted categories list and loadedStudyNames, and then the model listener is
 * told that loading finished. requestForStudy asks the user-studies provider for one study by
 * name. Its answer arrives in userStudiesListener, which removes that name from loadedStudyNames
 * and passes the study to the StudyRequestListener. filterItems fills a separate list that is read
 * under the "FILTER_CATEGORY" name.
 */
package com.fenvetro.tdmobile.chart.studies;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.StudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.UserStudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.CategoriesContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.Filter;
import com.fenvetro.tosmobile.api.study.StudyCategoryTO;
import com.fenvetro.tosmobile.api.study.StudyTO;
import com.fenvetro.tosmobile.api.study.user.UserStudyBaseTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StudiesTreeModel implements CategoriesContainer<StudyTO> {
    public final StudiesDataProvider studiesProvider;
    public final UserStudiesDataProvider userStudiesProvider;
    public final String userStudiesCategory;

    /**
     * Maps each category name to its studies. A study listed under several categories is the same
     * instance in each of those lists.
     */
    public final Map<String, List<StudyTO>> categoryItems = new HashMap<String, List<StudyTO>>();
    public final List<String> categories = new ArrayList<String>();
    /**
     * Holds the names of user studies that rebuild entered only as name-and-category stubs.
     * isStudyLoaded reports false for any name in it.
     */
    public final Set<String> loadedStudyNames = new HashSet<String>();
    /**
     * Results of the last filterItems call, with no repeats across categories and sorted by name.
     * It is empty after a null filter.
     */
    public final List<StudyTO> filteredItems = new ArrayList<StudyTO>();

    public String selectedCategory;
    public StudiesTreeModelListener modelListener;
    public StudyRequestListener studyRequestListener;

    public final LiveObjectListener studiesListener = new LiveObjectListenerTemplate() {

        @Override
        public void becomeNotUpToDate(LiveObject object) {
            // Tells the model listener to show loading while the provider's data is stale.
            notifyStartLoading();
        }

        @Override
        public void dataChanged(LiveObject object) {
            // Rebuilds before notifying, so the listener's refresh reads the new categories and
            // not the old ones.
            rebuild();
            notifyFinishLoading();
        }
    };
    public final LiveObjectListener userStudiesListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject object) {
            StudyTO userStudy = userStudiesProvider.getUserStudy();
            // Removing the name makes isStudyLoaded true for this study, so a later add of it is
            // inserted instead of requested again.
            loadedStudyNames.remove(userStudy.getName());

            notifyStudyLoaded(userStudy);
        }
    };

    /**
     * The comparison is case-sensitive String.compareTo, so "Zed" sorts before "abc" because
     * uppercase letters have lower code points.
     */
    public final Comparator<StudyTO> nameComparator = (Comparator<StudyTO>) (lhs, rhs) ->
            lhs.getName().compareTo(rhs.getName());

    public StudiesTreeModel(StudiesDataProvider studiesProvider, UserStudiesDataProvider userStudiesProvider,
                            String userStudiesCategory) {
        this.studiesProvider = studiesProvider;
        this.userStudiesProvider = userStudiesProvider;
        this.userStudiesCategory = userStudiesCategory;
    }

    @Override
    public int size() {
        // Counts categories, not studies. Per-category counts come from getCategoryItemsCount.
        return categories.size();
    }

    @Override
    public StudyTO get(int position) {
        // With no category selected there is no item at any position, because the top level shows
        // only categories.
        return selectedCategory != null ?
                getCategoryItem(selectedCategory, position) : null;
    }

    @Override
    public StudyTO getCategoryItem(String category, int position) {
        // Matched case-insensitively, so "filter_category" also reads the filtered list.
        if ("FILTER_CATEGORY".equalsIgnoreCase(category)) {
            return filteredItems.get(position);
        }

        List<StudyTO> itemsForCategory = categoryItems.get(category);

        // An unknown category gives null. A known category with a position past its end throws
        // from ArrayList.get.
        return itemsForCategory != null ? itemsForCategory.get(position) : null;
    }

    @Override
    public void filterItems(@Nullable Filter<StudyTO> filter) {
        filteredItems.clear();

        if (filter != null) {
            for (Map.Entry<String, List<StudyTO>> category : categoryItems.entrySet()) {
                for (StudyTO item : category.getValue()) {
                    // The same instance appears in each category it belongs to, so the contains
                    // check keeps one copy; a study in two accepted categories is added once.
                    if (filter.accept(item) && !filteredItems.contains(item)) {
                        filteredItems.add(item);
                    }
                }
            }

            Collections.sort(filteredItems, nameComparator);
        }
    }

    @Override
    public String getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public int getCategoryItemsCount(String category) {
        if ("FILTER_CATEGORY".equalsIgnoreCase(category)) {
            return filteredItems.size();
        }

        List<StudyTO> itemsForCategory = categoryItems.get(category);

        return itemsForCategory != null ? itemsForCategory.size() : 0;
    }

    @Override
    public String getSelectedCategory() {
        return selectedCategory;
    }

    @Override
    public void setSelectedCategory(String selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * Listeners are added before subscribing so that no data change is missed. The direct rebuild
     * covers a provider that already holds current data when this is called.
     */
    public void subscribeToProviders() {
        userStudiesProvider.addListener(userStudiesListener);

        studiesProvider.addListener(studiesListener);
        studiesProvider.subscribeOnStudies();

        if (studiesProvider.isUpToDate()) {
            rebuild();
            notifyFinishLoading();
        }
    }

    /**
     * Only the listeners are removed. No unsubscribe call is made on either provider.
     */
    public void unsubscribeFromProviders() {
        userStudiesProvider.removeListener(userStudiesListener);

        studiesProvider.removeListener(studiesListener);
    }

    public final List<StudyTO> getOrCreateCategoryItems(String category) {
        List<StudyTO> items = categoryItems.get(category);

        if (items == null) {
            categoryItems.put(category, items = new ArrayList<StudyTO>());
        }

        return items;
    }

    /**
     * A study with no categories lands in no list. A study with two categories is added to both.
     */
    public final void addToCategories(StudyTO study) {
        ListTO<StudyCategoryTO> categories = study.getCategories();
        for (int i = 0; i < categories.size(); i++) {
            getOrCreateCategoryItems(categories.get(i).getName()).add(study);
        }
    }

    public boolean isStudyLoaded(StudyTO study) {
        // True unless the name is in loadedStudyNames, so every regular study counts as loaded and
        // a user-study stub counts as loaded only after its full study has arrived.
        return !loadedStudyNames.contains(study.getName());
    }

    public final void rebuild() {
        // Both collections are rebuilt from scratch, so stubs from a previous build never linger.
        categoryItems.clear();
        loadedStudyNames.clear();

        // add studies to categories.
        for (int i = 0; i < studiesProvider.size(); i++) {
            StudyTO study = studiesProvider.get(i);
            addToCategories(study);
        }
        // add user studies to categories.
        ListTO<UserStudyBaseTO> userStudies = studiesProvider.getUserStudies();
        for (int i = 0; i < userStudies.size(); i++) {
            UserStudyBaseTO userStudy = userStudies.get(i);
            // User studies are given as UserStudyBaseTO, so a StudyTO stub carrying only the name
            // and categories stands in for each one until requestForStudy fetches it.
            StudyTO study = new StudyTO();

            study.setCategories(userStudy.getCategories());
            study.setName(userStudy.getName());

            addToCategories(study);

            loadedStudyNames.add(study.getName());
        }

        if (userStudies.isEmpty()) {
            // Keeps the user-studies category listed, empty, when there are no user studies.
            getOrCreateCategoryItems(userStudiesCategory);
        }

        categories.clear();
        categories.addAll(categoryItems.keySet());
        // Category names are ordered case-insensitively, while the items inside each category use
        // the case-sensitive nameComparator.
        Collections.sort(categories, String.CASE_INSENSITIVE_ORDER);

        for (Map.Entry<String, List<StudyTO>> category : categoryItems.entrySet()) {
            Collections.sort(category.getValue(), nameComparator);
        }
    }

    public final void notifyStartLoading() {
        if (modelListener != null) {
            modelListener.onStartLoadingStudies();
        }
    }

    public final void notifyFinishLoading() {
        if (modelListener != null) {
            modelListener.onFinishLoadingStudies();
        }
    }

    public final void notifyStudyLoaded(StudyTO study) {
        if (studyRequestListener != null) {
            studyRequestListener.onStudyLoaded(study);
        }
    }

    public void requestForStudy(StudyTO study) {
        // Nothing is returned. The fetched study comes back through userStudiesListener and then
        // notifyStudyLoaded.
        userStudiesProvider.subscribeOnUserStudies(study.getName());
    }

    public void setModelListener(StudiesTreeModelListener modelListener) {
        this.modelListener = modelListener;
    }

    public void setStudyRequestListener(StudyRequestListener studyRequestListener) {
        this.studyRequestListener = studyRequestListener;
    }

    /**
     * Receives a user study once requestForStudy's fetch has delivered it.
     */
    public interface StudyRequestListener {
        void onStudyLoaded(StudyTO study);
    }

    /**
     * Brackets a studies reload: start when the provider goes stale, finish after rebuild.
     */
    public interface StudiesTreeModelListener {
        void onStartLoadingStudies();

        void onFinishLoadingStudies();
    }
}
