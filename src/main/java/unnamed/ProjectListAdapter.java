/*
 * Shows project rows as cards and keeps two lists: allItems, the set the title filter searches,
 * and items, the rows shown, which every position refers to. Selection lives in selectedItems,
 * keyed by position in items. Holders read it when binding and route taps and long presses to the
 * two listeners, which decide what to toggle. The filter rebuilds items and re-keys the selection
 * to the new positions. Dragging swaps rows within items and reports the whole new order to the
 * click listener.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The projects tab's list: a card per project, filtered by title, reordered by dragging, and
 * multi-selected by long press.
 */
public class ProjectListAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ItemTouchHelperAdapter, Filterable {

    /** The position toggled last; its row animates. */
    public static int currentSelectedIndex = -1;
    /**
     * The shown rows; the constructor keeps the caller's own list here, so filtering and dragging
     * change that list in place until filterList swaps in a copy.
     */
    public List<ReportData> items;
    /**
     * The set the filter searches; it is always a separate copy, so changes to items never alter
     * it.
     */
    public List<ReportData> allItems;
    public ItemClickListener<ReportData> clickListener;
    public ItemLongClickListener longClickListener;
    /**
     * Keyed by position in items; getSelectedItems reads every key, and any entry at all turns a
     * tap from opening into toggling.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    public SparseBooleanArray animationItems = new SparseBooleanArray();
    public boolean resetAnimations = false;

    /**
     * Android's Filter runs performFiltering off the main thread, so it only reads allItems and
     * builds a new list; the filter touches items only in publishResults, on the main thread.
     */
    public Filter searchFilter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<ReportData> filtered = new ArrayList<>();
            // An empty or null query shows every row, in allItems order.
            if (constraint == null || constraint.length() == 0) {
                filtered.addAll(allItems);
            } else {
                // The query is lowercased and trimmed but each title only lowercased, so "  Bridge
                // " matches "Old bridge road". A query of only spaces trims to empty, which every
                // non-null title contains, so it keeps all rows except those with a null title.
                String query = constraint.toString().toLowerCase().trim();
                for (ReportData item : allItems) {
                    if (item.project.projectTitle != null && item.project.projectTitle.toLowerCase().contains(query)) {
                        filtered.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The selection is read before items is replaced, since selectedItems holds positions
            // that mean something only in the old list.
            List<ReportData> selected = getSelectedItems();
            items.clear();
            items.addAll((List<ReportData>) results.values);
            // Positions change with the new list, so the selection, the animation marks and the
            // last toggled index are reset before the saved rows are re-keyed.
            selectedItems.clear();
            animationItems.clear();
            currentSelectedIndex = -1;
            // indexOf matches by equals: a selected row now at position 1 instead of 4 is re-keyed
            // to 1, and a selected row that was filtered out leaves the selection.
            for (ReportData item : selected) {
                int index = items.indexOf(item);
                if (index >= 0) {
                    selectedItems.put(index, true);
                }
            }
            notifyDataSetChanged();
        }
    };

    public ProjectListAdapter(List<ReportData> items, ItemClickListener<ReportData> clickListener, ItemLongClickListener longClickListener) {
        this.items = items;
        this.allItems = new ArrayList<>(items);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    /** Shows a new list, which the title filter then searches. */
    public void filterList(List<ReportData> list) {
        // Both lists become fresh copies, so later filtering and dragging no longer touch the
        // caller's list.
        items = new ArrayList<>(list);
        allItems = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Maps each selected position back to its row in items, in ascending position order, since
     * SparseBooleanArray keeps its keys sorted.
     */
    public List<ReportData> getSelectedItems() {
        List<ReportData> selected = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            selected.add(items.get(selectedItems.keyAt(i)));
        }
        return selected;
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; the binding is inflated unattached, and the RecyclerView
        // adds the root itself.
        ProjectItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_project, parent, false);
        return new ProjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Moves by adjacent swaps so the rows in between shift by one. Moving from 1 to 3 in [a,b,c,d]
     * swaps 1 with 2, then 2 with 3, giving [a,c,d,b].
     */
    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // The listener receives the whole reordered list on every move, not just the moved pair.
        notifyItemMoved(fromPosition, toPosition);
        clickListener.onItemsMoved(items);
        return true;
    }

    /**
     * Swipes and the end of a drag change nothing here.
     */
    @Override
    public void onItemSwiped(int position) {
    }

    @Override
    public void onItemClear(int position) {
    }

    public class ProjectViewHolder extends BaseViewHolder {
        public final ProjectItemBinding binding;

        public ProjectViewHolder(ProjectItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The tap handler keeps the row bound here, but it reads positions from
            // getAdapterPosition at click time, so they account for moves made since binding.
            ReportData item = items.get(position);
            binding.setViewModel(item);
            // Runs the bindings now instead of on the next frame, so a recycled card does not
            // briefly show the previous project's texts.
            binding.executePendingBindings();
            // A selected row is drawn activated.
            binding.cardView.setActivated(selectedItems.get(position, false));
            binding.cardView.setOnClickListener(v -> {
                // While a selection is open a tap toggles the row, otherwise it opens the project.
                if (selectedItems.size() > 0) {
                    longClickListener.onItemLongClick(getAdapterPosition());
                } else {
                    clickListener.onItemClick(item, getAdapterPosition());
                }
            });
            // A long press always goes to the long-click listener, and returning true consumes it,
            // so the card's plain click does not also fire.
            binding.cardView.setOnLongClickListener(v -> {
                longClickListener.onItemLongClick(getAdapterPosition());
                return true;
            });
        }
    }
}
