/*
 * Serves a photo editor view holder in two roles chosen by kind: consumer of a save result and
 * listener that adds text stickers. Kind 0 receives a Bitmap and, when stickers exist, sets it as
 * the editor's main bitmap before finishing editing. Other kinds receive a Throwable, finish
 * editing and show a save-error toast. addTextSticker inflates a sticker view, styles its text,
 * attaches zoom and rotation handling, centres it in the sticker container, records it and selects
 * it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talvora.gallery.R;

public final class StickerAddAction implements tc, Listener {
    public final int kind;
    public final ViewHolderBase host;

    public StickerAddAction(ViewHolderBase host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object arg) {
        int i = this.kind;
        ViewHolderBase host = this.host;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) arg;
                // With no sticker views the bitmap is dropped, yet editing still finishes.
                if (host.stickerViews.size() > 0) {
                    host.editor.setMainBitmap(bitmap, true);
                }
                host.finishEditing();
                return;
            default:
                Throwable th = (Throwable) arg;
                int i2 = ViewHolderBase.index;
                host.getClass();
                th.printStackTrace();
                host.finishEditing();
                Toast.makeText(host.getContext(), host.getString(R.string.iamutkarshtiwari_github_io_ananas_save_error), 0).show();
                return;
        }
    }

    @Override
    public final void addTextSticker(int i, String str) {
        int i2 = ViewHolderBase.index;
        final ViewHolderBase host = this.host;
        final View inflate = LayoutInflater.from(host.getContext()).inflate(R.layout.view_text_sticker_item, null);
        TextView textView = inflate.findViewById(R.id.text_sticker_tv);
        if (textView != null) {
            // 17 is Gravity.CENTER.
            textView.setGravity(17);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.sticker_delete_btn);
            if (imageView != null) {
                imageView.setOnClickListener(new SnackbarClickListener(1, host, inflate));
            }
        }
        // These lookups are used without null checks, so the layout must contain both ids or a
        // NullPointerException follows.
        final TextView textView2 = (TextView) inflate.findViewById(R.id.text_sticker_tv);
        final ImageView imageView2 = (ImageView) inflate.findViewById(R.id.sticker_delete_btn);
        final FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.sticker_border);
        textView2.setText(str);
        textView2.setTextColor(i);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the pixel value returned by getDimension is
        // applied as an sp size.
        textView2.setTextSize(2, host.getResources().getDimension(R.dimen.text_sticker_size));
        ZoomTouchListener zoomTouchListener = new ZoomTouchListener(imageView2, host.editor.imageView, host, host.getContext());
        zoomTouchListener.rotationDetector = new Exchange(host, frameLayout, textView2, inflate, imageView2);
        inflate.setOnTouchListener(zoomTouchListener);
        // -2 is WRAP_CONTENT. Rule 13 is CENTER_IN_PARENT, and -1 is RelativeLayout.TRUE.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(13, -1);
        host.stickerContainer.addView(inflate, layoutParams);
        // Adding to stickerViews is what makes the size check in accept see this sticker.
        host.stickerViews.add(inflate);
        host.selectSticker(inflate);
    }
}
