package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.midelia.auditing.ui.image_ops.ImageOpsViewModel;
import com.valrivex.R;

/**
 * Bottom sheet of what to do with one image: view it, mark it up, replace it from the gallery or
 * the camera, or remove it. The choice goes to the opening screen's ImageOptionsListener.
 */
public class ImageOpsFragment extends BottomSheetDialogFragment {
    public static final String TAG = ImageOpsFragment.class.getSimpleName();
    public ImageOpsViewModel viewModel;
    public ImageOpsFragmentBinding binding;
    public ImageOptionsListener listener;
    /**
     * The view the options were opened from; viewImage receives it.
     */
    public View anchor;
    public int position;
    public int requestCode;
    public String title;

    public static ImageOpsFragment newInstance(ImageOptionsListener listener, View anchor, int position, int requestCode, String title) {
        ImageOpsFragment fragment = new ImageOpsFragment();
        fragment.listener = listener;
        fragment.anchor = anchor;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("requestCode", requestCode);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        new FragmentComponentManager(this).generatedComponent().injectImageOpsFragment(this);
        // Recreated after a rotation or a process restore, the sheet reports to the screen it is
        // attached to and reads its image from the arguments.
        if (listener == null) {
            listener = (ImageOptionsListener) context;
        }
        position = requireArguments().getInt("position");
        requestCode = requireArguments().getInt("requestCode");
        title = requireArguments().getString("title");
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_ops, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.optionView.setOnClickListener(v -> {
            dismiss();
            listener.viewImage(anchor, position);
        });
        binding.optionEdit.setOnClickListener(v -> {
            dismiss();
            listener.editImage(position);
        });
        binding.optionGallery.setOnClickListener(v -> {
            dismiss();
            listener.onImagePickerSelected(requestCode, title, position);
        });
        binding.optionCamera.setOnClickListener(v -> {
            dismiss();
            listener.onCameraSelected(requestCode, title, position);
        });
        binding.optionRemove.setOnClickListener(v -> {
            dismiss();
            listener.clearImage(position);
        });
    }
}
