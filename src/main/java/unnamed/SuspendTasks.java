package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Suspend functions of the app's coroutines, written out as the state machines the Kotlin
 * compiler makes: each keeps its locals in its own continuation class while it is suspended.
 */
public final class SuspendTasks {
    /**
     * Runs the suspend task and puts its result in holder, and returns the result, or
     * COROUTINE_SUSPENDED while the task waits. A CoroutineResume whose label has the sign bit set
     * resumes the call after that suspension, with the holder it kept.
     */
    public static Object execute(Continuation2 completion, ValueHolder holder, Function1 task) {
        CoroutineResume frame;
        if (completion instanceof CoroutineResume && (((CoroutineResume) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineResume) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineResume(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.flow = holder;
                frame.label = 1;
                result = task.invoke(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                holder = frame.flow;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        holder.value = result;
        return result;
    }
}
