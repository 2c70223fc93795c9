/*
 * Pages report entities into a RecyclerView and shows one placeholder row when the current list is
 * null or empty. Each report row binds a fresh view model. It then shows either its left or right
 * panel, chosen from expandedItems, selectedItems and the static expandedPosition, which all
 * adapters share. A pending position is flipped with an animation once. Diffs use id for identity
 * and name, file path and deletion flag for content.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import com.valrivex.R;

/**
 * Paged adapter for the PDF report list
 *
 */
public class PdfListAdapter extends PagedListAdapter<ReportEntity, RecyclerView.ViewHolder> {

	public static final DiffUtil.ItemCallback<ReportEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<ReportEntity>() {
		@Override
		public boolean areItemsTheSame(ReportEntity oldItem, ReportEntity newItem) {
			// Identity rests on id alone; the other fields decide only whether an existing row is
			// rebound.
			return Objects.equals(oldItem.id, newItem.id);
		}

		@Override
		public boolean areContentsTheSame(ReportEntity oldItem, ReportEntity newItem) {
			return Objects.equals(oldItem.name, newItem.name) && Objects.equals(oldItem.filePath, newItem.filePath)
					&& oldItem.isDeleted == newItem.isDeleted;
		}
	};

	public boolean selectionEnabled = false;
	public ReportActions listener;
	/**
	 * Both arrays are keyed by adapter position, not by id, so they follow the row slot rather
	 * than the entity.
	 */
	public SparseBooleanArray expandedItems;
	public SparseBooleanArray selectedItems;

	// Position whose panels still have to be animated; -1 when none.
	public static int expandedPosition = -1;

	/**
	 * Instantiates a new pdf list adapter and {@link ReportActions}
	 * callback needs to pass with constructor for onClick events.
	 *
	 * @param listener the listener
	 */
	public PdfListAdapter(ReportActions listener) {
		super(DIFF_CALLBACK);
		this.listener = listener;
		this.expandedItems = new SparseBooleanArray();
		this.selectedItems = new SparseBooleanArray();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		BaseViewHolder holder = (BaseViewHolder) viewHolder;
		// Placeholder rows bind unconditionally. Report rows are skipped while the paged item at
		// this position is still null, as happens before its page loads.
		if (getItemViewType(position) != 1) {
			holder.bind(position);
		} else {
			final ReportEntity viewModel = getItem(position);
			if (viewModel != null) {
				holder.bind(position);
			}
		}
	}

	@Override
	public int getItemCount() {
		// The count never drops below one. An empty list gives 1 so the placeholder appears, and
		// three items give 3.
		return getCurrentList() != null && !getCurrentList().isEmpty() ? getCurrentList().size() : 1;
	}

	@Override
	public int getItemViewType(int position) {
		// The type ignores position: every row is 1 when reports exist, and the single row is 0
		// otherwise.
		return getCurrentList() != null && !getCurrentList().isEmpty() ? 1 : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		switch (viewType) {
			case 1:
				final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
				ItemBinding3 pdfBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_pdf_list, parent, false);
				return new PdfViewHolder(pdfBinding);
			case 0:
			// Unknown types fall back to the placeholder, and null text keeps the layout's own
			// title.
			default:
				final LayoutInflater layoutInflaterEmpty = LayoutInflater.from(parent.getContext());
				ItemRecordNotFoundBinding viewEmptyBinding = ItemRecordNotFoundBinding.inflate(layoutInflaterEmpty, parent, false);
				return new PlaceholderViewHolder(viewEmptyBinding, null);
		}
	}

	/**
	 * View holder for a PDF report item.
	 */
	public class PdfViewHolder extends BaseViewHolder implements ReportItemViewModel.ItemActions {

		public ItemBinding3 binding;

		public PdfViewHolder(ViewDataBinding itemView) {
			super(itemView);
			this.binding = (ItemBinding3) itemView;
		}

		/** The adapter this row belongs to. */
		public PdfListAdapter adapter() {
			return PdfListAdapter.this;
		}

		@Override
		public void bind(final int position) {
			ReportEntity reportId = PdfListAdapter.this.getItem(position);
			itemView.getContext();
			// A new view model is made on each bind, with this holder receiving its item actions.
			ReportItemViewModel reportItemViewModel = new ReportItemViewModel(reportId, this);
			binding.setViewModel(reportItemViewModel);

			binding.executePendingBindings();

			if (expandedItems.get(position, false)) {
				View view = binding.leftPanel;
				// Rotation is reset because a recycled view may still be turned from an earlier
				// flip.
				if (view.getRotationY() != 0) {
					view.setRotationY(0);
				}
				binding.rightPanel.setVisibility(View.GONE);
				binding.footer.setVisibility(View.GONE);
				binding.leftPanel.setVisibility(View.VISIBLE);
				binding.leftPanel.setAlpha(1f);
				// A pending expand on this position animates once and is then cleared, so a rebind
				// shows the still state.
				if (expandedPosition == position) {
					FlipAnimator.flip(itemView.getContext(), binding.leftPanel, binding.rightPanel, true);
					expandedPosition = -1;
				}
			} else {
				binding.leftPanel.setVisibility(View.GONE);
				View rightPanelView = binding.rightPanel;
				if (rightPanelView.getRotationY() != 0) {
					rightPanelView.setRotationY(0);
				}
				binding.rightPanel.setVisibility(View.VISIBLE);
				binding.footer.setVisibility(View.VISIBLE);
				binding.rightPanel.setAlpha(1f);

				// Selected rows in selection mode flip on every bind, while a pending position
				// flips once; either path clears the pending marker.
				if ((selectionEnabled && selectedItems.get(position, false)) || expandedPosition == position) {
					FlipAnimator.flip(itemView.getContext(), binding.leftPanel, binding.rightPanel, false);
					expandedPosition = -1;
				}
			}
		}
	}

	/**
	 * View holder shown when the list is empty.
	 */
	public class PlaceholderViewHolder extends BaseViewHolder {

		public ItemRecordNotFoundBinding binding;

		public PlaceholderViewHolder(ViewDataBinding itemView, String placeholderText) {
			super(itemView);
			this.binding = (ItemRecordNotFoundBinding) itemView;
			// Set placeholder view
			if (!TextUtils.isEmpty(placeholderText)) {
				binding.emptyListTitle.setText(placeholderText);
			}
		}

		@Override
		public void bind(final int position) {
		}
	}
}
