/*
 * Map key pairing a Resources object with a Theme, equal when the classes match exactly, the
 * resources are equal and the themes are equal or both null. hashCode uses Objects.hash over the
 * same two fields, so it agrees with equals and tolerates a null theme.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

/**
 * Theme with Resources as Key.
 */
public final class ThemeResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemeResourcesKey(Resources themeResources, Resources.Theme themeTheme) {
        this.resources = themeResources;
        this.theme = themeTheme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || ThemeResourcesKey.class != o.getClass())
            return false;
        ThemeResourcesKey that = (ThemeResourcesKey) o;
        // resources must be non-null here, while the theme below goes through the null-tolerant
        // Objects.equals.
        if (!this.resources.equals(that.resources))
            return false;
        return Objects.equals(this.theme, that.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
