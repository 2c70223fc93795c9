/*
 * RecyclerView adapter that lists report formats as themes, with a placeholder row when the list
 * is null or empty. getItemCount and getItemViewType agree: an empty list gives one row of type 0,
 * which inflates the no-record layout, and otherwise each format gets a type-1 theme row. mode
 * holds the selected theme id and is handed to each row's view model. Clicking a theme stores its
 * id, tells the listener, and rebinds every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.R;

import java.util.List;

public class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<ReportFormat> items;
  public ThemeListener listener;
  public int mode = 0;

  public ThemeListAdapter(ThemeListener listener, int mode) {
    this.listener = listener;
    this.mode = mode;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType != 1) {
      ItemRecordNotFoundBinding binding = ItemRecordNotFoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new EmptyViewHolder(binding);
    }
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

    ThemeItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_theme, parent, false);
    return new ThemeViewHolder(itemBinding);
  }

  /**
   * Each holder subtype fills itself, and the empty holder's bind does nothing.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bind(position);
  }

  @Override
  public int getItemCount() {
    return items != null && !items.isEmpty() ? items.size() : 1;
  }

  @Override
  public int getItemViewType(int position) {
    return items != null && !items.isEmpty() ? 1 : 0;
  }

  public static class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(ViewDataBinding binding) {
      super(binding);
    }

    @Override
    public void bind(int position) {

    }
  }

  public class ThemeViewHolder extends BaseViewHolder implements ThemeItemViewModel.ThemeItemCallback {

    public ThemeItemBinding binding;

    public ThemeViewHolder(ViewDataBinding binding) {
      super(binding);
      this.binding = (ThemeItemBinding) binding;

    }

    @Override
    public void bind(int position) {
      // A fresh view model on each bind carries the current mode, so rows pick up a new selection
      // after notifyDataSetChanged.
      ThemeItemViewModel viewModel = new ThemeItemViewModel(items.get(position), mode, this);
      binding.setViewModel(viewModel);
      // Applies the bindings now instead of on the next frame, so a recycled row never shows its
      // old data.
      binding.executePendingBindings();
    }

    @Override
    public void onThemeClick(ReportFormat theme) {
      // mode is updated before the listener call and the redraw, so both already see the new
      // selection.
      mode = theme.getId();
      listener.onThemeSelected(theme);
      notifyDataSetChanged();
    }

  }
}
