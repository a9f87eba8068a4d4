/*
 * Builds a map from a list of kotlin Pairs, choosing the map type by size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class PairMapUtils extends ErrorHandler {
    /**
     * An empty list gives the shared empty map, and one pair gives an immutable singleton map. Two
     * or more pairs fill a LinkedHashMap that keeps first-insertion order. With duplicate keys the
     * last value wins: [(a,1),(b,2),(a,3)] gives {a=3, b=2}.
     */
    public static Map toMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(arrayList.size()));
            putAllPairs(arrayList, linkedHashMap);
            return linkedHashMap;
        }
        Pair pair = (Pair) arrayList.get(0);
        // Throws if the single element is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        return singletonMap;
    }

    public static final void putAllPairs(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
    }
}
