package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.model.PictureData;

import java.io.File;

/**
 * Click handler for the favourite pager's buttons, and action selects the behaviour. Actions 0/5
 * open the popup, 1/7 show info, 2/8 delete and 3/9 finish. 4 and any value outside 0 to 9 toggle
 * the favourite. 6 shares the image.
 */
public final class MenuClickListener implements View.OnClickListener
{
    public final int action;

    public final FavouritePagerAdapter host;

    public MenuClickListener(final FavouritePagerAdapter host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Covers every action not listed, negatives included, and toggles like action 4.
            default: {
                this.host.callback.toggleFavorite();
                return;
            }
            // The callback's target must be a FavShowActivity here, as in actions 3 and 6, or the
            // cast throws.
            case 9: {
                ((FavShowActivity)this.host.callback.target).finish();
                return;
            }
            case 8: {
                this.host.callback.showDeleteDialog();
                return;
            }
            case 7: {
                this.host.callback.showInfoDialog();
                return;
            }
            case 6: {
                final MultiCallback callback = this.host.callback;
                callback.getClass();
                // Shares the picture at the pager's current position, so that index must be valid
                // in pictures. The authority is the package name plus ".provider". It must match a
                // declared FileProvider, or getUriForFile throws.
                final Uri uri = FileProvider.getUriForFile((Context) callback.target, ((FavShowActivity)callback.target).getApplicationContext().getPackageName() + ".provider", new File(((PictureData)((FavShowActivity)callback.target).pictures.get(((FavShowActivity)callback.target).binding.viewPager.getCurrentItem())).getFilePath()));
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Any failure starting the chooser becomes a short toast instead of propagating.
                try {
                    ((FavShowActivity)callback.target).startActivity(Intent.createChooser(intent, "Share Image"));
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText((Context)callback.target, (CharSequence)"Not supported for image share..!", 0).show();
                }
                return;
            }
            case 5: {
                // Builds the popup from menus_layout. Copy, move, view1 and view2 are set to
                // View.GONE (8), so the hide row is the only action left.
                final View inflate = ((LayoutInflater)this.host.activity.getSystemService("layout_inflater")).inflate(R.layout.menus_layout, null);
                // -2 is WRAP_CONTENT for both sizes. The popup is focusable, and storing it on the
                // host replaces any earlier reference.
                this.host.popupWindow = new PopupWindow(inflate, -2, -2, true);
                this.host.popupWindow.showAsDropDown(view, -20, -30);
                inflate.findViewById(R.id.rel_copy).setVisibility(8);
                inflate.findViewById(R.id.view1).setVisibility(8);
                inflate.findViewById(R.id.view2).setVisibility(8);
                inflate.findViewById(R.id.rel_move).setVisibility(8);
                final RelativeLayout relativeLayout = (RelativeLayout)inflate.findViewById(R.id.rel_hide);
                final TextView textView = (TextView)inflate.findViewById(R.id.txthide);
                // The hide row's label follows displayMode: 0 move to private, 1 move to public, 2
                // remove from story. Any other mode keeps the layout's text.
                if (this.host.displayMode == 0) {
                    textView.setText((CharSequence)this.host.activity.getString(R.string.str_move_private));
                }
                else if (this.host.displayMode == 1) {
                    textView.setText((CharSequence)this.host.activity.getString(R.string.str_move_public));
                }
                else if (this.host.displayMode == 2) {
                    textView.setText((CharSequence)this.host.activity.getString(R.string.str_remove_fromstory));
                }
                // ClickHandler receives code 20 for this popup; action 0 passes 19.
                relativeLayout.setOnClickListener((View.OnClickListener)new ClickHandler(this, 20));
                return;
            }
            case 4: {
                this.host.callback.toggleFavorite();
                return;
            }
            case 3: {
                ((FavShowActivity)this.host.callback.target).finish();
                return;
            }
            case 2: {
                this.host.callback.showDeleteDialog();
                return;
            }
            case 1: {
                this.host.callback.showInfoDialog();
                return;
            }
            case 0: {
                // Same popup as action 5.
                final View inflate2 = ((LayoutInflater)this.host.activity.getSystemService("layout_inflater")).inflate(R.layout.menus_layout, null);
                this.host.popupWindow = new PopupWindow(inflate2, -2, -2, true);
                this.host.popupWindow.showAsDropDown(view, -20, -30);
                inflate2.findViewById(R.id.rel_copy).setVisibility(8);
                inflate2.findViewById(R.id.view1).setVisibility(8);
                inflate2.findViewById(R.id.view2).setVisibility(8);
                inflate2.findViewById(R.id.rel_move).setVisibility(8);
                final RelativeLayout relativeLayout2 = (RelativeLayout)inflate2.findViewById(R.id.rel_hide);
                final TextView textView2 = (TextView)inflate2.findViewById(R.id.txthide);
                if (this.host.displayMode == 0) {
                    textView2.setText((CharSequence)this.host.activity.getString(R.string.str_move_private));
                }
                else if (this.host.displayMode == 1) {
                    textView2.setText((CharSequence)this.host.activity.getString(R.string.str_move_public));
                }
                else if (this.host.displayMode == 2) {
                    textView2.setText((CharSequence)this.host.activity.getString(R.string.str_remove_fromstory));
                }
                // Only the ClickHandler code differs from action 5.
                relativeLayout2.setOnClickListener((View.OnClickListener)new ClickHandler(this, 19));
                return;
            }
        }
    }
}
