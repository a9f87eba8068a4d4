/*
 * Packs many small callbacks into one class. Each instance holds an integer kind plus a target and
 * an argument, and whichever interface method the caller invokes casts those two fields to the
 * types that method expects. Where one interface method serves several uses, kind picks the static
 * helper that receives target and argument, and unmatched kinds fall to the default branch.
 * Constructor arguments must suit the method that will be called, because a mismatch fails with a
 * ClassCastException at call time, not at construction.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.talvora.gallery.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DeferredCallback
        implements Callback2, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        SynchronizationGuard.CriticalSection, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, Continuation,
        Listener {

    /**
     * Selects the branch in methods that switch on it. Methods that don't switch ignore it.
     */
    public final int kind;
    /**
     * First payload. Its runtime type depends on the callback role, for example an EventTime for
     * analytics events or an Animator for onCancel.
     */
    public final Object target;
    public final Object argument;

    public DeferredCallback(int Kind, Object Target, Object Argument) {
        this.kind = Kind;
        this.target = Target;
        this.argument = Argument;
    }

    @Override
    public final void bindStickerText(int color, String txt) {
        ViewHolderBase holder = (ViewHolderBase) this.target;
        View sticker = (View) this.argument;
        TextView textSticker = (TextView) sticker.findViewById(R.id.text_sticker_tv);
        if (textSticker != null && holder.stickerViews.contains(sticker) && !TextUtils.isEmpty(txt)) {
            textSticker.setText(txt);
            textSticker.setTextColor(color);
            // Reapplies the sticker's current layout params through the window manager after its
            // text changed.
            holder.windowManager.updateViewLayout(sticker, sticker.getLayoutParams());
            int indexOf = holder.stickerViews.indexOf(sticker);
            if (indexOf > -1) {
                holder.stickerViews.set(indexOf, sticker);
            }
        }
    }

    @Override
    public final List create(int idx, TrackGroup tg, int[] format) {
        switch (this.kind) {
            case 15:
                return DefaultTrackSelector.a(
                        (DefaultTrackSelector.Parameters) this.target,
                        (int[]) this.argument,
                        idx, tg, format);

            default:
                return DefaultTrackSelector.d(
                        (DefaultTrackSelector.Parameters) this.target,
                        (String) this.argument,
                        idx, tg, format);
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 3:
                return Uploader.e(
                        (Uploader) this.target,
                        (Iterable) this.argument);

            default:
                return Uploader.h(
                        (Uploader) this.target,
                        (Map) this.argument);
        }

    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;

        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        switch (this.kind) {

            case 5:
                DefaultAnalyticsCollector.N(eventTime,
                        (VideoSize) this.argument,
                        listener);
                break;

            case 6:
                DefaultAnalyticsCollector.B(eventTime,
                        (AudioAttributes) this.argument,
                        listener);
                break;

            case 7:
                DefaultAnalyticsCollector.q0(eventTime,
                        (PlaybackParameters) this.argument,
                        listener);
                break;
            case 9:
                DefaultAnalyticsCollector.i0(eventTime,
                        (TracksInfo) this.argument,
                        listener);
                break;

            case 10:
                DefaultAnalyticsCollector.S(eventTime,
                        (Player.Commands) this.argument,
                        listener);
                break;

            case 11:
                DefaultAnalyticsCollector.n(eventTime,
                        (TrackSelectionParameters) this.argument,
                        listener);
                break;

            case 12:
                DefaultAnalyticsCollector.t(eventTime,
                        (List) this.argument,
                        listener);
                break;

            case 13:
                DefaultAnalyticsCollector.G(eventTime,
                        (DeviceInfo) this.argument,
                        listener);
                break;

            default:
                DefaultAnalyticsCollector.d0(eventTime,
                        (Metadata) this.argument,
                        listener);
                break;
        }
    }

    @Override
    public final void onCancel() {
        Animator anim = (Animator) this.target;
        FragmentOperation operation = (FragmentOperation) this.argument;

        // Ends the animator at once so it jumps to its final values. The cancelled operation is
        // logged only when verbose logging is on for the FragmentManager tag.
        anim.end();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) this.target;
        ContextProvider contextProvider = (ContextProvider) this.argument;
        // Loads and shows the consent form for the activity in target if one is required. The
        // dismissal's FormError, null on success, goes to the provider held in argument.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) activity, (FormError formError) -> contextProvider.provide(formError));
    }

    @Override
    public final Object then(Task task) {
        // Kinds 17 and 18 pass the finished task with a Date or Map argument to fetch-handler
        // helpers. Any other kind passes it with a second Task to the realtime client helper. The
        // helper's return value becomes the continuation result.
        switch (this.kind) {
            case 17:
                return ConfigFetchHandler.c(
                        (ConfigFetchHandler) this.target,
                        (Date) this.argument,
                        task);

            case 18:
                return ConfigFetchHandler.d(
                        (ConfigFetchHandler) this.target,
                        (Map) this.argument,
                        task);

            default:
                return ConfigRealtimeHttpClient.a(
                        (ConfigRealtimeHttpClient) this.target,
                        (Task) this.argument,
                        task);
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagset) {
        // Iteration-finished event: forwards the listener and the flags gathered during the
        // iteration, together with the collector and player held in target and argument.
        DefaultAnalyticsCollector.T((DefaultAnalyticsCollector) this.target, (Player) this.argument, (AnalyticsListener) obj, flagset);
    }

}
