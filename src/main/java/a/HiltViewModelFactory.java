/*
 * Creates view models for fragments by looking the requested class up in the singleton component's
 * provider map, falling back to a delegate factory when the class is absent. getFragmentFactory()
 * reaches that map through the fragment's Application, which must implement
 * GeneratedComponentManager and return a SingletonComponentImpl. Both create() overloads use the
 * same lookup and differ only in whether creation extras go on to the delegate.
 */
package a;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import javax.inject.Provider;

import app.di.SingletonComponentImpl;
import component.GeneratedComponentManager;

/**
 * A Hilt fragment's default view-model factory: the app's view models come from the singleton
 * component's view-model providers, any other class from the fragment's own default factory.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<?>, Provider<Object>> viewModelProviders;
    private final ViewModelProvider.Factory delegate;

    public HiltViewModelFactory(Map<Class<?>, Provider<Object>> viewModelProviders, ViewModelProvider.Factory delegate) {
        this.viewModelProviders = viewModelProviders;
        this.delegate = delegate;
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // requireActivity() throws if the fragment is not attached, so this must run after
        // attachment; the casts throw ClassCastException if the application or its component is of
        // another type.
        SingletonComponentImpl component = (SingletonComponentImpl)
                ((GeneratedComponentManager) fragment.requireActivity().getApplication()).generatedComponent();
        return new HiltViewModelFactory(component.viewModelProviders, delegate);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Provider<Object> provider = viewModelProviders.get(modelClass);
        if (provider != null) {
            // The map is keyed by exact class, so a request for a subclass or superclass misses
            // and goes to the delegate; cast() throws if the provider yields an object of another
            // type.
            return modelClass.cast(provider.get());
        }
        return delegate.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<Object> provider = viewModelProviders.get(modelClass);
        if (provider != null) {
            return modelClass.cast(provider.get());
        }
        return delegate.create(modelClass);
    }
}
