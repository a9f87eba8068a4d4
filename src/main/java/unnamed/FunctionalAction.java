/*
 * Bundles reusable Rx functional objects and two index checks. An integer kind fixed at
 * construction decides how accept, apply and toString behave, and run does nothing. Errors
 * reaching handleError go to the global RxJava error hook, wrapped unless kind is 6. Static
 * helpers shift a view in its own transformed space and validate element or insertion indices.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.Objects;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class FunctionalAction implements Action, Consumer, ValueSource {
    public final int kind;

    public FunctionalAction(int i) {
        kind = i;
    }

    /**
     * Maps the (f, f1) offset through the view's matrix as a vector, so rotation and scale apply
     * but translation doesn't, then adds it to the current translation. For example, a view
     * rotated 90° and moved by (10, 0) shifts by about (0, 10).
     */
    public static void translateView(float f, float f1, View v) {
        float af[] = {f, f1};
        v.getMatrix().mapVectors(af);
        float tx = v.getTranslationX();
        v.setTranslationX(tx + af[0]);
        float ty = v.getTranslationY();
        v.setTranslationY(ty + af[1]);
    }

    /**
     * Element index must lie in [0, size): for size 3, index 2 passes and 3 throws.
     */
    public static void checkElementIndex(int i, int j) {
        if (i < 0 || i >= j) {
            StringBuilder sb = new StringBuilder();
            sb.append("index: ");
            sb.append(i);
            sb.append(", size: ");
            sb.append(j);
            throw new IndexOutOfBoundsException(sb.toString());
        } else {
            return;
        }
    }

    /**
     * Position index may equal size, so appending is allowed: for size 3, index 3 passes and 4
     * throws.
     */
    public static void checkPositionIndex(int i, int j) {
        if (i < 0 || i > j) {
            StringBuilder sb = new StringBuilder();
            sb.append("index: ");
            sb.append(i);
            sb.append(", size: ");
            sb.append(j);
            throw new IndexOutOfBoundsException(sb.toString());
        } else {
            return;
        }
    }

    /**
     * Kind 6 reports the throwable as is. Other kinds wrap it, using a NullPointerException as the
     * cause when it is null.
     */
    public final void handleError(Throwable th) {
        switch (kind) {
            case 6:
                RxJavaPlugins.onError(th);
                return;
            default:
                RxJavaPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | "
                        + th, th == null ? new NullPointerException() : th));
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 4 ignores its input. Kind 6 and the default branch treat the input as a Throwable
        // for handleError.
        switch (kind) {
            case 4:
                break;
            case 6:
                handleError((Throwable) obj);
                break;
            case 9:
                Objects.requireNonNull(obj);
                throw null;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind == 8 ? 1 : 0) {
            default:
                return System.getProperty((String) obj);
            case 1:
                return obj;
        }
    }

    public final void clear(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 3:
                return "EmptyAction";
            case 4:
                return "EmptyConsumer";
            case 8:
                return "IdentityFunction";
        }
    }
}
