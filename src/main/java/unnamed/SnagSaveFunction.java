/*
 * An Rx function that saves an issue after making sure its title, description and assignee exist
 * as entries in the repository's three lookup tables. For each of these values that is not empty,
 * it looks up matching ids, and if none are found it inserts a single new entry holding that text.
 * It then returns the repository's save stream for the issue. All lookups and inserts run
 * synchronously inside apply, on whichever thread calls it.
 */
package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class SnagSaveFunction implements Function<IssueRecord, ObservableSource<Long>> {
        public final AddSnagViewModel viewModel;

        @Override
        public final ObservableSource<Long> apply(IssueRecord issue) {
            AddSnagViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            // Store any tag names that are not known yet before saving the issue
            if (!TextUtils.isEmpty(issue.issueTitle)) {
                List<Long> ids = viewModel.repository.findPrimaryTagIds(issue.issueTitle);
                // A null result and an empty list both mean the text is unknown; a value that is
                // already stored is not inserted again.
                if (ids == null || ids.isEmpty()) {
                    ArrayList<IssueTitle> tags = new ArrayList<>();
                    IssueTitle tag = new IssueTitle();
                    tag.setTitle(issue.issueTitle);
                    tags.add(tag);
                    viewModel.repository.insertPrimaryTags(tags);
                }
            }
            // TextUtils.isEmpty also treats null as empty, so a missing description is skipped
            // without error.
            if (!TextUtils.isEmpty(issue.issueDescription)) {
                List<Long> ids = viewModel.repository.findSecondaryTagIds(issue.issueDescription);
                if (ids == null || ids.isEmpty()) {
                    ArrayList<IssueDescription> tags = new ArrayList<>();
                    IssueDescription tag = new IssueDescription();
                    tag.setTitle(issue.issueDescription);
                    tags.add(tag);
                    viewModel.repository.insertSecondaryTags(tags);
                }
            }
            if (!TextUtils.isEmpty(issue.issueAssignTo)) {
                List<Long> ids = viewModel.repository.findTertiaryTagIds(issue.issueAssignTo);
                if (ids == null || ids.isEmpty()) {
                    ArrayList<Assignee> tags = new ArrayList<>();
                    Assignee tag = new Assignee();
                    tag.setTitle(issue.issueAssignTo);
                    tags.add(tag);
                    viewModel.repository.insertTertiaryTags(tags);
                }
            }
            // The save is requested only after all needed inserts have returned.
            return viewModel.repository.saveSnag(issue);
        }

        public SnagSaveFunction(AddSnagViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
