package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;
import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Before inserting the issue, it creates any primary, secondary or tertiary tag whose name is not
 * stored yet. It returns the result of insertIssue.
 */
public final class SnagSaveFunction implements ThrowingFunction {
        public final AddSnagViewModel viewModel;

        @Override
        public final Object apply(Object obj) {
            BaseViewModel viewModel = this.viewModel;
            IssueRecord issue = (IssueRecord) obj;
            Objects.requireNonNull(viewModel);
            // Store any tag names that are not known yet before saving the issue
            if (!TextUtils.isEmpty(issue.primaryTag)) {
                List<Long> ids = viewModel.dataManager.findPrimaryTagIds(issue.primaryTag);
                // A null or empty lookup result counts as an unknown name. Only then is a tag
                // inserted, so saving again with the same name adds no duplicate.
                if (ids == null || ids.isEmpty()) {
                    ArrayList<PrimaryTag> tags = new ArrayList<>();
                    PrimaryTag tag = new PrimaryTag();
                    tag.name = issue.primaryTag;
                    tags.add(tag);
                    viewModel.dataManager.insertPrimaryTags(tags);
                }
            }
            if (!TextUtils.isEmpty(issue.secondaryTag)) {
                List<Long> ids = viewModel.dataManager.findSecondaryTagIds(issue.secondaryTag);
                if (ids == null || ids.isEmpty()) {
                    ArrayList<SecondaryTag> tags = new ArrayList<>();
                    SecondaryTag tag = new SecondaryTag();
                    tag.name = issue.secondaryTag;
                    tags.add(tag);
                    viewModel.dataManager.insertSecondaryTags(tags);
                }
            }
            if (!TextUtils.isEmpty(issue.tertiaryTag)) {
                List<Long> ids = viewModel.dataManager.findTertiaryTagIds(issue.tertiaryTag);
                if (ids == null || ids.isEmpty()) {
                    ArrayList<TertiaryTag> tags = new ArrayList<>();
                    TertiaryTag tag = new TertiaryTag();
                    tag.name = issue.tertiaryTag;
                    tags.add(tag);
                    viewModel.dataManager.insertTertiaryTags(tags);
                }
            }
            // The issue is inserted last, after all of its tag names exist.
            return viewModel.dataManager.insertIssue(issue);
        }

        public SnagSaveFunction(AddSnagViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
