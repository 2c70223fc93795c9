/*
 * Shows the location rows in a RecyclerView and filters them by search text. originalItems holds
 * the full loaded list and items holds the shown subset. The filter builds a new list from
 * originalItems, and publishResults copies that list into items. When items is empty, a single
 * empty-view row takes its place, and row taps and menu picks call back into the owning
 * LocationListFragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.BR;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the location list. A tap opens the location's level; the row menu copies or deletes its
 * subtree. The search text filters the loaded rows by name.
 */
public class LocationAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {
    public List<Location> items = new ArrayList<>();
    public List<Location> originalItems = new ArrayList<>();
    public final LocationListFragment fragment;
    /**
     * performFiltering runs on a Filter worker thread and only reads originalItems; publishResults
     * runs on the main thread and is the only place the filter changes items.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<Location> filterList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filterList.addAll(originalItems);
            } else {
                // The query is lower-cased and trimmed, so " Lev " matches "Level 2". While a
                // query is set, rows with no location or no name are dropped.
                String charFilter = constraint.toString().toLowerCase().trim();
                for (Location item : originalItems) {
                    if (item.projectLocation != null && item.projectLocation.locationName != null
                            && item.projectLocation.locationName.toLowerCase().contains(charFilter)) {
                        filterList.add(item);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filterList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // results.values is the new list built in performFiltering, so clearing items first
            // does not empty it.
            items.clear();
            items.addAll((List<Location>) results.values);
            notifyDataSetChanged();
        }
    };

    public LocationAdapter(LocationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    // One row for the empty view when there is nothing to show.
    @Override
    public int getItemCount() {
        // Count and view type must agree: an empty list gives a count of 1 and type 0, which is
        // the empty view.
        return items != null && !items.isEmpty() ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return items == null || items.isEmpty() ? 0 : 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            LocationItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_location, parent, false);
            return new LocationViewHolder(binding);
        }
        // Any type other than 1 gets the empty view, whose bind does nothing.
        return new EmptyViewHolder(ItemRecordNotFoundBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    public class LocationViewHolder extends BaseViewHolder {
        public final LocationItemBinding binding;

        public LocationViewHolder(LocationItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // position indexes items, and this holder type is only created when items is
            // non-empty.
            Location location = items.get(position);
            binding.setVariable(BR.viewModel, location);
            binding.executePendingBindings();
            // Holders are recycled, so the listeners are set again on every bind to capture this
            // position's location.
            itemView.setOnClickListener(v -> fragment.openLocation(location));
            binding.btnMore.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                popupMenu.inflate(R.menu.menu_location_options);
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.action_copy) {
                        fragment.copyLocation(location.projectLocation);
                        return true;
                    } else if (item.getItemId() == R.id.action_delete) {
                        fragment.confirmDelete(location.projectLocation);
                        return true;
                    }
                    // Menu ids other than copy and delete return false, leaving them unhandled
                    // here.
                    return false;
                });
                popupMenu.show();
            });
        }
    }

    public static class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(ItemRecordNotFoundBinding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
        }
    }
}
