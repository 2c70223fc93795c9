/*
 * RecyclerView adapter for a filterable, drag-reorderable list of snag items, each row a card that
 * flips between two sides. items is the visible list and allItems the unfiltered source that the
 * filter searches by issue title. flippedPositions marks rows shown on their selected side,
 * revealedPositions marks rows to animate back in multi-select mode, and the static
 * expandedPosition names a row whose flip should play on its next bind. A null or empty list shows
 * a single empty-view row.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SnagListAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ItemTouchHelperAdapter, Filterable {

    /**
     * Static, so it is shared by every adapter instance; -1 means no flip is pending.
     */
    public static int expandedPosition = -1;
    public ItemClickListener<MediaBundle> listener;
    public List<MediaBundle> items;
    public List<MediaBundle> allItems;
    public ProjectDetailsListener actionHandler;
    public boolean multiSelect = false;
    /**
     * Keys are positions in items, so they must be remapped whenever items is replaced, as
     * publishResults does.
     */
    public SparseBooleanArray flippedPositions;
    public SparseBooleanArray revealedPositions;
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<MediaBundle> filterList = new ArrayList<>();
            // A null or empty query restores every item. Otherwise an item matches when its
            // issueTitle contains the trimmed query, ignoring case, and items without a title
            // never match. For example, "  Crack " keeps "Wall crack".
            if (constraint == null || constraint.length() == 0) {
                filterList.addAll(allItems);
            } else {
                String charFilter = constraint.toString().toLowerCase().trim();
                for (MediaBundle item : allItems) {
                    if (item.primary.issueTitle != null && item.primary.issueTitle.toLowerCase().contains(charFilter)) {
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
            if (items != null) {
                // Selected items are captured as objects before items is replaced, because their
                // positions change with the new list.
                List<MediaBundle> selected = new ArrayList<>();
                for (int i = 0; i < flippedPositions.size(); i++) {
                    selected.add(items.get(flippedPositions.keyAt(i)));
                }
                items.clear();
                items.addAll((List) results.values);
                flippedPositions.clear();
                revealedPositions.clear();
                expandedPosition = -1;
                for (MediaBundle item : selected) {
                    // Each previously selected item is re-selected at its new index. Items
                    // filtered out lose their selection, and reveal and expand state is dropped.
                    int index = items.indexOf(item);
                    if (index >= 0) {
                        flippedPositions.put(index, true);
                    }
                }
                notifyDataSetChanged();
            }
        }
    };

    public SnagListAdapter(ItemLongClickListener longClickListener, ItemClickListener<MediaBundle> listener, ProjectDetailsListener actionHandler) {
        super();
        this.listener = listener;
        this.actionHandler = actionHandler;
        flippedPositions = new SparseBooleanArray();
        revealedPositions = new SparseBooleanArray();
    }

    @Override
    public void onItemSwiped(int position) {
        // Rows are only dragged (ItemTouchCallback offers no swipe), so nothing is removed here.
    }

    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        // Moves the item one step at a time with adjacent swaps. From 1 to 3, it swaps (1,2) and
        // then (2,3), so the item lands at 3 and the old items at 2 and 3 shift to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        if (listener != null) {
            listener.onItemsMoved(items);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemClear(int position) {

    }

    // Item count, or a single row for the empty view.
    @Override
    public int getItemCount() {
        // Must agree with getItemViewType: both treat null and empty alike, so the one extra row
        // is always typed 0.
        return items != null && !items.isEmpty() ? items.size() : 1;
    }

    // View type: 1 for snag rows, 0 for the empty view.
    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return 1;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    // Binds the row at the given position.
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseViewHolder viewHolder = holder;
        viewHolder.bind(position);
    }

    // Creates the row holder for the given view type.
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Type 1 inflates a snag card; any other type gets the empty-view holder.
        if (viewType == 1) {
            ItemCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_snag, parent, false);
            viewHolder = new SnagItemViewHolder(binding);
        } else {
            ItemRecordNotFoundBinding emptyBinding = ItemRecordNotFoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyViewHolder(emptyBinding);
        }
        return viewHolder;
    }

    public class SnagItemViewHolder extends BaseViewHolder implements ProjectDetailsModel.Callback {
        public MediaBundle item;
        public ItemCardBinding binding;
        public SnagListAdapter adapter = SnagListAdapter.this;

        /**
         * A tap on the row's picture turns the row to its selected side, or back.
         */
        @Override
        public void onTaped(View view) {
            // Selection is handled by the fragment, so actionHandler is cast to SnagListFragment;
            // any other ProjectDetailsListener would throw a ClassCastException here.
            if (actionHandler != null) {
                ((SnagListFragment) actionHandler).toggleSelection(getAdapterPosition());
            }
        }

        public SnagItemViewHolder(ViewDataBinding v) {
            super(v);
            binding = (ItemCardBinding) v;
        }

        @Override
        public void bind(int position) {
            // A new model is made on every bind with this holder as its callback.
            // executePendingBindings applies it at once, so the flip below acts on updated views.
            item = items.get(position);
            ProjectDetailsModel model = new ProjectDetailsModel(itemView.getContext(), item, this);
            binding.setModel(model);
            binding.executePendingBindings();
            // Selected rows show headerRow and others show footerRow. Rotation and alpha are reset
            // first because a recycled view can carry values from an earlier flip.
            if (flippedPositions.get(position, false)) {
                binding.footerRow.setVisibility(View.GONE);
                View view = binding.headerRow;
                if (view.getRotationY() != 0) {
                    view.setRotationY(0);
                }
                binding.headerRow.setVisibility(View.VISIBLE);
                binding.headerRow.setAlpha(1);
                // Clearing expandedPosition once the flip starts means it plays on this bind only.
                if (expandedPosition == position) {
                    FlipAnimator.flip(itemView.getContext(), binding.headerRow, binding.footerRow, true);
                    expandedPosition = -1;
                }
            } else {
                binding.headerRow.setVisibility(View.GONE);
                View view = binding.footerRow;
                if (view.getRotationY() != 0) {
                    view.setRotationY(0);
                }
                binding.footerRow.setVisibility(View.VISIBLE);
                binding.footerRow.setAlpha(1);
                // An unselected row animates back when multi-select marks it in revealedPositions
                // or when it is the pending expanded row.
                if ((multiSelect && revealedPositions.get(position, false)) || expandedPosition == position) {
                    FlipAnimator.flip(itemView.getContext(), binding.headerRow, binding.footerRow, false);
                    expandedPosition = -1;
                }
            }
        }
    }

    public static class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(ViewDataBinding v) {
            super(v);
        }

        /**
         * The empty view has no per-position data to set.
         */
        @Override
        public void bind(int position) {
        }
    }

    public MediaBundle getItem(int position) {
        // Returns null when no list is set; a position outside the list still throws from
        // List.get.
        if (items != null) {
            return items.get(position);
        }

        return null;
    }
}
