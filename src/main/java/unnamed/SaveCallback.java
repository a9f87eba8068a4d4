/*
 * Serves a sticker save in a StickerTypeFragment, with its role fixed by mode. Mode 0 receives the
 * Disposable at subscription and shows the loading dialog. Mode 2 receives the resulting Bitmap.
 * Any other mode receives the Throwable and shows the save-error toast. run() dismisses the
 * loading dialog, and on a bitmap the stickers are cleared, the view is redrawn, the bitmap is
 * applied to the editor and the panel is hidden.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.talvora.gallery.R;

public final class SaveCallback implements Consumer, Dismissable {
    public final int mode;
    public final StickerTypeFragment fragment;

    public SaveCallback(StickerTypeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = mode;
        StickerTypeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Disposable d = (Disposable) obj;
                fragment.loadingDialog.show();
                break;
            case 2:
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap leaves the sticker view, editor and panel untouched.
                if (bitmap == null) {
                    // 保存失败
                    int state = StickerTypeFragment.DEFAULT_STATE;
                    fragment.getClass();
                } else {
                    // 保存sticker
                    fragment.stickerView.j.clear();
                    fragment.stickerView.invalidate();
                    fragment.editor.applyBitmap(bitmap, true);
                    fragment.hideStickerPanel();
                }
                break;
            default:
                Throwable throwable = (Throwable) obj;
                // 保存失败
                int state = StickerTypeFragment.DEFAULT_STATE;
                Toast.makeText(fragment.getActivity(), R.string.iamutkarshtiwari_github_io_ananas_save_error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void run() {
        fragment.loadingDialog.dismiss();
    }
}
