/*
 * Returns a different lazily built value for each integer kind, reading the one payload object as
 * whatever type that kind needs. A caller pairs a payload with a kind, and each invoke casts the
 * payload and either returns the built object or performs a side effect and returns Unit. The
 * kinds cover compiled SQL statements and database open helpers, a shared-preferences cache, view
 * bindings that report the first missing view, serialization descriptors, saved-state handle
 * lookup, and building and restoring a NavController for a nav host fragment. The only state that
 * outlives a call is what a branch writes into a static field or into the payload objects
 * themselves.
 */
package app.dispatch;

import database.DatabaseWrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.I_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import navstate.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.data.TestDataHelper_Impl;
import com.zennora.internet.speed.test.ui.history.HistoryFragment;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;
import com.zennora.internet.speed.test.ui.map.MapFragment;
import com.zennora.internet.speed.test.ui.onboarding.OnBoardingActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import plugins.DescriptorHashes;
import plugins.SingletonSerializer;

import androidx.navigation.NavigatorProvider;
import navigation.NavController;
import androidx.navigation.NavInflater;
import navigation.NavBackStackEntry;
import navigation.SavedNavEntry;
import navigation.NavDeepLink;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import navstate.SavedStateBinding;
import navstate.SavedStateViewModel;
import navstate.NavControllerImpl;
import actions.AdSessionHandler;
import callbacks.IntCallback;
import prefs.AdPreferences;
import kotlin.Lazy;
import kotlin.Unit;
import util.AnalyticsLogger;
import util.AdConfig;
import owners.LifecycleOwnerHolder;
import owners.LifecycleObserverAdapter;
import navlifecycle.NavLifecycleObserver;
import kotlin.jvm.functions.Function0;
import sqlite.SupportOpenHelper;
import sqlite.DatabaseConfig;
import app.adapter.PagingDataAdapter;
import runtime.ArrayViews;
import kotlin.jvm.internal.Intrinsics;
import runtime.Reflections;
import app.ads.interstitial.InterstitialAdManager;
import app.history.HistoryRepository;
import app.history.PageLoader;
import databinding.LanguageBinding;
import databinding.OnBoardingScreenBinding;
import app.history.support.HistoryViewModel;
import storage.EntryRepository;
import serializers.PolymorphicTypeSerializer;
import descriptors.ContextAwareDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorImpl;
import descriptors.PolymorphicKinds;
import descriptors.StructureKinds;
import builders.DescriptorFactory;
import reflect.ClassRef;
import reflect.TypeEntry;

public final class SwitchCallable implements Function0 {
    /**
     * Picks the branch in invoke. Kinds 0 to 19 each have their own case, and any other value
     * falls to the default, which treats the payload as a deep-link URI pattern.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the chosen kind casts it to, or invoke fails with
     * ClassCastException.
     */
    public final Object payload;

