/*
 * RecyclerView adapter that holds its own list of AppItem. setItems replaces the contents and
 * redraws. Each row inflates an OtherAppsItemBinding and shows the item's name field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of OtherAppsActivity: one app name each, from assets/other_app.json.
 */
public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.ViewHolder> {
    public final List<AppItem> items = new ArrayList<>();

    public void setItems(List<AppItem> apps) {
        // Copies into the adapter's own list, so later adds or removes on the caller's list are
        // not seen here. A null argument just empties the list.
        items.clear();
        if (apps != null) {
            items.addAll(apps);
        }
        // Redraws every row, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        OtherAppsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_other_apps, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvName.setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final OtherAppsItemBinding binding;

        public ViewHolder(OtherAppsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
