/*
 * Dialog fragment that asks for a location name. Its injected view model does the saving and calls
 * back through the AddLocationView methods. newInstance packs the project id and optional parent
 * into the arguments, and onViewCreated copies them into the model before binding. A successful
 * save reloads the parent location list and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.midelia.auditing.ui.add_location.AddLocationViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Asks for a new location's name and saves it under the given parent (or at the project's root).
 * On success the location list that opened it reloads.
 */
public class CreateLocationDialog extends DialogFragment implements AddLocationView {
    public static final String TAG = CreateLocationDialog.class.getSimpleName();
    public AddLocationViewModel viewModel;
    public AddLocationFragmentBinding binding;

    /**
     * parentLocation may be null for a location at the project root.
     */
    public static CreateLocationDialog newInstance(long projectId, ProjectLocation parentLocation) {
        CreateLocationDialog dialog = new CreateLocationDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("project_id", projectId);
        bundle.putParcelable("location", parentLocation);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModel is set before onViewCreated uses it.
        new FragmentComponentManager(this).generatedComponent().injectCreateLocationDialog(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_location, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached first, so callbacks from the model reach this dialog.
        viewModel.attachView(this);
        viewModel.projectId = requireArguments().getLong("project_id");
        viewModel.parentLocation = requireArguments().getParcelable("location");
        viewModel.title.set(getString(R.string.add_location));
        // The name is reset to empty each time the view is created.
        viewModel.name.set("");
        viewModel.setButtonLabel(getString(R.string.save));
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Applies the values at once rather than on the next frame.
        binding.executePendingBindings();
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void showNameError() {
        binding.tilName.setError(getString(R.string.requried_field));
    }

    @Override
    public void onLocationSaved() {
        // Only a LocationListFragment parent is reloaded; under any other parent the dialog just
        // closes.
        if (getParentFragment() instanceof LocationListFragment) {
            ((LocationListFragment) getParentFragment()).reload();
        }
        dismiss();
    }

    @Override
    public void onSaveError() {
        // A failed save leaves the dialog open, with the error shown under the name field.
        binding.tilName.setError(getString(R.string.fail));
    }
}
