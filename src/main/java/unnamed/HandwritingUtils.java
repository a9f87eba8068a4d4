/*
 * Static wrappers around newer platform calls: ad-services request builders and stylus-handwriting
 * settings on an EditText and a Material SearchBar. warmUp and prepare do nothing.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingUtils {
    public static void warmUp() {
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        // Only the left and right offsets are set, which extends the handwriting area sideways;
        // top and bottom stay 0.
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }

    public static void prepare() {
    }
}