    /**
     * The arguments come payload first, then kind, which is the reverse of the field order.
     */
    public SwitchCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object obj = this.payload;
        // Only kind 11 uses this. It starts at the adContainer id because that is the first view
        // checked, and each later step moves it forward before its own lookup, so an error names
        // the first view that was not found.
        int missingId = R.id.adContainer;
        switch (selector) {
            case 0:
                // The payload must be an Object array. A primitive array fails the cast.
                return ArrayViews.wrap((Object[]) obj);
            case 1:
                DatabaseWrapper databaseWrapper = (DatabaseWrapper) obj;
                String sql = databaseWrapper.sql();
                RoomDatabase database = databaseWrapper.database;
                // Dereferences the database so that a null database fails here with
                // NullPointerException, before the thread assertions run.
                database.getClass();
                // These assertions reject calls from the main thread and calls made inside a
                // suspending transaction. Only then is the wrapper's SQL compiled against the
                // writable database, which getWritableDatabase opens if it is not open yet.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
            case 2:
                // Passes the literal name ":memory:" to the payload's open method and returns
                // whatever that method returns.
                return ((AdPreferences) obj).open(":memory:");
            case 3:
                LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) obj;
                // Builds a new adapter around the holder on every call and adds it to the holder's
                // own lifecycle.
                lifecycleOwnerHolder.getLifecycle().addObserver(new LifecycleObserverAdapter(lifecycleOwnerHolder, 0));
                return unitValue;
            case 4:
                Context context = ((AdPreferences) obj).context;
                // The first call on any instance fills the static field with the preferences file
                // named by the app_name string, opened in mode 0 (MODE_PRIVATE). Later calls skip
                // this and return the cached object whatever context the new payload carries.
                if (EntryRepository.preferences == null) {
                    SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                    Intrinsics.checkNotNullParameter(preferences, "<set-?>");
                    EntryRepository.preferences = preferences;
                }
                SharedPreferences sharedPreferences = EntryRepository.preferences;
                if (sharedPreferences != null) {
                    return sharedPreferences;
                }
                // throwUninitializedPropertyAccessException is expected to throw; the throw after
                // it keeps the branch from falling into the next case.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            case 5:
                DatabaseConfig databaseConfig = (DatabaseConfig) obj;
                SupportSQLiteOpenHelper.Callback openHelperCallback = databaseConfig.callback;
                Context configContext = databaseConfig.context;
                String databaseName = databaseConfig.name;
                SQLiteOpenHelper openHelper;
                // A file database needs both a name and useNoBackupDirectory; it then lives in the
                // no-backup directory, which Android leaves out of automatic backup.
                if (databaseName != null && databaseConfig.useNoBackupDirectory) {
                    Intrinsics.checkNotNullParameter(configContext, "context");
                    File noBackupFilesDir = configContext.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    // The database file goes in the no-backup directory under its given name. For
                    // example, a name of "app.db" becomes the absolute path of
                    // noBackupFilesDir/app.db.
                    openHelper = new SupportOpenHelper(configContext, new File(noBackupFilesDir, databaseName).getAbsolutePath(), new IntCallback(3), openHelperCallback);
                } else {
                    // A null name, or a name used without useNoBackupDirectory, is handed to the
                    // helper unchanged.
                    openHelper = new SupportOpenHelper(configContext, databaseName, new IntCallback(3), openHelperCallback);
                }
                // Write-ahead logging is set on the helper before it is returned, so callers
                // receive a helper that already follows the config.
                openHelper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                return openHelper;
            case 6:
                // Returns the payload unchanged, which makes this instance a constant supplier.
                return obj;
            case 7:
                // The payload must be the generated helper implementation, and the repository is
                // built on top of it.
                return new HistoryRepository((TestDataHelper_Impl) obj);
            case 8:
                // Fetches the saved-state-handles view model scoped to the given owner's store.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) obj);
            case 9:
                HistoryFragment historyFragment = (HistoryFragment) obj;
                // The adapter's data observer is a callback bound to the fragment.
                IntCallback intCallback = new IntCallback(historyFragment, 11);
                PagingDataAdapter pagingDataAdapter = new PagingDataAdapter();
                pagingDataAdapter.dataObserver = intCallback;
                // Labels show month and day on one line and a 12-hour time without an AM/PM marker
                // on the next. For example, March 5 at 14:07 is shown as "03-05 \n 02:07".
                pagingDataAdapter.dateFormat = new SimpleDateFormat("MM-dd \n hh:mm");
                return pagingDataAdapter;
            case 10:
                // The loader reads from the view model's repository and not from the view model
                // itself.
                return new PageLoader(((HistoryViewModel) obj).repository);
            case 11:
                // The layout is inflated with no parent and not attached, and its root must be a
                // ConstraintLayout or the cast below fails.
                View languageView = ((LanguageActivity) obj).getLayoutInflater().inflate(R.layout.activity_language, null, false);
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(languageView, R.id.adContainer);
                if (linearLayout != null) {
                    missingId = R.id.doneButton;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(languageView, R.id.doneButton);
                    if (materialTextView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) languageView;
                        missingId = R.id.languageList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(languageView, R.id.languageList);
                        if (recyclerView != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(languageView, R.id.toolbar);
                            if (materialToolbar != null) {
                                return new LanguageBinding(constraintLayout, linearLayout, materialTextView, recyclerView, materialToolbar);
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. For example, if the adContainer and
                // doneButton views exist but languageList does not, missingId holds languageList
                // and the message ends with that view's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(languageView.getResources().getResourceName(missingId)));
            case 12:
                MapFragment mapFragment = (MapFragment) obj;
                InterstitialAdManager interstitialAdManager = mapFragment.interstitialController;
                // The interstitial controller must be set before this runs; otherwise
                // throwUninitializedPropertyAccessException reports it by name.
                if (interstitialAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialController");
                    throw null;
                }
                // The interstitial is shown against the fragment's host activity, using the
                // configured placement and a handler built around the fragment. The remaining
                // arguments are passed exactly as written.
                InterstitialAdManager.showInterstitial(interstitialAdManager, mapFragment.hostActivity(), AdConfig.placement, new AdSessionHandler(mapFragment, 17), null, "MapFragment", 56);
                return unitValue;
            case 13:
                PolymorphicTypeSerializer polymorphicSerializer = (PolymorphicTypeSerializer) obj;
                // Builds an open polymorphic descriptor with no element descriptors, whose builder
                // callback holds the serializer.
                DescriptorImpl polymorphicDescriptor = DescriptorFactory.build("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new Descriptor[0], new DescriptorBuilder(polymorphicSerializer, 9));
                ClassRef baseClass = polymorphicSerializer.baseClass;
                Intrinsics.checkNotNullParameter(baseClass, "context");
                // Pairs that descriptor with the serializer's base class, and the base class must
                // not be null.
                return new ContextAwareDescriptor(polymorphicDescriptor, baseClass);
            case 14:
                // Only the first entry of the list is built. An empty list throws
                // IndexOutOfBoundsException.
                return ((TypeEntry) ((ArrayList) obj).get(0)).build();
            case 15:
                View onBoardingView = ((OnBoardingActivity) obj).getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
                // Unlike kind 11, this branch records the failing id after a lookup fails. The
                // starting value covers a missing adContainer, and the order checked is
                // adContainer, skipButton, nextButton, viewPager, dotsIndicator.
                int missingViewId = R.id.adContainer;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(onBoardingView, R.id.adContainer);
                if (linearLayout2 != null) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(onBoardingView, R.id.skipButton);
                    if (shapeableImageView != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) onBoardingView;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(onBoardingView, R.id.nextButton);
                        if (materialButton != null) {
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(onBoardingView, R.id.viewPager);
                            if (viewPager2 != null) {
                                WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(onBoardingView, R.id.dotsIndicator);
                                if (wormDotsIndicator != null) {
                                    return new OnBoardingScreenBinding(constraintLayout2, linearLayout2, shapeableImageView, materialButton, viewPager2, wormDotsIndicator);
                                }
                                missingViewId = R.id.dotsIndicator;
                            } else {
                                missingViewId = R.id.viewPager;
                            }
                        } else {
                            missingViewId = R.id.nextButton;
                        }
                    } else {
                        missingViewId = R.id.skipButton;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(onBoardingView.getResources().getResourceName(missingViewId)));
            case 16:
                DescriptorImpl descriptorImpl = (DescriptorImpl) obj;
                // The hash is computed from both the descriptor and its element serializers.
                return DescriptorHashes.compute(descriptorImpl, descriptorImpl.elementSerializers);
            case 17:
                SingletonSerializer singletonSerializer = (SingletonSerializer) obj;
                // Builds an object-kind descriptor named "kotlin.Unit" with no element
                // descriptors.
                return DescriptorFactory.build("kotlin.Unit", StructureKinds.OBJECT, new Descriptor[0], new DescriptorBuilder(singletonSerializer, 11));
            case 18:
                SavedStateBinding savedStateBinding = ((NavBackStackEntry) obj).impl;
                // There are three outcomes, checked in this order: not yet attached throws;
                // attached and not destroyed returns the handle; destroyed throws.
                if (!savedStateBinding.attached) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                } else if (savedStateBinding.lifecycleRegistry.d != Lifecycle.State.DESTROYED) {
                    // The view model is requested from the binding's owner through its lazily
                    // created default factory, and its handle is returned.
                    return ((SavedStateViewModel) ViewModelProviders.create(savedStateBinding.owner, (ViewModelProvider.Factory) savedStateBinding.defaultFactory.getValue()).a(Reflections.classOf(SavedStateViewModel.class))).handle;
                } else {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
            case 19:
                NavHostFragment navHostFragment = (NavHostFragment) obj;
                Context hostContext = navHostFragment.getContext();
                // This check comes before any other work, so a detached fragment leaves no
                // observer or navigator registered.
                if (hostContext == null) {
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                }
                NavController navController = new NavController(hostContext);
                NavControllerImpl controllerImpl = navController.impl;
                NavLifecycleObserver navLifecycleObserver = controllerImpl.lifecycleObserver;
                NavigatorProvider navigatorProvider = controllerImpl.navigatorProvider;
                // When the owner changes, the observer is removed from the old owner's lifecycle
                // before it is added to the fragment's, so it never follows two lifecycles at
                // once.
                if (!navHostFragment.equals(controllerImpl.lifecycleOwner)) {
                    LifecycleOwner previousOwner = controllerImpl.lifecycleOwner;
                    if (previousOwner != null) {
                        Lifecycle lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(navLifecycleObserver);
                        }
                    }
                    controllerImpl.lifecycleOwner = navHostFragment;
                    navHostFragment.getLifecycle().addObserver(navLifecycleObserver);
                }
                ViewModelStore viewModelStore = navHostFragment.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
                // The controller's view model may only be swapped while its back queue is empty,
                // because entries already on it belong to the old store.
                if (!Intrinsics.areEqual(controllerImpl.viewModel, AdConfig.navViewModelFor(viewModelStore))) {
                    if (!controllerImpl.backQueue.isEmpty()) {
                        throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                    }
                    controllerImpl.viewModel = AdConfig.navViewModelFor(viewModelStore);
                }
                Context dialogContext = navHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext(...)");
                FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Dialog destinations get a navigator that uses the fragment's child fragment
                // manager.
                navigatorProvider.addNavigator(new DialogFragmentNavigator(dialogContext, childFragmentManager));
                Context fragmentContext = navHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(fragmentContext, "requireContext(...)");
                FragmentManager childFragmentManager2 = navHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                // For example, a host fragment added without an id reports 0, and its destinations
                // then go into the default container instead.
                int id = navHostFragment.getId();
                // Fragments without a usable id host their destinations in the default container
                if (id == 0 || id == -1) {
                    id = R.id.nav_host_fragment_container;
                }
                // Fragment destinations are placed in the container id worked out above, through
                // the same child fragment manager.
                navigatorProvider.addNavigator(new FragmentNavigator(fragmentContext, childFragmentManager2, id));
                // The registry gives back restored state only once per key, so later calls see
                // null and skip the whole restore block.
                Bundle savedState = navHostFragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:navControllerState");
                if (savedState != null) {
                    // Setting the class loader lets the parcelables inside the bundle be
                    // unmarshalled with the app's own classes.
                    savedState.setClassLoader(hostContext.getClassLoader());
                    LinkedHashMap backStackStates = controllerImpl.backStackStates;
                    Bundle navigatorState;
                    // If the key is absent the navigator state stays null. If the key is present
                    // but maps to null, reportMissingKey is called and the following throw keeps
                    // the branch from going on.
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            AdConfig.reportMissingKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    controllerImpl.navigatorStateToRestore = navigatorState;
                    // When the back-stack key is missing this is null and not an empty array.
                    controllerImpl.backStackToRestore = savedState.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) AnalyticsLogger.readBundleList(savedState, "android-support-nav:controller:backStack")
                            .toArray(new Bundle[0]) : null;
                    // The map is cleared before it is refilled, so it holds only the entries
                    // restored below.
                    backStackStates.clear();
                    // Both keys must be present. The two lists are parallel, and an empty string
                    // id means null. For example, dest ids [10, 20] with ids ["a", ""] give the
                    // map {10: "a", 20: null}. An id list shorter than the int array throws
                    // IndexOutOfBoundsException.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            AdConfig.reportMissingKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List<String> backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            AdConfig.reportMissingKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        for (int destinationId : intArray) {
                            int nextIndex = index + 1;
                            Integer destinationKey = Integer.valueOf(destinationId);
                            String backStackId = backStackIds.get(index);
                            controllerImpl.backStackMap.put(destinationKey, Intrinsics.areEqual(backStackId, "") ? null : backStackId);
                            index = nextIndex;
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateKeys = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateKeys == null) {
                            AdConfig.reportMissingKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String stateKey : stateKeys) {
                            // Each listed key has its own bundle list under this prefix. A key
                            // that is listed but has no stored list is skipped and adds nothing.
                            String entryKey = "android-support-nav:controller:backStackStates:" + stateKey;
                            Intrinsics.checkNotNullParameter(entryKey, "key");
                            if (savedState.containsKey(entryKey)) {
                                ArrayList stateList = AnalyticsLogger.readBundleList(savedState, "android-support-nav:controller:backStackStates:" + stateKey);
                                // The deque is sized to the list, and each bundle becomes one
                                // saved entry, kept in the same order.
                                EntryDeque entryDeque = new EntryDeque(stateList.size());
                                for (Object savedEntry : stateList) {
                                    entryDeque.addLast(new SavedNavEntry((Bundle) savedEntry));
                                }
                                backStackStates.put(stateKey, entryDeque);
                            }
                        }
                    }
                    // Reading the key with defaults false and then true tells an absent key apart
                    // from a stored false. Stored true gives true, stored false gives false, and
                    // an absent key gives null, which then becomes false.
                    boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean handledFlag;
                    if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handledFlag = null;
                    } else {
                        handledFlag = deepLinkHandled;
                    }
                    navController.deepLinkHandled = handledFlag != null ? handledFlag.booleanValue() : false;
                }
                // Registers the controller's provider under the same key that was just consumed,
                // so the next save writes state this block can read back.
                navHostFragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:navControllerState", new I_2(navController, 4));
                BaseBundle graphState = navHostFragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:graphId");
                if (graphState != null) {
                    // A graph id from restored state overrides whatever the field held.
                    navHostFragment.graphId = graphState.getInt("android-support-nav:fragment:graphId");
                }
                navHostFragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:graphId", new I_2(navHostFragment, 5));
                int graphId = navHostFragment.graphId;
                Lazy graphProvider = navController.graphProvider;
                // The graph id comes first from the restored or preset field, and start arguments
                // are not used on that path. Otherwise the arguments' graph id is used together
                // with their start destination arguments. If both are 0, no graph is set.
                if (graphId != 0) {
                    controllerImpl.setGraph(((NavInflater) graphProvider.getValue()).inflate(graphId), null);
                } else {
                    Bundle arguments = navHostFragment.getArguments();
                    int startGraphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                    Bundle startArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (startGraphId != 0) {
                        controllerImpl.setGraph(((NavInflater) graphProvider.getValue()).inflate(startGraphId), startArgs);
                    }
                }
                return navController;
            default:
                // Every kind outside 0 to 19 lands here. The payload must be a non-null String, or
                // checkNotNullParameter throws.
                String uriPattern = (String) obj;
                Intrinsics.checkNotNullParameter(uriPattern, "uriPattern");
                return new NavDeepLink(uriPattern, null, null);
        }
    }
}
