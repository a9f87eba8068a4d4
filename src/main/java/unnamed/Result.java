/*
 * Holds either a LottieComposition or a Throwable, with the other left null. Results with a value
 * are equal when the values are equal. Failures are equal when both throwables have the same
 * toString, so two exceptions of the same class with the same message match.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import java.util.Arrays;

public class Result {

    public final Object value;
    public final Throwable throwable;

    public Result(LottieComposition value) {
        this.value = value;
        this.throwable = null;
    }

    public Result(Throwable throwable) {
        this.throwable = throwable;
        this.value = null;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        Object ownValue = this.value;
        // A null value on this side falls through to the throwable comparison; a value that does
        // not match the other value also falls through and ends unequal.
        if (ownValue != null && ownValue.equals(result.value)) {
            return true;
        }
        Throwable otherThrowable = result.throwable;
        Throwable ownThrowable = this.throwable;
        if (ownThrowable == null || otherThrowable == null) {
            return false;
        }
        return ownThrowable.toString().equals(otherThrowable.toString());
    }


    @Override
    public final int hashCode() {
        // The throwable is hashed by its toString to match equals, so failures that compare equal
        // share a hash.
        return Arrays.hashCode(new Object[]{this.value, this.throwable == null ? null : this.throwable.toString()});
    }
}
