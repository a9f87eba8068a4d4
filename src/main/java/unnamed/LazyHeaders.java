/*
 * Glide Headers whose values come from header factories that run only when first needed. The first
 * getHeaders call builds each header by joining its factories' non-empty outputs with commas. It
 * then caches the read-only result and returns that cache on later calls. Equality and hashing use
 * the factory map, not the built values.
 */
package unnamed;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements Headers {
    public final Map headers;

    /**
     * volatile so the double-checked locking in getHeaders publishes a fully built map to other
     * threads.
     */
    public volatile Map headersCache;

    public LazyHeaders(Map map) {
        // A read-only view of the caller's map, so later changes to that map still show through
        // here.
        headers = Collections.unmodifiableMap(map);
    }

    public final HashMap buildHeaders() {
        HashMap map = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            List list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            int size = list.size();
            while (true) {
                if (i < size) {
                    String str = ((LazyHeaderFactory) list.get(i)).buildHeader();
                    if (!TextUtils.isEmpty(str)) {
                        sb.append(str);
                        // A comma follows each non-empty output except the last entry's: outputs
                        // "a", "", "b" give "a,b".
                        if (i != list.size() - 1) {
                            sb.append(',');
                        }
                    }
                    i++;
                } else {
                    String sb2 = sb.toString();
                    // A key whose factories all produce empty output is left out of the result.
                    if (!TextUtils.isEmpty(sb2)) {
                        map.put(entry.getKey(), sb2);
                    }
                    break;
                }
            }
        }
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LazyHeaders)) {
            return false;
        }
        LazyHeaders lazyHeaders = (LazyHeaders) obj;
        return headers.equals(lazyHeaders.headers);
    }

    @Override // com.bumptech.glide.load.model.Headers
    public final Map getHeaders() {
        // The second null check inside the lock keeps two racing callers from building twice, so
        // getHeaders builds at most once.
        if (headersCache == null) {
            synchronized (this) {
                if (headersCache == null) {
                    headersCache = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return headersCache;
    }

    @Override
    public final int hashCode() {
        return headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + headers + '}';
    }
}
