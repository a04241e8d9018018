/*
 * Adapter whose single field, target, holds the object a caller passed in or one chosen by an int
 * code, and each method casts target to the one type it needs: a window delegate, a content
 * provider client, a billing activity, a pending network result, a trace, an encoder config, a
 * view model, a crash task and others. A holder must therefore be used only with the methods
 * matching its target; other calls fail with ClassCastException. The interface methods route
 * callbacks from menus, billing results, network calls, font queries, emoji matching, WebView
 * messages and Tasks chains into that object.
 */
package app.webview;

import adevents.AdCloseListener;

import ads.AdSessionHandler;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import app.dispatch2.EventSchedulerFactory;
import app.net.coroutine.NetCall;
import app.net.coroutine.NetResponse;
import app.net.coroutine.PendingResult;
import app.net.coroutine.ResponseCallback;
import app.parcel.RequestExecutor;
import app.ui.main.MainViewModel;

import appcompat.WindowDelegate;

import backends.IndexedFactory;
import backends.PairFactory;

import boundary.BoundaryProxies;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.metrics.Trace;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;
import com.zennora.internet.speed.test.speedTestLib.models.ServersResponse;

import crash.CrashController;
import crash.CrashTask;

import di.CachedProvider;

import dispatch.Resumer;

import emoji.EmojiCallback;
import emoji.EmojiGlyph;

import flow.MutableState;
import flow.StateImpl;

import fonts.QueryClient;

import geometry.RectJson;

import handlers.AsyncHandlers;

import inject.InstanceSource;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import jsonencoding.EncoderConfig;
import jsonencoding.JsonEncoderContext;

import legacy.LegacyImpl;

import menu.MenuCallback;
import menu.MenuModel;

import modern.Api24Impl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONObject;

import paging.PageListener;

import perfmetrics.ParcelReader;

import perfproto.SessionRecord;
import perfproto.TraceRecord;
import perfproto.TraceRecordBuilder;

import perfsession.ParcelAdapter;

import persistence.StoreFactory;

import providers.ValueSource;

import repository.RepositoryHolder;

import requests.PriorityRequest;
import requests.Request;
import requests.RequestHost;
import requests.RequestTask;

import result.IntentResultParcel;
import result.ResultCallback;

import scheduling.InitializerFactory;
import scheduling.UploadFactory;

import settings.AppSettings;

import transport.Clocks;
import transport.CompositeFactory;
import transport.ExecutorSource;
import transport.TransportComponent;

import uistate.ErrorState;
import uistate.ServersState;

import webcompat.MessageListener;
import webcompat.WebMessageData;

public class ObjectHolder implements WebMessageListenerBoundaryInterface, ResultCallback, ValueSource, ResponseCallback, QueryClient, SuccessContinuation, EmojiCallback, MenuCallback, PageListener {
    /**
     * Set by a constructor and read and cast by most methods; its runtime type decides which
     * methods can be used.
     */
    public Object target;

    public ObjectHolder(Object obj) {
        this.target = obj;
    }

    /**
     * Chooses target by code: 3 gives an SDK-dependent implementation, 11 a counter at zero, 12 an
     * asynchronous main-thread Handler, 21 an empty HashSet; any other code, for example 5, gives
     * the two-slot int array that viewBoundsJson fills.
     */
    public ObjectHolder(int i) {
        if (i == 3) {
            this.target = Build.VERSION.SDK_INT >= 24 ? new Api24Impl() : new LegacyImpl();
        } else if (i == 11) {
            this.target = new AtomicInteger(0);
        } else if (i == 12) {
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            if (Build.VERSION.SDK_INT >= 28) {
                // From API 28 the platform exposes asynchronous handlers directly, so no
                // reflection is needed.
                handler = AsyncHandlers.create(mainLooper);
            } else {
                // the async constructor is hidden before API 28, so it is reached through reflection
                try {
                    handler = (Handler) Handler.class
                            .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                            .newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    // Fallback is a plain Handler on the main looper, which is not asynchronous.
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    // Exceptions thrown inside the constructor are unwrapped: runtime exceptions
                    // and errors are rethrown as they are, and checked ones are wrapped in
                    // RuntimeException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
            this.target = handler;
        } else if (i == 21) {
            this.target = new HashSet();
        } else {
            this.target = new int[2];
        }
    }

    /**
     * Wraps a CollectionItemInfo with row index i, row span i2, column index i3, column span i4,
     * heading false and selected z.
     */
    public static ObjectHolder create(int i, int i2, int i3, int i4, boolean z) {
        return new ObjectHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, z));
    }

    /**
     * Closes the action menu through the WindowDelegate target; the boolean argument is ignored.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean z) {
        ((WindowDelegate) this.target).closeActionMenu(menu);
    }

    /**
     * Page state, scroll and selection callbacks have no effect on this holder.
     */
    @Override
    public void onStateChanged(int i) {
    }

