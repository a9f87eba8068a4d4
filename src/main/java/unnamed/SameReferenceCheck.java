/*
 * A two-argument suspend lambda that tests whether an EditorBase it is given is the same instance
 * as the one it captured. create builds a fresh copy holding the given item in value, invoke then
 * runs invokeSuspend on that copy, and the result is a Boolean.
 */
package unnamed;

public final class SameReferenceCheck extends SuspendLambda implements Closeable2 {
    public Object value;
    public final EditorBase target;

    public SameReferenceCheck(EditorBase capturedObjects, Continuation2 completion) {
        super(2, completion);
        this.target = capturedObjects;
    }

    @Override
    public final Continuation2 create(Object item, Continuation2 completion) {
        // A new instance per call keeps value from being shared between concurrent invocations.
        SameReferenceCheck sameReferenceCheck = new SameReferenceCheck(this.target, completion);
        sameReferenceCheck.value = item;
        return sameReferenceCheck;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        // The item is cast to EditorBase, so any other type throws ClassCastException before the
        // check runs.
        return ((SameReferenceCheck) create((EditorBase) item, (Continuation2) completion)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PermissionChecker.throwOnFailure(obj);

        // True only for the captured instance itself, unless it is one of the excluded kinds.
        return (EditorBase) this.value == this.target && !(this.target instanceof NonComparableEditor || this.target instanceof SentinelEditor);
    }
}
