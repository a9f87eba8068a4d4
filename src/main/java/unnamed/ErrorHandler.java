package unnamed;

import android.content.Context;

import androidx.preference.PreferenceManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Reads the language the user picked on the language screen (saved there under
 * "pref_selected_lang" in the default preferences).
 */
public abstract class ErrorHandler {

    /** The saved language code, or null when none has been saved. */
    public static String getSavedLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_selected_lang", null);
    }

    /** Returns object, or throws a NullPointerException with message when it is null. */
    public static Object requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** Rethrows the errors that no stream may swallow: VirtualMachineError, ThreadDeath, LinkageError. */
    public static void throwIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Rethrows a fatal error; any other goes to observer's onError, with the value being emitted
     * attached as its last cause.
     */
    public static void throwOrReport(Throwable throwable, Observer observer, Object value) {
        throwIfFatal(throwable);
        observer.onError(TaggedException.attachTag(value, throwable));
    }

    /**
     * Holds reporter back while the suspend block runs, and releases it when the block ends or
     * fails (androidx.activity's reportWhenComplete); a report already made skips the block.
     * Returns Unit, or COROUTINE_SUSPENDED while the block waits.
     */
    public static Object awaitResult(BackInvokedAction reporter, Function1 block, CompletionContinuation completion) {
        ResumeContinuation frame;
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                reporter.addReporter();
                if (reporter.isFullyDrawnReported()) {
                    return Unit.INSTANCE;
                }
                try {
                    frame.continuation = reporter;
                    frame.label = 1;
                    if (block.invoke(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                } catch (Throwable th) {
                    reporter.removeReporter();
                    throw th;
                }
                break;
            case 1:
                reporter = frame.continuation;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    reporter.removeReporter();
                    throw th;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        reporter.removeReporter();
        return Unit.INSTANCE;
    }

    /**
     * Emits every element of slot to collector, in order, until the slot closes (kotlinx's
     * emitAll of a channel); with consume, the slot is cancelled afterwards, also when emitting
     * fails. Returns Unit, or COROUTINE_SUSPENDED while waiting for an element or for emit.
     */
    public static Object handle(FlowCollector collector, FlowSlot slot, boolean consume, Continuation2 completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        int label = frame.label;
        FlowProducer producer;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            producer = slot.iterator();
        } else if (label == 1 || label == 2) {
            collector = frame.collector;
            slot = frame.slot;
            producer = frame.producer;
            consume = frame.flag;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            if (label != 0) {
                ResultKt.throwOnFailure(result);
            }
            for (;;) {
                // Label 1 resumes with hasNext's answer in result; otherwise ask for it now.
                if (label != 1) {
                    frame.collector = collector;
                    frame.slot = slot;
                    frame.producer = producer;
                    frame.flag = consume;
                    frame.label = 1;
                    result = producer.hasNext(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                if (!((Boolean) result)) {
                    break;
                }
                frame.collector = collector;
                frame.slot = slot;
                frame.producer = producer;
                frame.flag = consume;
                frame.label = 2;
                if (collector.emit(producer.next(), frame) == suspended) {
                    return suspended;
                }
                label = 2;
            }
        } catch (Throwable th) {
            if (consume) {
                slot.cancelConsumed(th);
            }
            throw th;
        }
        if (consume) {
            slot.cancelConsumed(null);
        }
        return Unit.INSTANCE;
    }
}