    /**
     * Forwards to the window callback with feature id 108 when one exists, and returns true in
     * both branches.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    /**
     * A null client is treated as nothing to release.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Sends the response code derived from the returned intent to the activity's receiver, logs
     * unexpected outcomes, then finishes the activity on every path.
     */
    @Override
    public void onResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        IntentResultParcel intentResultParcel = (IntentResultParcel) obj;
        Intent intent = intentResultParcel.data;
        int responseCode = zze.zzf(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.x;
        if (resultReceiver != null) {
            // A null intent still sends the code, with null extras.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = intentResultParcel.resultCode;
        // Logs unless resultCode is RESULT_OK (-1) and responseCode is 0; for example a canceled
        // result (0) is logged even when responseCode is 0.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void onScrolled(int i, float f) {
    }

    /**
     * Compares the characters from i up to i2 with the target string; a mismatch returns true and
     * leaves the glyph untouched.
     */
    @Override
    public boolean handleEmoji(CharSequence charSequence, int i, int i2, EmojiGlyph glyph) {
        if (!TextUtils.equals(charSequence.subSequence(i, i2), (String) this.target)) {
            return true;
        }
        // Keeps the low two bits, clears the rest and sets 4: flags 9 gives 1 | 4 = 5, flags 7
        // gives 3 | 4 = 7.
        glyph.flags = (glyph.flags & 3) | 4;
        return false;
    }

    @Override
    public Object getResult() {
        // Returns the holder itself.
        return this;
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public String[] getSupportedFeatures() {
        // Boundary features this listener declares; array-buffer support matches the payload type
        // 1 branch in onPostMessage.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onFailure(NetCall call, Throwable th) {
        // Completes the PendingResult target with the error; onResponse completes the same object
        // with the response instead.
        Resumer.resumeWithError((PendingResult) this.target, th);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // Returns null both for a missing client and, below, for a RemoteException, so callers
        // must handle a null cursor.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onResponse(NetCall call, NetResponse response) {
        Resumer.resumeWithResponse((PendingResult) this.target, response);
    }

    /**
     * Needs the int[2] target from the default constructor branch, which getLocationOnScreen
     * overwrites on each call.
     */
    public JSONObject viewBoundsJson(View view) {
        int[] location = (int[]) this.target;
        // A null view yields a rectangle of all zeros.
        if (view == null) {
            return RectJson.of(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(location);
        // Location comes first, then size: a 200 by 100 view at screen point (40, 300) gives
        // RectJson.of(40, 300, 200, 100).
        return RectJson.of(location[0], location[1], width, height);
    }

    /**
     * The executor is reached through the target's repository; the first argument is the request
     * cast to PriorityRequest when it is one and null otherwise, and the second wraps the request
     * in a RequestTask.
     */
    public void handleRequest(Request request) {
        ((RequestExecutor) ((RepositoryHolder) ((RequestHost) this.target).repository).handler).execute(request instanceof PriorityRequest ? (PriorityRequest) request : null, new RequestTask(request));
    }

    /**
     * Builds the transport component graph from the Context target, creating each factory before
     * the factories that take it.
     */
    public TransportComponent createConfig() {
        Context context = (Context) this.target;
        if (context == null) {
            // A null context fails with the message "android.content.Context must be set".
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        TransportComponent component = new TransportComponent();
        component.executor = CachedProvider.wrap(ExecutorSource.instance);
        IndexedFactory contextFactory = new IndexedFactory(context, 1);
        component.context = contextFactory;
        IndexedFactory creationContextFactory = new IndexedFactory(contextFactory, 0);
        component.backendRegistry = CachedProvider.wrap(new PairFactory(contextFactory, creationContextFactory, 0));
        component.storeConfig = new StoreFactory(component.context, 1);
        InstanceSource storeName = CachedProvider.wrap(new StoreFactory(component.context, 0));
        // One eventStore instance is passed into several slots of the work scheduler, scheduler,
        // uploader and initializer, so all of them share it.
        InstanceSource eventStore = CachedProvider.wrap(new PairFactory(component.storeConfig, storeName, 1));
        component.eventStore = eventStore;
        Clocks clocks = new Clocks(1);
        CompositeFactory workScheduler = new CompositeFactory(component.context, eventStore, clocks, 1);
        EventSchedulerFactory scheduler = new EventSchedulerFactory(component.executor, component.backendRegistry, workScheduler, eventStore, eventStore);
        UploadFactory uploader = new UploadFactory(component.context, component.backendRegistry, eventStore, workScheduler, component.executor, eventStore, eventStore);
        InitializerFactory initializer = new InitializerFactory(component.executor, eventStore, workScheduler, eventStore);
        // Runtime is created last because it combines the scheduler, uploader and initializer
        // built above.
        component.runtime = CachedProvider.wrap(new CompositeFactory(scheduler, uploader, initializer, 0));
        return component;
    }

    /**
     * Converts the Trace target into a TraceRecord, recursing into each subtrace by wrapping it in
     * a new holder.
     */
    public TraceRecord toTraceRecord() {
        TraceRecordBuilder builder = TraceRecord.newBuilder();
        builder.setName(((Trace) this.target).d);
        builder.setStartTime(((Trace) this.target).k.a);
        Trace current = (Trace) this.target;
        builder.setDuration(current.k.c(current.l));
        // Each counter is added with its current count and its name.
        for (ParcelReader counter : (Collection<ParcelReader>) ((Trace) this.target).e.values()) {
            String name = counter.name;
            builder.putCounter(counter.count.get(), name);
        }
        ArrayList subtraces = ((Trace) this.target).h;
        if (!subtraces.isEmpty()) {
            int size = subtraces.size();
            int i = 0;
            // Index loop over the size read before the loop; recursion depth follows how deeply
            // subtraces are nested.
            while (i < size) {
                Object obj = subtraces.get(i);
                i++;
                Trace subtrace = (Trace) obj;
                builder.addSubtrace(new ObjectHolder(subtrace).toTraceRecord());
            }
        }
        builder.putAttributes(((Trace) this.target).getAttributes());
        Trace trace = (Trace) this.target;
        List sessions;
        // The session list is copied while its lock is held, null entries are dropped, and the
        // copy is made unmodifiable before conversion outside the lock.
        synchronized (trace.g) {
            ArrayList list = new ArrayList<>();
            for (ParcelAdapter session : (List<ParcelAdapter>) trace.g) {
                if (session != null) {
                    list.add(session);
                }
            }
            sessions = Collections.unmodifiableList(list);
        }
        SessionRecord[] records = ParcelAdapter.toRecords(sessions);
        // toRecords may return null, in which case no sessions are added.
        if (records != null) {
            builder.addSessions(Arrays.asList(records));
        }
        return (TraceRecord) builder.build();
    }

    @Override
    public Object getContext() {
        // Returns the Context stored in the AdCloseListener target.
        return (Context) ((AdCloseListener) this.target).context;
    }

    /**
     * Turns a boundary message into WebMessageData and delivers it, with a ReplyProxy, to the
     * MessageListener target.
     */
    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryProxies.cast(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        AdSessionHandler[] portHandlers = new AdSessionHandler[ports.length];
        for (int i = 0; i < ports.length; i++) {
            AdSessionHandler portHandler = new AdSessionHandler((byte) 0, 11);
            portHandler.port = (WebMessagePortBoundaryInterface) BoundaryProxies.cast(WebMessagePortBoundaryInterface.class, ports[i]);
            portHandlers[i] = portHandler;
        }
        WebMessageData message;
        // With the payload gate on, type 0 is read as a string and type 1 as an array buffer; any
        // other type leaves message null. With the gate off, the plain getData string is used.
        if (WebViewFeatures.messagePayload.isEnabled()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryProxies.cast(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = payload.getType();
            if (type == 0) {
                message = new WebMessageData(payload.getAsString());
            } else if (type == 1) {
                message = new WebMessageData(payload.getAsArrayBuffer());
            } else {
                message = null;
            }
        } else {
            message = new WebMessageData(webMessageBoundaryInterface.getData());
        }
        // Messages of an unknown payload type are dropped without calling the listener.
        if (message == null) {
            return;
        }
        JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryProxies.cast(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        // The peer comes from getOrCreatePeer, given a PeerFactory that builds a ReplyProxy around
        // the same boundary reply proxy.
        ReplyProxy replyProxy = (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface));
        ((MessageListener) this.target).onPostMessage(webView, message, uri, z, replyProxy);
    }

    /**
     * Encodes obj as JSON using the encoders and the null-value flag from the EncoderConfig
     * target.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig config = (EncoderConfig) this.target;
            JsonEncoderContext encoder = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoder.add(obj);
            encoder.finish();
            // Flushing moves any buffered output into the StringWriter before it is read.
            encoder.writer.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * Replaces the UI state with an ErrorState built from the check_error string resource, calling
     * update with null as its first argument.
     */
    public void showError(String error) {
        MainViewModel mainViewModel = (MainViewModel) this.target;
        MutableState state = (MutableState) mainViewModel.uiState.getValue();
        String string = mainViewModel.context.getString(R.string.check_error);
        ErrorState content = new ErrorState(string);
        StateImpl stateImpl = (StateImpl) state;
        stateImpl.update(null, content);
    }

    public void showServers(ServersResponse response) {
        MainViewModel mainViewModel = (MainViewModel) this.target;
        ((MutableLiveData) mainViewModel.providerData.getValue()).postValue(response.getProvider());
        List<STServer> servers = response.getServers();
        // A null server list leaves the previous UI state in place.
        if (servers != null) {
            MutableState state = (MutableState) mainViewModel.uiState.getValue();
            ServersState content = new ServersState(servers);
            StateImpl stateImpl = (StateImpl) state;
            stateImpl.update(null, content);
        }
    }

    /**
     * Continuation run after settings load: null settings log a warning and give a task already
     * completed with null, so the chain does not fail.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        CrashController controller = ((CrashTask) this.target).controller;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // The returned task completes once both pending-event logging and report sending have
        // completed.
        return Tasks.whenAll(CrashController.logPendingEvents(controller), controller.reporter.sendReports(controller.worker.executor, null));
    }

    /**
     * Leaves target null; close and query then do nothing, while createConfig throws
     * IllegalStateException.
     */
    public ObjectHolder() {
    }
}
