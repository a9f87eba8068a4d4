package unnamed;

import android.content.Context;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.layer.Layer;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

/**
 * Loads animations with lottie's parser (LottieCompositionFactory) into CachedItems; one loaded
 * under a cache key goes into the memory cache. The streams are closed after reading.
 */
public final class CompositionParser {
    private CompositionParser() {
    }

    public static CompositionResult fromJsonStream(InputStream inputStream, String cacheKey) {
        return toResult(LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null), cacheKey);
    }

    public static CompositionResult fromZipStream(Context context, ZipInputStream inputStream, String cacheKey) {
        return toResult(LottieCompositionFactory.fromZipStreamSync(context, inputStream, null), cacheKey);
    }

    /** Loads the animation file of that name from the app's assets. */
    public static CompositionResult loadSync(Context context, String fileName, String cacheKey) {
        return toResult(LottieCompositionFactory.fromAssetSync(context, fileName, null), cacheKey);
    }

    private static CompositionResult toResult(LottieResult result, String cacheKey) {
        if (result.getValue() == null) {
            return new CompositionResult(result.getException());
        }
        CachedItem item = copyOf((LottieComposition) result.getValue());
        if (cacheKey != null) {
            ResourceCache.INSTANCE.cache.put(cacheKey, item);
        }
        return new CompositionResult(item);
    }

    /** A CachedItem with the layers, assets, fonts, markers and warnings of the composition. */
    private static CachedItem copyOf(LottieComposition composition) {
        CachedItem item = new CachedItem();
        LongSparseArray layerMap = new LongSparseArray();
        for (Layer layer : composition.getLayers()) {
            layerMap.put(layer.getId(), layer);
        }
        HashMap precomps = new HashMap();
        addPrecomps(composition, composition.getLayers(), precomps);
        item.init(composition.getBounds(), composition.getStartFrame(), composition.getEndFrame(), composition.getFrameRate(),
                composition.getLayers(), layerMap, precomps, composition.getImages(), composition.getCharacters(),
                composition.getFonts(), composition.getMarkers());
        for (String warning : composition.getWarnings()) {
            item.addWarning(warning);
        }
        item.scale = composition.getEndFrame();
        return item;
    }

    /** Adds the precompositions that the layers refer to, and those that theirs refer to. */
    private static void addPrecomps(LottieComposition composition, List<Layer> layers, Map precomps) {
        for (Layer layer : layers) {
            String refId = layer.getRefId();
            List<Layer> precomp = refId == null || precomps.containsKey(refId) ? null : composition.getPrecomps(refId);
            if (precomp != null) {
                precomps.put(refId, precomp);
                addPrecomps(composition, precomp, precomps);
            }
        }
    }
}
