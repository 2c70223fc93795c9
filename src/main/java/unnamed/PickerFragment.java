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
import com.midelia.auditing.ui.picker.PickerViewModel;
import com.valrivex.R;

/**
 * Bottom sheet that asks where a new photo comes from: the camera or the gallery. The answer goes
 * to the opening screen's ResultListener with the request code and tag it was opened with.
 */
public class PickerFragment extends BottomSheetDialogFragment {
    public static final String TAG = PickerFragment.class.getSimpleName();
    public static final int GALLERY = 1000;
    public static final int CAMERA = 2000;
    public PickerViewModel viewModel;
    public BottomPickerFragmentBinding binding;
    public ResultListener listener;
    public int requestCode;
    public String tag;

    public static PickerFragment newInstance(ResultListener listener, int requestCode, String tag) {
        PickerFragment fragment = new PickerFragment();
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        new FragmentComponentManager(this).generatedComponent().injectPickerFragment(this);
        // Recreated after a rotation or a process restore, the sheet reports to the screen it is
        // attached to and reads its request from the arguments.
        if (listener == null) {
            listener = (ResultListener) context;
        }
        requestCode = requireArguments().getInt("requestCode");
        tag = requireArguments().getString("tag");
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_picker, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.pickerTitle.setText(tag);
        binding.optionCamera.setOnClickListener(v -> select(CAMERA));
        binding.optionGallery.setOnClickListener(v -> select(GALLERY));
    }

    public void select(int which) {
        dismiss();
        if (listener != null) {
            listener.onSourceSelected(which, requestCode, tag);
        }
    }
}
