/*
 * Immutable request value holding an ads SDK name, which may not be null, and a flag for recording
 * the observation. equals, hashCode and toString all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequest {

    public final String adsSdkName;

    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicsRequest)) return false;
        TopicsRequest other2 = (TopicsRequest) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.adsSdkName, other2.adsSdkName) && this.shouldRecordObservation == other2.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // 31 times the name's hash plus the flag's hash, where Boolean.hashCode gives 1231 for
        // true and 1237 for false. For example, a name hash of 10 with true gives 310 + 1231 =
        // 1541.
        return Boolean.hashCode(this.shouldRecordObservation) + (this.adsSdkName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text labels the value GetTopicsRequest, not with this class's own name.
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
