/*
 * Base for list rows built from a data-binding layout: the binding's root becomes the row view,
 * and subclasses fill it in bind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list row held by its binding; the adapter asks it to show the item at a position. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(ViewDataBinding binding) {
    super(binding.getRoot());
  }

  public abstract void bind(int position);
}
