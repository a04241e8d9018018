/*
 * Packs a call and up to four arguments into a Runnable so the call can run later. run() switches
 * on kind, casts the four slots to the types that branch expects, and forwards them. Kind 0
 * schedules an event through an EventScheduler, and kinds 1 to 16 each pass their slots to one
 * static helper. Every other kind writes user metadata for a session. Each slot's type must match
 * its kind, or the cast throws ClassCastException when the task runs.
 */
package app.dispatch2;

import F3.r_2;

import P1.g_2;

import S1.i;
import S1.j_2;

import T1.h_2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.a1_2;
import com.applovin.impl.g0_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.sdk.AppLovinAd;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.ump.FormError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.AdPayload;

import g3.f_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.Lazy;

import n.g1_2;

import org.json.JSONObject;

/** Runs one of several deferred actions, picked by kind; the four slots hold that action's arguments. */
public final class TaskRunnable implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * kind comes last in the parameter list, after the four slots, unlike the field order.
   */
  public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        {
          EventScheduler scheduler = (EventScheduler) first;
          j_2 context = (j_2) second;
          String backendName = context.a;
          g_2 callback = (g_2) third;
          i event = (i) fourth;
          Logger log = EventScheduler.log;
          try {
            // Looks up the backend by the name in the context's a field. An unregistered name is
            // not thrown; it is logged and sent to the callback as an IllegalArgumentException.
            h_2 backend = scheduler.backends.a(backendName);
            if (backend == null) {
              String message = "Transport backend '" + backendName + "' is not registered";
              log.warning(message);
              callback.b(new IllegalArgumentException(message));
            } else {
              // The backend transforms the event first, so the queued work carries the decorated
              // event, not the one passed in.
              i decorated = ((Q1.c_2) backend).a(event);
              a2.c_2 runner = scheduler.runner;
              // Wraps scheduler, context and decorated event in an r_2 of kind 4 and gives it to
              // the runner through n.
              r_2 work = new r_2(scheduler, context, decorated, 4);
              ((Z1.i) runner).n(work);
              // null reports success right after the work is handed to runner.
              callback.b(null);
            }
          } catch (Exception e) {
            // Exceptions from lookup, decoration or queueing are logged with their message and
            // handed to the same callback.
            log.warning("Error scheduling event " + e.getMessage());
            callback.b(e);
          }
          return;
        }
      // Kinds 1 to 16 only cast and forward. The slot order in each case fixes the order in which
      // the producer must fill first to fourth.
      case 1:
        a1_2.b((a1_2) first, (com.applovin.impl.adview.a_2) second, (Activity) third, (String) fourth);
        return;
      case 2:
        {
          h2_2 adHelper = (h2_2) first;
          ViewGroup container = (ViewGroup) second;
          // The container from slot two is passed last, after slots three and four.
          h2_2.e(adHelper, (Activity) third, (AppLovinFullscreenAdViewObserver) fourth, container);
          return;
        }
      case 3:
        com.applovin.impl.i.a((com.applovin.impl.i) first, (com.applovin.impl.i.b_2) second, (String) third,
            (String) fourth);
        return;
      case 4:
        l2_2.r((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third,
            (AppLovinAdViewDisplayErrorCode) fourth);
        return;
      case 5:
        MaxFullscreenAdImpl.g((MaxFullscreenAdImpl) first, (Activity) second, (Context) third,
            (com.applovin.impl.h_2) fourth);
        return;
      case 6:
        MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) first, (String) second, (String) third, (Activity) fourth);
        return;
      case 7:
        {
          com.applovin.impl.privacy.cmp.a_2 consentFlow = (com.applovin.impl.privacy.cmp.a_2) first;
          FormError formError = (FormError) second;
          // consentFlow and formError, from slots one and two, are passed after slots three and
          // four.
          com.applovin.impl.privacy.cmp.a_2.g((g0_2) third,
              (com.applovin.impl.privacy.cmp.a_2.a_3) fourth, consentFlow, formError);
          return;
        }
      case 8:
        EventServiceImpl.b((EventServiceImpl) first, (String) second, (Map) third, (Map) fourth);
        return;
      case 9:
        com.applovin.impl.sdk.c_2.b((com.applovin.impl.sdk.c_2) first, (File) second,
            (com.applovin.impl.sdk.c_2.c_3) third, (com.applovin.impl.sdk.c_2.a_2) fourth);
        return;
      case 10:
        ImageViewUtils.e((String) first, (k_2) second, (ImageView) third, (Uri) fourth);
        return;
      case 11:
        z1_2.a((z1_2) first, (String) second, (y1_2) third, (JSONObject) fourth);
        return;
      case 12:
        MintegralMediationAdapter.a((MintegralMediationAdapter) first, (Map) second, (Context) third,
            (InitializationCompleteCallback) fourth);
        return;
      case 13:
        VungleInitializer.a((Context) first, (String) second, (VungleInitializer) third, (Lazy) fourth);
        return;
      case 14:
        BaseAdLoader$assetDownloadListener$1.a((File) first, (BaseAdLoader$assetDownloadListener$1) second,
            (DownloadRequest) third, (BaseAdLoader) fourth);
        return;
      case 15:
        MraidJsLoader$downloadJs$1$2.b((File) first, (File) second, (AdPayload) third, (File) fourth);
        return;
      case 16:
        MraidJsLoader$downloadJs$1$2.a((AssetDownloadListener.DownloadError) first, (DownloadRequest) second,
            (AdPayload) third, (File) fourth);
        return;
      default:
        {
          // Every kind not matched above, including negative values, runs this branch. It expects
          // a holder, session id, key map and rollout list in the four slots.
          g1_2 holder = (g1_2) first;
          String sessionId = (String) second;
          Map keys = (Map) third;
          List rollouts = (List) fourth;
          g3.g_2 store = (g3.g_2) holder.a;
          AtomicMarkableReference userIdRef = (AtomicMarkableReference) holder.g;
          // user-data is written only when a user id is set. Keys and rollouts below are stored
          // either way.
          if (userIdRef.getReference() != null) {
            String userId = (String) userIdRef.getReference();
            File file = store.a.b(sessionId, "user-data");
            BufferedWriter writer = null;
            try {
              // The document holds a single field, userId, and is serialized before the file is
              // opened.
              JSONObject object = new f_2();
              object.put("userId", userId);
              String json = object.toString();
              // The character encoding comes from g3.g_2.b. FileOutputStream replaces any existing
              // contents of the session's user-data file.
              writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), g3.g_2.b));
              writer.write(json);
              writer.flush();
            } catch (Exception e) {
              // Write errors are only logged, so keys and rollouts are still saved after a failed
              // user-data write.
              Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
            } finally {
              // This runs even when opening the stream threw, so writer can still be null here.
              e3.f_2.b(writer, "Failed to close user metadata file.");
            }
          }
          // Empty key maps and empty rollout lists skip their store calls.
          if (!keys.isEmpty()) {
            store.h(sessionId, keys, false);
          }
          if (!rollouts.isEmpty()) {
            store.i(sessionId, rollouts);
          }
          return;
        }
    }
  }
}
