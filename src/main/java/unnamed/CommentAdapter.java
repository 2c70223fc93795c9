/*
 * Shows a snag's comments as a list. Each row is inflated from adapter_snag_comment_item, and bind
 * sets the comment as the binding's viewModel, then fills text, date and the remove button by
 * hand. items is public and starts empty; removal is handed back to the activity.
 */
package unnamed;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.BR;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The snag's comments with their dates; the row button removes a comment.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    public List<IssueComment> items = new ArrayList<>();
    public final AddSnagActivity activity;

    public CommentAdapter(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SnagCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_snag_comment_item, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        holder.bind(position);
    }

    public class CommentViewHolder extends BaseViewHolder {
        public final SnagCommentItemBinding binding;

        public CommentViewHolder(SnagCommentItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            IssueComment comment = items.get(position);
            binding.setVariable(BR.viewModel, comment);
            // Pending bindings run at once, so the row shows this item before it is drawn rather
            // than a frame later.
            binding.executePendingBindings();
            binding.commentText.setText(comment.comment);
            // A missing date shows as empty text; otherwise the pattern gives the day, the short
            // month name and a four-digit year, joined by dashes.
            binding.commentDate.setText(comment.commentDate != null ? DateFormat.format("dd-MMM-yyyy", comment.commentDate) : "");
            // The position is read at click time, so the right comment is removed even after
            // earlier rows moved.
            binding.btnRemove.setOnClickListener(v -> activity.removeAttachment(getAdapterPosition()));
        }
    }
}
