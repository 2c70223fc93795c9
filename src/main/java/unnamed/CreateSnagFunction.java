/*
 * Turns the add-snag form into one IssueRecord, emitted by an Observable as a step of an RxJava
 * chain. It starts from the view model's edited record when callback is set, or from a new record
 * tied to the project and location passed in. It then copies every form field onto that record.
 */
package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Builds the snag record from the form: the edited snag when there is one, otherwise a new snag in
 * the given project and location.
 */
public final class CreateSnagFunction implements Function<Boolean, ObservableSource<IssueRecord>> {
    public final AddSnagViewModel viewModel;
    public final ReportData project;
    public final long locationId;
    public final String locationName;

    public CreateSnagFunction(AddSnagViewModel viewModel, ReportData project, long locationId, String locationName) {
        this.viewModel = viewModel;
        this.project = project;
        this.locationId = locationId;
        this.locationName = locationName;
    }

    @Override
    public final ObservableSource<IssueRecord> apply(Boolean start) {
        IssueRecord issue;
        if (viewModel.callback != null) {
            issue = viewModel.callback.primary;
        } else {
            issue = new IssueRecord();
            // A new record gets only its project id and location here; every other field comes
            // from the form below.
            issue.projectId = project.project.id;
            issue.locationId = locationId;
            issue.locationTitle = locationName;
        }
        issue.issueTitle = viewModel.title.get();
        issue.issueDescription = viewModel.description.get();
        issue.issueStatus = viewModel.status.get();
        issue.issuePriority = viewModel.priority.get();
        issue.issueAssignTo = viewModel.type.get();
        // The form's tag field is bound to tag; the form has no reference field.
        issue.issueTag = viewModel.tag.get();
        // The raised date is shown in createDate and the fix-by date in fixDate (see SnagDateListener).
        // An empty field keeps the record's date (today for a new snag).
        if (!TextUtils.isEmpty(viewModel.createDate.get())) {
            // This pattern matches the "dd-MMM-yyyy" text that DatePickedListener writes into
            // these fields, so a picked date parses back into the same day.
            issue.issueCreatedDate = ImageUtils.parseDate("dd-MMM-yyyy", viewModel.createDate.get());
        }
        if (!TextUtils.isEmpty(viewModel.fixDate.get())) {
            issue.issueFixByDate = ImageUtils.parseDate("dd-MMM-yyyy", viewModel.fixDate.get());
        }
        return Observable.just(issue);
    }
}
