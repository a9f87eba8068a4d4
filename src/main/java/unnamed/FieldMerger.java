package unnamed;

import java.util.Arrays;

/**
 * Merges one message's unknown fields into another's.
 */
public final class FieldMerger {
    private FieldMerger() {}

    /** Appends other's unknown fields after message's, in a new mutable set; an empty other changes nothing. */
    public static void mergeFields(UnknownFieldSchema schema, Object message, Object other) {
        GeneratedMessageLite target = (GeneratedMessageLite) message;
        UnknownFieldSetLite mine = target.unknownFields;
        UnknownFieldSetLite theirs = ((GeneratedMessageLite) other).unknownFields;
        if (theirs.count == 0) {
            return;
        }
        int count = mine.count + theirs.count;
        int[] tags = Arrays.copyOf(mine.tags, count);
        System.arraycopy(theirs.tags, 0, tags, mine.count, theirs.count);
        Object[] objects = Arrays.copyOf(mine.objects, count);
        System.arraycopy(theirs.objects, 0, objects, mine.count, theirs.count);
        target.unknownFields = new UnknownFieldSetLite(count, tags, objects, true);
    }
}
