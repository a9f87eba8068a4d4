/*
 * Holds three unrelated setups in the same six Object fields, chosen by constructor. The
 * Drawable.Callback constructor keeps an EventHub, two HashMaps, a .ttf extension and the asset
 * manager of the callback's view. The no-argument one fills the fields with arrays of drawable
 * resource ids, and the activity constructor builds a MenuBuilder and a PopupHost anchored to a
 * view. getTintList reads the id arrays, so it needs an instance built without arguments; the
 * static helpers build button tint lists, rating-bar layers and tinted drawables on their own.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.talvora.gallery.R;

import java.io.Serializable;
import java.util.HashMap;

public final class TintHelper {
   public final Object host;
   public final Object popupWidget;
   public final Object anchorView;
   public final Object assets;
   public Object defaultTintIds;
   /**
    * Holds the String .ttf from the callback constructor but an int array from the no-argument
    * one; both are Serializable.
    */
   public Serializable fontExtension;

   public TintHelper(Drawable.Callback callback) {
      this.host = new EventHub(10, null);
      this.popupWidget = new HashMap<>();
      this.anchorView = new HashMap<>();
      this.fontExtension = ".ttf";
      this.defaultTintIds = null;
      // Without a View there is no context to take assets from, so assets stays null and a warning
      // is logged.
      if (!(callback instanceof View)) {
         AppLogger.warning("LottieDrawable must be inside of a view for images to work.");
         this.assets = null;
         return;
      }
      this.assets = ((View) callback).getContext().getAssets();
   }

   public TintHelper() {
      // Each array groups drawable ids; getTintList checks popupWidget, defaultTintIds and
      // fontExtension to choose a color list.
      this.host = new int[]{2131230837, 2131230835, 2131230761};
      this.popupWidget = new int[]{2131230785, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha,
            R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha,
            R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
      this.anchorView = new int[]{2131230834, 2131230836, 2131230778, R.drawable.abc_text_cursor_material, 2131230831, 2131230832,
            2131230833};
      this.assets = new int[]{2131230810, R.drawable.abc_cab_background_internal_bg, 2131230809};
      this.defaultTintIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
      this.fontExtension = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
            R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
   }

   public TintHelper(androidx.fragment.app.FragmentActivity activity, View anchor) {
      this.host = activity;
      this.anchorView = anchor;
      MenuBuilder menu = new MenuBuilder(activity);
      this.popupWidget = menu;
      menu.setCallback(new androidx.appcompat.widget.a(this, 3));
      PopupHost popupHost = new PopupHost(R.attr.popupMenuStyle, 0, activity, anchor, menu, false);
      this.assets = popupHost;
      // The popup host gets drop-down gravity 0 and a dismiss listener bound to this helper.
      popupHost.dropDownGravity = 0;
      popupHost.onDismissListener = new PopupDismissListener(this);
   }

   public static boolean containsId(int[] ids, int id) {
      for (int candidate : ids) {
         if (candidate == id) {
            return true;
         }
      }

      return false;
   }

   public static ColorStateList createButtonTintList(Context context, int baseColor) {
      int highlightColor = ThemeColors.getThemeAttrColor(context, R.attr.colorControlHighlight);
      int disabledColor = ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
      // Order matters because a ColorStateList uses the first matching state set. Disabled wins
      // over pressed or focused, which both get ColorBlend.compositeColors of the theme highlight
      // and baseColor. The empty set last catches every other state with baseColor itself; with
      // baseColor 0, as for the borderless button, the highlight is blended with 0.
      return new ColorStateList(new int[][]{ThemeColors.DISABLED_STATE_SET, ThemeColors.PRESSED_STATE_SET, ThemeColors.FOCUSED_STATE_SET, ThemeColors.EMPTY_STATE_SET}, new int[]{disabledColor, ColorBlend.compositeColors(highlightColor, baseColor), ColorBlend.compositeColors(highlightColor, baseColor), baseColor});
   }

   public static LayerDrawable createRatingDrawable(DrawableManager manager, Context context, int dimenId) {
      int size = context.getResources().getDimensionPixelSize(dimenId);
      Drawable star = manager.getDrawable(context, R.drawable.abc_star_black_48dp);
      Drawable halfStar = manager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
      BitmapDrawable background;
      BitmapDrawable progress;
      // A star that is already a BitmapDrawable of exactly size by size is reused as the
      // background, and its bitmap is shared with a new progress drawable. Any other star is drawn
      // into a new size by size ARGB_8888 bitmap that both layers wrap.
      if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == size && star.getIntrinsicHeight() == size) {
         background = (BitmapDrawable) star;
         progress = new BitmapDrawable(background.getBitmap());
      } else {
         Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         star.setBounds(0, 0, size, size);
         star.draw(canvas);
         background = new BitmapDrawable(bitmap);
         progress = new BitmapDrawable(bitmap);
      }

      // Repeating horizontally lets the single star bitmap fill the progress layer's width as a
      // row of stars.
      progress.setTileModeX(Shader.TileMode.REPEAT);
      BitmapDrawable secondaryProgress;
      if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == size && halfStar.getIntrinsicHeight() == size) {
         secondaryProgress = (BitmapDrawable) halfStar;
      } else {
         Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         halfStar.setBounds(0, 0, size, size);
         halfStar.draw(canvas);
         secondaryProgress = new BitmapDrawable(bitmap);
      }

      LayerDrawable layers = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
      // Ids are set by layer index, matching the array order background, secondary progress,
      // progress.
      layers.setId(0, android.R.id.background);
      layers.setId(1, android.R.id.secondaryProgress);
      layers.setId(2, android.R.id.progress);
      return layers;
   }

   public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
      // mutate is called before the filter so drawables sharing the same state are not tinted too;
      // a null mode falls back to DrawableTinting.DEFAULT_TINT_MODE.
      drawable.mutate().setColorFilter(DrawableTinting.getPorterDuffColorFilter(color, mode == null ? DrawableTinting.DEFAULT_TINT_MODE : mode));
   }

   /**
    * Checks the id against fixed rules in order and returns the first match's color list, or null
    * when none applies.
    */
   public final ColorStateList getTintList(Context context, int resId) {
      if (resId == R.drawable.abc_edit_text_material) {
         return ColorResources.getColorStateList(context, R.color.abc_tint_edittext);
      }
      if (resId == 2131230827) {
         return ColorResources.getColorStateList(context, R.color.abc_tint_switch_track);
      }
      if (resId == R.drawable.abc_switch_thumb_material) {
         int[][] states = new int[3][];
         int[] colors = new int[3];
         ColorStateList thumbColors = ThemeColors.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
         // A stateful thumb list supplies its own disabled color and default. Otherwise both come
         // from the theme attribute, the disabled one through getDisabledThemeAttrColor. In both
         // cases checked uses colorControlActivated, and the empty set last is the fallback.
         if (thumbColors != null && thumbColors.isStateful()) {
            states[0] = ThemeColors.DISABLED_STATE_SET;
            colors[0] = thumbColors.getColorForState(states[0], 0);
            states[1] = ThemeColors.CHECKED_STATE_SET;
            colors[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
            states[2] = ThemeColors.EMPTY_STATE_SET;
            colors[2] = thumbColors.getDefaultColor();
         } else {
            states[0] = ThemeColors.DISABLED_STATE_SET;
            colors[0] = ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            states[1] = ThemeColors.CHECKED_STATE_SET;
            colors[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
            states[2] = ThemeColors.EMPTY_STATE_SET;
            colors[2] = ThemeColors.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
         }
         return new ColorStateList(states, colors);
      }
      if (resId == R.drawable.abc_btn_default_mtrl_shape) {
         return createButtonTintList(context, ThemeColors.getThemeAttrColor(context, R.attr.colorButtonNormal));
      }
      if (resId == R.drawable.abc_btn_borderless_material) {
         return createButtonTintList(context, 0);
      }
      if (resId == R.drawable.abc_btn_colored_material) {
         return createButtonTintList(context, ThemeColors.getThemeAttrColor(context, R.attr.colorAccent));
      }
      // The two spinner ids skip the array checks and fall through to abc_tint_spinner at the end.
      if (resId != 2131230822 && resId != R.drawable.abc_spinner_textfield_background_material) {
         // These casts need the int arrays from the no-argument constructor; an instance from
         // another constructor fails here.
         if (containsId((int[]) popupWidget, resId)) {
            return ThemeColors.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
         }
         if (containsId((int[]) defaultTintIds, resId)) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_default);
         }
         if (containsId((int[]) fontExtension, resId)) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
         }
         if (resId == R.drawable.abc_seekbar_thumb_material) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
         }
         return null;
      }
      return ColorResources.getColorStateList(context, R.color.abc_tint_spinner);
   }
}
