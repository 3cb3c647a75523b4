/*
 * Carries the inputs LegEditorController needs. The host view and saved state are fixed at
 * construction. A container id, fragment manager, legs holder, the editor flags and the editor
 * fragment class are set through the nested Builder. The builder writes straight into one instance
 * through private static setters, so build returns that same object, and any later with-call on
 * the builder still changes it. Fields the builder never sets keep Java defaults (0, false or
 * null). The params also produce the editor fragment itself, by reflection on the stored class.
 */
package com.fenvetro.tdmobile.ordereditor.legs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.ordereditor.tablet.TabletLegEditorFragment;

import java.lang.reflect.InvocationTargetException;

/**
 * Helper class used by {@link LegEditorController} to get parameters needed for proper editor workflow management
 */
public final class LegControllerParams {
    /**
     * Passed through unchanged; the controller reads its saved leg index from it when restoring.
     */
    @Nullable
    private final Bundle savedInstanceState;
    @NonNull
    private final View fragmentView;
    @IdRes
    private int containerId;
    @NonNull
    private FragmentManager fragmentManager;
    @NonNull
    private LegsListHolder legsHolder;
    /**
     * Selects which current order model LegEditorParams resolves, together with orderIndex, which
     * picks the order entry inside that model.
     */
    private boolean alertEditor;

    private int orderIndex;

    /**
     * Instantiated reflectively in createLegEditorFragment; the controller casts the fragment it
     * finds to TabletLegEditorFragment, which matches the narrower type the builder accepts.
     */
    private Class<? extends LegEditorFragment> fragmentClass;

    /**
     * Use {@link Builder} class to create instances of {@link LegControllerParams}
     */
    public static class Builder {
        private final LegControllerParams params;

        public Builder(@NonNull View fragmentView, @Nullable Bundle savedInstanceState) {
            params = new LegControllerParams(fragmentView, savedInstanceState);
        }

        /**
         * Sets both values together; they end up in the editor fragment's arguments.
         */
        public Builder withModel(boolean alertEditor, int orderIndex) {
            setAlertEditor(params, alertEditor);
            setOrderIndex(params, orderIndex);
            return this;
        }

        public Builder withEditorFragmentClass(@NonNull Class<? extends TabletLegEditorFragment> clazz) {
            setFragmentClass(params, clazz);
            return this;
        }

        public Builder withContainerId(@IdRes int containerId) {
            setContainerId(params, containerId);
            return this;
        }

        public Builder withFragmentManager(@NonNull FragmentManager fragmentManager) {
            setFragmentManager(params, fragmentManager);
            return this;
        }

        public Builder withLegsHolder(@NonNull LegsListHolder legsHolder) {
            setLegsHolder(params, legsHolder);
            return this;
        }

        public LegControllerParams build() {
            return params;
        }
    }

    /**
     * Private so instances only come from Builder; the view and the saved state are the only final
     * fields.
     */
    private LegControllerParams(@NonNull View fragmentView, @Nullable Bundle savedInstanceState) {
        this.fragmentView = fragmentView;
        this.savedInstanceState = savedInstanceState;
    }

    private static void setContainerId(LegControllerParams instance, int containerId) {
        instance.containerId = containerId;
    }

    private static void setFragmentManager(LegControllerParams instance, @NonNull FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    private static void setFragmentClass(LegControllerParams instance, Class<? extends LegEditorFragment> fragmentClass) {
        instance.fragmentClass = fragmentClass;
    }

    private static void setLegsHolder(LegControllerParams instance, @NonNull LegsListHolder legsHolder) {
        instance.legsHolder = legsHolder;
    }

    private static void setAlertEditor(LegControllerParams instance, boolean alertEditor) {
        instance.alertEditor = alertEditor;
    }

    private static void setOrderIndex(LegControllerParams instance, int orderIndex) {
        instance.orderIndex = orderIndex;
    }

    @NonNull
    public LegsListHolder getLegsHolder() {
        return legsHolder;
    }

    @IdRes
    public int getContainerId() {
        return containerId;
    }

    @NonNull
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Nullable
    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    @NonNull
    public View getFragmentView() {
        return fragmentView;
    }

    public boolean isAlertEditor() {
        return alertEditor;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    @Nullable
    public LegEditorFragment createLegEditorFragment() {
        try {
            // Needs a public no-argument constructor, since getConstructor only sees public ones.
            // Any reflective failure, including an exception thrown by that constructor, yields
            // null instead of propagating.
            return fragmentClass.getConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            return null;
        }
    }
}
