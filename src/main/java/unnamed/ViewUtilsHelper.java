/*
 * Static utilities used around views and collections: binary search over sorted int and long
 * arrays, interface proxy creation, Base64 AES decryption, drawable loading with fallbacks, and
 * access to transition alpha and view flags. Several methods probe for platform or library support
 * once and cache the outcome in static flags. After that, a failure such as a missing method or
 * class sends every later call down a simpler path.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class ViewUtilsHelper {
    /**
     * Cleared after a NoClassDefFoundError; from then on getDrawable goes straight to
     * ResourcesCompat. It is volatile so other threads see the change.
     */
    public static volatile boolean compatDrawablesAvailable = true;
    public static boolean transitionAlphaAvailable = true;
    public static Field viewFlagsField;
    /**
     * Set after the first lookup whether or not the field was found, so a failed reflective lookup
     * is not retried and viewFlagsField stays null.
     */
    public static boolean viewFlagsFieldFetched;
    public static final int[] EMPTY_INTS = {};
    public static final long[] EMPTY_LONGS = {};
    public static final Object[] EMPTY_OBJECTS = {};
    public static final kotlinx.coroutines.internal.Symbol NO_OWNER = new kotlinx.coroutines.internal.Symbol("NO_OWNER");
    public static final byte[] VERSION_015 = {48, 49, 53, 0};
    public static final byte[] VERSION_010 = {48, 49, 48, 0};
    public static final byte[] VERSION_009 = {48, 48, 57, 0};
    public static final byte[] VERSION_005 = {48, 48, 53, 0};
    public static final byte[] VERSION_001 = {48, 48, 49, 0};
    public static final byte[] VERSION_001_SECOND = {48, 48, 49, 0};
    public static final byte[] VERSION_002 = {48, 48, 50, 0};

    /**
     * Searches the first size entries of array, which must be sorted ascending, for i2, and
     * returns its index or the bitwise complement of its insertion point. With {2, 5, 9}, key 5
     * gives 1; key 6 narrows to low 2, high 1 and returns ~2, which is -3. The unsigned shift
     * keeps the midpoint right even if low plus high overflows.
     */
    public static int binarySearchInts(int size, int i2, int[] array) {
        int i10 = size - 1;
        int i11 = 0;
        while (i11 <= i10) {
            int i12 = (i11 + i10) >>> 1;
            int n9 = array[i12];
            if (n9 < i2) {
                i11 = i12 + 1;
            } else if (n9 > i2) {
                i10 = i12 - 1;
            } else {
                return i12;
            }
        }
        return ~i11;
    }

    /**
     * Same search as binarySearchInts for longs, but the argument order here is array, size, key.
     */
    public static int binarySearchLongs(long[] longs, int size, long j) {
        int i10 = size - 1;
        int i11 = 0;
        while (i11 <= i10) {
            int i12 = (i11 + i10) >>> 1;
            long n9 = longs[i12];
            if (n9 < j) {
                i11 = i12 + 1;
            } else if (n9 > j) {
                i10 = i12 - 1;
            } else {
                return i12;
            }
        }
        return ~i11;
    }

    public static Object newProxy(Class iface, InvocationHandler invocationHandler) {
        // A null handler yields null instead of a proxy.
        if (invocationHandler == null) {
            return null;
        }
        return iface.cast(Proxy.newProxyInstance(ViewUtilsHelper.class.getClassLoader(), new Class[]{iface}, invocationHandler));
    }

    /**
     * Decodes Base64 with default flags and decrypts with AES in CBC mode, taking key and IV from
     * the UTF-8 bytes of the constant strings. Any failure, such as bad padding or malformed
     * input, prints the stack trace and returns null. The plain bytes become a String in the
     * platform default charset.
     */
    public static String decrypt(String encoded) {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec("AES_IV__16_BYTES".getBytes("UTF-8"));
            SecretKeySpec keySpec = new SecretKeySpec("AES_KEY_16_BYTES".getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] plain = cipher.doFinal(Base64.decode(encoded, 0));
            return new String(plain);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * context is used only to compare package names; resources come from targetContext. An
     * IllegalStateException is rethrown for the same package and answered with ContextCompat for
     * another. NotFoundException and a disabled compat path both end in the ResourcesCompat
     * lookup, using the given theme or else targetContext's.
     */
    public static Drawable getDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
        try {
            if (compatDrawablesAvailable) {
                return loadThemedDrawable(targetContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            compatDrawablesAvailable = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return androidx.core.content.ContextCompat.getDrawable(targetContext, resId);
        } catch (Resources.NotFoundException e) {
            // fall through to the framework lookup below
        }
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        Resources resources = targetContext.getResources();
        return androidx.core.content.res.ResourcesCompat.getDrawable(resources, resId, resolvedTheme);
    }

    public static Drawable loadThemedDrawable(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            // Wrapping with the theme and that theme's configuration makes AppCompatResources
            // resolve theme attributes against the given theme instead of the context's own.
            androidx.appcompat.view.ContextThemeWrapper wrapper = new androidx.appcompat.view.ContextThemeWrapper(context, theme);
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    public float getTransitionAlpha(View view) {
        // After a NoSuchMethodError, transitionAlphaAvailable stays false and both alpha methods
        // fall back to plain alpha.
        if (transitionAlphaAvailable) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaAvailable = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        if (transitionAlphaAvailable) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }

    public void setViewFlags(View view, int visibility) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // & binds tighter than |, so with flags 0x4 (INVISIBLE) and visibility 0x8 (GONE),
                // 0x4 & ~0xc is 0 and the result is 0x8. visibility is ORed in unmasked, so it
                // should hold only bits within 0xc. An access failure leaves the view unchanged.
                int flags = field.getInt(view);
                // replace the visibility bits, keep the other flags
                viewFlagsField.setInt(view, visibility | flags & ~0xc);
            } catch (IllegalAccessException e) {}
        }
    }
}
