package unnamed;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.R;

/**
 * Implementation of abstract class
 * {@link BaseListAdapter} for the PDF report list
 *
 */
public class PdfListAdapter extends BaseListAdapter {

	public static final DiffCallbacks.DiffItemCallback<ReportEntity> DIFF_CALLBACK = new DiffCallbacks.DiffItemCallback<ReportEntity>() {
	};

	public boolean selectionEnabled = false;
	public ReportActions listener;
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
	public void h(RecyclerView.ViewHolder viewHolder, final int position) {
		BaseViewHolder holder = (BaseViewHolder) viewHolder;
		if (f(position) != 1) {
			holder.bind(position);
		} else {
			final ReportEntity viewModel = (ReportEntity) k(position);
			if (viewModel != null) {
				holder.bind(position);
			}
		}
	}

	@Override
	public int d() {
		return j() != null && !j().isEmpty() ? j().size() : 1;
	}

	@Override
	public int f(int position) {
		return j() != null && !j().isEmpty() ? 1 : 0;
	}

	@Override
	public RecyclerView.ViewHolder i(ViewGroup parent, int viewType) {

		switch (viewType) {
			case 1:
				final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
				ItemBinding3 pdfBinding = (ItemBinding3) ViewDataBinding.v(layoutInflater, R.layout.adapter_pdf_list, parent, false, null);
				return new PdfViewHolder(pdfBinding);
			case 0:
			default:
				final LayoutInflater layoutInflaterEmpty = LayoutInflater.from(parent.getContext());
				ItemBinding2 viewEmptyBinding = ItemBinding2.inflate(layoutInflaterEmpty, parent, false);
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

		@Override
		public void bind(final int position) {
			ReportEntity reportId = (ReportEntity) PdfListAdapter.this.k(position);
			itemView.getContext();
			ReportItemViewModel reportItemViewModel = new ReportItemViewModel(reportId, this);
			binding.setViewModel(reportItemViewModel);

			binding.m();

			if (expandedItems.get(position, false)) {
				View view = binding.leftPanel;
				if (view.getRotationY() != 0) {
					view.setRotationY(0);
				}
				binding.rightPanel.setVisibility(View.GONE);
				binding.footer.setVisibility(View.GONE);
				binding.leftPanel.setVisibility(View.VISIBLE);
				binding.leftPanel.setAlpha(1f);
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

		public ItemBinding2 binding;

		public PlaceholderViewHolder(ViewDataBinding itemView, String placeholderText) {
			super(itemView);
			this.binding = (ItemBinding2) itemView;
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
