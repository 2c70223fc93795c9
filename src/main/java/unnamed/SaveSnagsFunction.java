/*
 * Runs after an issue is saved. It stores each non-empty comment from attachmentItems linked to an
 * issue, deletes the attachments listed in attachmentList by id, and finally emits the incoming
 * issue id unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class SaveSnagsFunction implements Function<Long, ObservableSource<Long>>
{
    public final com.midelia.auditing.ui.add_snag.AddSnagViewModel viewModel;

    @Override
    public final ObservableSource<Long> apply(Long issueId) {
        com.midelia.auditing.ui.add_snag.AddSnagViewModel viewModel = this.viewModel;
        Iterator iterator;
        if(!viewModel.attachmentItems.isEmpty()) {
            iterator = viewModel.attachmentItems.iterator();

            while(iterator.hasNext()) {
                IssueComment comment = (IssueComment)iterator.next();
                // Comments with empty text are neither re-linked nor saved.
                if(!TextUtils.isEmpty(comment.comment)) {
                    // When callback holds a bundle, comments attach to its primary id and get a
                    // fresh creation date. Otherwise they take the id passed in and keep their own
                    // date.
                    if(viewModel.callback != null) {
                        MediaBundle bundle = viewModel.callback;
                        comment.issueId = bundle.primary.id;
                        comment.createdDate = new Date();
                    } else {
                        comment.issueId = issueId;
                    }

                    viewModel.repository.saveComment(comment);
                }
            }
        }

        if(!viewModel.attachmentList.isEmpty()) {
            ArrayList<Long> ids = new ArrayList<>();
            iterator = viewModel.attachmentList.iterator();

            while(iterator.hasNext()) {
                IssueComment attachment = (IssueComment)iterator.next();
                ids.add(attachment.id);
            }

            // All collected ids go to the repository in one call.
            viewModel.repository.deleteAttachments(ids);
        }

        // A null issueId throws here, but only after the saves and deletes above have already run.
        Objects.requireNonNull(issueId, "item is null");
        return Observable.just(issueId);
    }

    public SaveSnagsFunction(com.midelia.auditing.ui.add_snag.AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
