/*
 * Handles messages in one of three modes fixed by the constructor used. Mode 0 runs on the main
 * looper and, while its weakly held GifDrawable is alive, invalidates it on what -1 and otherwise
 * throws if the drawable's h collection is not empty. Mode 1 uses the creating thread's looper and
 * either routes dialog button messages to their click listener or dismisses a dialog. Mode 2 runs
 * on the main looper and turns a session update message into a coroutine on the background
 * dispatcher.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Coroutines;

import dispatch.DispatcherContext;

import sessions.SessionUpdateBlock;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import pl.droidsonroids.gif.GifDrawable;

public final class MultiModeHandler extends Handler {
    public final int mode;
    public Object ref; // WeakReference to the drawable (0) or dialog (1), or the background dispatcher (2)

    public MultiModeHandler(GifDrawable drawable) {
        super(Looper.getMainLooper());
        this.mode = 0;
        // Held weakly so queued messages do not keep the drawable alive; once it is collected,
        // messages are ignored.
        this.ref = new WeakReference(drawable);
    }

    public MultiModeHandler() {
        super();
        // ref stays null here, so button messages pass a null dialog to the listener unless a
        // caller first stores the dialog's WeakReference.
        this.mode = 1;
    }

    public MultiModeHandler(DispatcherContext backgroundDispatcher) {
        super(Looper.getMainLooper());
        this.mode = 2;
        Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
        this.ref = backgroundDispatcher;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (mode) {
            case 0: {
                GifDrawable drawable = (GifDrawable) ((WeakReference) ref).get();
                if (drawable != null) {
                    int i = message.what;
                    if (i == -1) {
                        drawable.invalidateSelf();
                        return;
                    }
                    Iterator iterator = drawable.h.iterator();
                    if (iterator.hasNext()) {
                        throw new IllegalStateException(String.valueOf(iterator));
                    }
                }
                return;
            }

            case 1: {
                int what = message.what;
                // -1, -2 and -3 are the DialogInterface button indices, and for them message.obj
                // must be an OnClickListener. For what 1 it must be the DialogInterface to
                // dismiss, and other codes are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj)
                        .onClick((DialogInterface) ((WeakReference) ref).get(), message.what);
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 3) {
                    BaseBundle data = message.getData();
                    String stringExtra;
                    // A missing bundle or extra becomes an empty string, so the coroutine never
                    // receives null.
                    if (data == null || (stringExtra = data.getString("SessionUpdateExtra")) == null) {
                        stringExtra = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received.");
                    Coroutines.launch(Coroutines.scopeOf((DispatcherContext) ref), null, null,
                            new SessionUpdateBlock(stringExtra, null), 3);
                } else {
                    Log.w("SessionLifecycleClient",
                            "Received unexpected event from the SessionLifecycleService: " + message);
                    // Unexpected codes are logged as a warning and then passed to Handler's
                    // default handling.
                    super.handleMessage(message);
                }
            }
        }
    }
}
