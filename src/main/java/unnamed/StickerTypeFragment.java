/*
 * Editor fragment for choosing stickers. It inflates a layout holding a ViewFlipper with a
 * horizontal list of sticker types and a horizontal list of stickers. Once the activity exists, it
 * wires both lists to their adapters and sets the handlers for the two back buttons.
 * hideStickerPanel resets state on the host editor and clears and hides the sticker view taken
 * from that activity. A DisposableGroup is cleared on pause and disposed on destroy.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.StickerView;

public class StickerTypeFragment extends EditorFragment {
	public static final int DEFAULT_STATE;

	static {
		DEFAULT_STATE = 0;
	}

	public View rootView;
	public ViewFlipper flipper;
	public StickerView stickerView;
	public ProgressDialog loadingDialog;
	public PhotoGalleryAdapter stickerAdapter;

	public final DisposableGroup disposables = new DisposableGroup(0);


	public final void hideStickerPanel() {
		editActivity.o = 0;
		editActivity.C.setCurrentItem(0);

		StickerView stickerView = this.stickerView;
		// The sticker view is cleared and redrawn before it is hidden, so it shows nothing stale
		// when it is made visible again.
		stickerView.j.clear();
		stickerView.invalidate();
		stickerView.setVisibility(View.GONE);

		editActivity.y.showPrevious();
	}


    @Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs after onCreateView in the Fragment lifecycle, so rootView is already inflated. The
		// sticker view comes from the host activity, not from this layout.
		stickerView = editActivity.i;
		flipper = ((ViewFlipper) rootView.findViewById(R.id.flipper));
		flipper.setInAnimation(editActivity, R.anim.in_bottom_to_top);
		flipper.setOutAnimation(editActivity, R.anim.out_bottom_to_top);

		RecyclerView rv_type_list = (RecyclerView) rootView.findViewById(R.id.stickers_type_list);
		// setHasFixedSize lets RecyclerView skip a full relayout when only the adapter contents
		// change.
		rv_type_list.setHasFixedSize(true);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rv_type_list.setLayoutManager(mLayoutManager);
		// Before it is attached, the type adapter gets a ClickHandler wrapping itself, a back
		// reference to this fragment, and its types, names and counts from three resource arrays.
		StickerTypeAdapter stickerTypeAdapter = new StickerTypeAdapter();
		stickerTypeAdapter.clickListener = new ClickHandler(stickerTypeAdapter);
		stickerTypeAdapter.fragment = this;
		stickerTypeAdapter.types = getResources().getStringArray(R.array.iamutkarshtiwari_github_io_ananas_types);
		stickerTypeAdapter.typeNames = getResources().getStringArray(R.array.iamutkarshtiwari_github_io_ananas_type_names);
		stickerTypeAdapter.typeCounts = getResources().getIntArray(R.array.iamutkarshtiwari_github_io_ananas_type_count);
		rv_type_list.setAdapter(stickerTypeAdapter);

		RecyclerView rv_list = (RecyclerView) rootView.findViewById(R.id.stickers_list);
		rv_list.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rv_list.setLayoutManager(layoutManager);
		// The sticker list's adapter is built with this fragment and kept in stickerAdapter.
		stickerAdapter = new PhotoGalleryAdapter(this);
		rv_list.setAdapter(stickerAdapter);

		rootView.findViewById(R.id.back_to_main).setOnClickListener(new ClickHandler(this));
		rootView.findViewById(R.id.back_to_type).setOnClickListener(new InstallClickListener(this, 5));

	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with a null parent, so the root's layout parameters are not resolved against
		// container and the view is not attached here.
		rootView = inflater.inflate(R.layout.fragment_edit_image_sticker_type, null);
		// The loading dialog is created together with the view, using the saving-image string.
		loadingDialog = EditImageActivity.h(getActivity(), R.string.iamutkarshtiwari_github_io_ananas_saving_image); 

		return rootView;
	}

	@Override
	public final void onDestroy() {

		// Pause clears the group while destroy disposes it, and each does so before calling the
		// superclass.
		disposables.dispose();
		super.onDestroy();
	}

	@Override
	public final void onPause() {

		disposables.clear();
		super.onPause();
	}
}
