/*
 * Creates view models through the two-argument a, the only method that builds anything, with data
 * giving the input that kind requires. b throws for every kind, and c passes the request to f_2.a.
 * The Hilt path looks up a provider or an assisted factory and registers a closeable with the new
 * view model.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import common.ValuePair;
import di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import di.ViewModelComponentImpl;
import model.PlaceOfBirthViewModel;
import util.AdConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.Closeable;
import java.util.Arrays;

// kind 0: initializer list, kind 1: Hilt view models, otherwise: activity-retained component holder
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch throws ClassCastException in a.
     */
    public final Object data;

    public ViewModelFactory(Object obj, int kind) {
        this.kind = kind;
        this.data = obj;
    }

    @Override
    public final ViewModel b(Class cls) {
        switch (this.kind) {
            case 0:
                // The Class-only entry point is refused for all kinds.
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            case 1:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
    }

    @Override
    public final ViewModel c(KClass kClass, MutableCreationExtras mutableCreationExtras) {
        int currentKind = this.kind;
        return androidx.datastore.preferences.protobuf.f_2.a(this, kClass, mutableCreationExtras);
    }

    @Override
    public final ViewModel a(Class cls, MutableCreationExtras mutableCreationExtras) {
        switch (this.kind) {
            case 0:
                // Converted to KClass so it can be compared with each Initializer.clazz.
                KClass modelClass = Reflection.getOrCreateKotlinClass(cls);
                Initializer[] initializers = (Initializer[]) this.data;
                // The search stops at the first match. With initializers [A, B, A2] where A2 also
                // targets A's class, a request for that class uses A.
                Initializer[] initializersCopy = (Initializer[]) Arrays.copyOf(initializers, initializers.length);
                Intrinsics.checkNotNullParameter(initializersCopy, "initializers");
                int count = initializersCopy.length;
                Initializer initializer = null;
                int index = 0;
                while (true) {
                    if (index >= count) {
                        break;
                    }
                    Initializer candidate = initializersCopy[index];
                    if (candidate.clazz.equals(modelClass)) {
                        initializer = candidate;
                        break;
                    }
                    index++;
                }
                ViewModel created = null;
                if (initializer != null) {
                    created = (ViewModel) initializer.block.invoke(mutableCreationExtras);
                }
                // Both a missing initializer and an initializer that returns null throw
                // IllegalArgumentException with the class name.
                if (created == null) {
                    throw new IllegalArgumentException(("No initializer set for given class " + modelClass.b()).toString());
                }
                return created;
            case 1:
                t5.f_2 retainedLifecycle = new t5.f_2();
                ValuePair components = (ValuePair) this.data;
                SavedStateHandleSupport.createSavedStateHandle(mutableCreationExtras);
                Class<t5.d_2> entryPointClass = t5.d_2.class;
                ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl((SingletonComponentImpl) components.first, (ActivityRetainedComponentImpl) components.second);
                ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) (t5.d_2) R2.b_2.x(entryPointClass, viewModelComponent);
                // Looks up cls.getName() in a map of five name-provider pairs; any other name
                // gives null.
                z5.a_2 provider = (z5.a_2) P2.f_2.a("g5.k", entryPoint.mainViewModelProvider, "i5.l", entryPoint.historyViewModelProvider, "m5.B", entryPoint.settingsViewModelProvider, "n5.L", entryPoint.speedTestViewModelProvider, "k5.d", entryPoint.resultViewModelProvider).get(cls.getName());
                E2.e_2 callbackKey = t5.e_2.d;
                // The callback is optional and is null when the extras hold nothing under this
                // key.
                Function1 callback = (Function1) mutableCreationExtras.map.get(callbackKey);
                ((t5.d_2) R2.b_2.x(t5.d_2.class, viewModelComponent)).getClass();
                Object assistedFactory = P2.n_2.g.get(cls);
                ViewModel viewModel;
                // Exactly one source must apply. A provider alone needs no callback, and an
                // assisted factory needs a callback and no provider. For example, no assisted
                // factory plus a callback throws IllegalStateException. An assisted factory plus a
                // provider throws AssertionError.
                if (assistedFactory == null) {
                    if (callback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (callback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (ViewModel) callback.invoke(assistedFactory);
                }
                // Ties retainedLifecycle.a to the view model's closeables.
                Closeable closeable = retainedLifecycle::a;
                o0.b_2 closeables = viewModel.a;
                if (closeables != null) {
                    // When d is set, the closeable goes straight to o0.b_2.a instead of being
                    // queued. Otherwise it is added to c while holding a's lock.
                    if (closeables.d) {
                        o0.b_2.a(closeable);
                    } else {
                        synchronized (closeables.a) {
                            closeables.c.add(closeable);
                        }
                    }
                }
                return viewModel;
            default:
                // Builds a fresh holder for these extras and pairs it with a new
                // ActivityRetainedComponentImpl from the application's singleton component.
                PlaceOfBirthViewModel placeOfBirthViewModel = new PlaceOfBirthViewModel();
                placeOfBirthViewModel.extras = mutableCreationExtras;
                // data must be a BaseActivity, and the application is reached through its
                // application context.
                SingletonComponentImpl singletonComponent = ((SingletonComponentImpl) (u5.c_2) R2.b_2.x(u5.c_2.class, AdConfig.getApplication(((BaseActivity) this.data).getApplicationContext()))).singletonComponent;
                return new u5.d_2(new ActivityRetainedComponentImpl(singletonComponent), placeOfBirthViewModel);
        }
    }

    /**
     * Fixes kind 0 and rejects a null array before storing it.
     */
    public ViewModelFactory(Initializer[] initializers) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.data = initializers;
    }
}
