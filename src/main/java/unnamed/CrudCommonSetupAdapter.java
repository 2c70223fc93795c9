/*
 * Keeps one editable row per name in the shared items list and writes each edit straight back into
 * that list, so the screen reads the finished names from items. A click on a row's icon grows or
 * shrinks the list and tells the RecyclerView about the one row inserted or removed. Each holder
 * listens to its own text field for its whole life and finds its current row through
 * getAdapterPosition.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.R;

import java.util.List;

/**
 * The names being written on CrudCommonSetupActivity, one text field each. When adding
 * (actionType 0) the first row's button adds another row and the other rows' buttons remove
 * theirs; editing and copying show the single seeded row without a button.
 */
public class CrudCommonSetupAdapter extends RecyclerView.Adapter<CrudCommonSetupAdapter.ViewHolder> {
    public List<String> items;
    public int type;
    public int actionType;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CrudCommonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_crud_common, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.etName.setText(items.get(position));
        if (actionType != 0) {
            holder.binding.ivAction.setVisibility(View.GONE);
        } else {
            holder.binding.ivAction.setVisibility(View.VISIBLE);
            holder.binding.ivAction.setImageResource(position == 0 ? R.drawable.ic_setup_add : R.drawable.ic_setup_remove);
            holder.binding.ivAction.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind. Removing an
                // earlier row shifts this row without rebinding it, so a captured position would
                // be stale. NO_POSITION means the row is already leaving, and the click is
                // ignored.
                int at = holder.getAdapterPosition();
                if (at == 0) {
                    items.add("");
                    // The new blank row goes at the end and gets the remove icon when bound, since
                    // only position 0 shows the add icon.
                    notifyItemInserted(items.size() - 1);
                } else if (at != RecyclerView.NO_POSITION) {
                    items.remove(at);
                    notifyItemRemoved(at);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public final CrudCommonItemBinding binding;

        public ViewHolder(CrudCommonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.etName.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Each typed name is kept in items at this row's position.
        @Override
        public void afterTextChanged(Editable s) {
            int at = getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                // The text is trimmed before it is stored, so typing " Roof " stores "Roof" and
                // spaces at either end never reach the list.
                items.set(at, s.toString().trim());
            }
        }
    }
}
