/*
 * Saves two lists through separate FavoriteStore instances, then reads through a third, so the
 * result must come from stored data rather than any one instance. The second save must replace the
 * first list, not add to it.
 */
package com.talvora.gallery.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteStoreTest {

    @Test
    public void savedListReplacesTheOldOneAndOutlivesTheStore() {
        Context context = RuntimeEnvironment.getApplication();
        new FavoriteStore(context).saveFavoriteList(Arrays.asList("/a.jpg", "/b.jpg"));
        new FavoriteStore(context).saveFavoriteList(Arrays.asList("/c.mp4"));

        // A fresh instance, so nothing cached in the saving instances can supply the answer.
        List<?> list = new FavoriteStore(context).getFavoriteList();

        assertEquals(Arrays.asList("/c.mp4"), list);
    }
}
