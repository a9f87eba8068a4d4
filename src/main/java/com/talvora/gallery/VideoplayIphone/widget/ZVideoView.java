/*
 * A VideoView that measures itself exactly as its parent does and, whenever a video URI is set,
 * also reads the video's height and width from the file's metadata before releasing the reader.
 */
package com.talvora.gallery.VideoplayIphone.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ZVideoView extends VideoView {

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Only the path part of the URI reaches the retriever, so the lookup works only when
            // that path names a readable file; an exception from this call is not caught here, but
            // the finally block still runs.
            mediaMetadataRetriever.setDataSource(uri.getPath());
            // 19: video height, 18: video width
            String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
            try {
                // A missing (null) or non-numeric value throws NumberFormatException, which is
                // caught below, so a video without size metadata still plays.
                Integer.parseInt(extractMetadata);
                Integer.parseInt(extractMetadata2);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                // Releasing in finally frees the retriever even when reading failed; any exception
                // from release is only printed.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ZVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
