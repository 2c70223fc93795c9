/*
 * Feeds a RecyclerView with pick-list entries of any of the six entity kinds. It keeps one list,
 * refills it in place on each load, and reads every row's label through titleOf. Each row's
 * options button opens CommonSetupDialog with the row's title, the adapter's list kind and the
 * shared listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.R;

import java.util.List;

/**
 * Rows of the pick-list screen: one entry title each, with an options button that opens
 * CommonSetupDialog (edit, copy, delete). type is the list kind, 1 to 6, as in
 * CommonSetupActivity.
 */
public class CommonSetupAdapter<T> extends RecyclerView.Adapter<CommonSetupAdapter.ViewHolder> {
    public final List<T> items;
    public final CommonSetupItemListener listener;
    public final int type;

    public CommonSetupAdapter(List<T> items, CommonSetupItemListener listener, int type) {
        this.items = items;
        this.listener = listener;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<?> list) {
        // Clears the very list passed to the constructor, since the adapter keeps that reference.
        // A null list leaves the adapter empty.
        items.clear();
        if (list != null) {
            // The unchecked cast checks no elements here; titleOf accepts any Object, so a foreign
            // element shows its String.valueOf text.
            items.addAll((List<T>) list);
        }
        notifyDataSetChanged();
    }

    /**
     * The six entry kinds share no type, only a title column.
     */
    public static String titleOf(Object item) {
        if (item instanceof CommonStatus) {
            return ((CommonStatus) item).getTitle();
        } else if (item instanceof CommonStatus2) {
            return ((CommonStatus2) item).getTitle();
        } else if (item instanceof EventRecord2) {
            return ((EventRecord2) item).getTitle();
        } else if (item instanceof IssueTitle) {
            return ((IssueTitle) item).getTitle();
        } else if (item instanceof Assignee) {
            return ((Assignee) item).getTitle();
        } else if (item instanceof IssueDescription) {
            return ((IssueDescription) item).getTitle();
        }
        // Fallback for other types; a null item yields the text "null".
        return String.valueOf(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_common_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = titleOf(items.get(position));
        holder.binding.tvTitle.setText(title);
        // Set on every bind, capturing the title shown now, so a recycled holder opens the dialog
        // for the entry it currently displays.
        holder.binding.ivMore.setOnClickListener(v -> new CommonSetupDialog(v.getContext(), listener, type, title).show());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CommonItemBinding binding;

        public ViewHolder(CommonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
