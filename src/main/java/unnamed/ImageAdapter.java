/*
 * Shows a snag's IssueMedia items in a RecyclerView, with one data-bound cell per item. Each bind
 * sets the item as the cell's view model, loads its picture with a placeholder drawable and wires
 * two click handlers back to the AddSnagActivity. items is read on every bind, so any change to
 * the list must be followed by an adapter notification.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.BR;
import com.valrivex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The snag's photos. A tap opens the viewer at that photo; the corner button opens the photo's
 * options (mark up, replace, remove).
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public List<IssueMedia> items = new ArrayList<>();
    public final AddSnagActivity activity;

    public ImageAdapter(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SnagMediaItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_snag_media_item, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    public class ImageViewHolder extends BaseViewHolder {
        public final SnagMediaItemBinding binding;

        public ImageViewHolder(SnagMediaItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            IssueMedia media = items.get(position);
            binding.setVariable(BR.viewModel, media);
            // Runs the binding immediately rather than on the next frame, so a recycled cell never
            // shows the previous item's values.
            binding.executePendingBindings();
            // A photo not yet saved has its own file; a saved one lives in the snag photo folder.
            String path = !TextUtils.isEmpty(media.filePath) ? media.filePath
                    : activity.projectIssuePath + File.separator + media.mediaName;
            // For example, with filePath empty, projectIssuePath "/data/x" and mediaName "a.jpg",
            // the path is "/data/x/a.jpg".
            ImageUtils.loadImageWithGlide(binding.image, path,
                    AppCompatResources.getDrawable(binding.image.getContext(), R.drawable.ic_image_1));
            // getAdapterPosition is read at click time, not at bind time, so the callback gets the
            // item's current index even after inserts or removals above it.
            binding.image.setOnClickListener(v -> activity.viewImage(v, getAdapterPosition()));
            binding.btnMore.setOnClickListener(v -> {
                // The position is recorded on the activity before the sheet opens, ready for
                // whichever option is picked later.
                activity.selectedPosition = getAdapterPosition();
                // The activity is passed as the ImageOptionsListener, so it receives the chosen
                // option; request code 2 and the issue title travel with the gallery and camera
                // choices.
                ImageOpsFragment.newInstance(activity, v, getAdapterPosition(), 2, activity.getString(R.string.issue))
                        .show(activity.getSupportFragmentManager(), ImageOpsFragment.TAG);
            });
        }
    }
}
