/*
 * Builds quote view models with the application and an argument bundle, and falls back to the
 * standard Android view model factory for any other class.
 */
package com.fenvetro.tdmobile.quotes.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.app.TDApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class QuotesViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    private final TDApplication application;
    private final Bundle initialArgs;


    public QuotesViewModelFactory(@NonNull TDApplication application, Bundle initialArgs) {
        super(application);
        this.application = application;
        this.initialArgs = initialArgs;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any subclass of QuotesViewModelBase needs a public constructor taking exactly
        // TDApplication and Bundle, since getConstructor finds only public ones. Every reflection
        // failure, including an exception thrown by that constructor, surfaces as a
        // RuntimeException.
        if (QuotesViewModelBase.class.isAssignableFrom(modelClass)) {
            try {
                Constructor<T> constructor = modelClass.getConstructor(TDApplication.class, Bundle.class);
                return constructor.newInstance(application, initialArgs);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        // Other classes go to AndroidViewModelFactory, which needs a constructor taking an
        // Application or no arguments.
        return super.create(modelClass);
    }
}
