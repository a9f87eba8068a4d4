package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binding of activity_text (the text tool of the editor): the editor view, the font list and the
 * add-text, colour, font, save and back buttons.
 */
public abstract class TextBinding extends ViewDataBinding {
    public final AppCompatImageView btnAddText;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnSave;
    public final AppCompatImageView btnTextColor;
    public final AppCompatImageView btnTextFont;
    public final PhotoEditorView photoEditorView;
    public final RecyclerView rvFonts;

    public TextBinding(Object bindingComponent, View root, AppCompatImageView btnAddText, AppCompatImageView btnBack, AppCompatImageView btnSave, AppCompatImageView btnTextColor, AppCompatImageView btnTextFont, PhotoEditorView photoEditorView, RecyclerView rvFonts) {
        super(0, root, bindingComponent);
        this.btnAddText = btnAddText;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.btnTextColor = btnTextColor;
        this.btnTextFont = btnTextFont;
        this.photoEditorView = photoEditorView;
        this.rvFonts = rvFonts;
    }
}
