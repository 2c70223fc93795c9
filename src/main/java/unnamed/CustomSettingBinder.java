/*
 * Reactive consumer that copies a list of name/value settings into the matching observable fields
 * of a CustomSettingViewModel. Each setting's name picks one field and its value is set there.
 * "dateFormat" is not stored but handed to the view, if one is attached. Names with no case are
 * skipped. When a name repeats, the later value wins because each set replaces the field.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CustomSettingBinder implements Consumer<List<Setting>> {
    public final CustomSettingViewModel viewModel;

    public CustomSettingBinder(CustomSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<Setting> list) {
        CustomSettingViewModel viewModel = this.viewModel;
        // Throws NullPointerException if the binder was built without a view model, even before
        // the list is looked at.
        Objects.requireNonNull(viewModel);
        // A null list leaves every field as it was.
        if (list != null) {
            Iterator<Setting> it = list.iterator();
            while (it.hasNext()) {
                Setting setting = it.next();
                String name = setting.getName();
                // A switch on a String throws NullPointerException when the name is null, so a
                // setting with no name stops the loop there.
                switch (name) {
                    case "location":
                        viewModel.location.set(setting.getValue());
                        break;
                    case "tag":
                        viewModel.tag.set(setting.getValue());
                        break;
                    case "prjEndDate":
                        viewModel.prjEndDate.set(setting.getValue());
                        break;
                    case "prjStartDate":
                        viewModel.prjStartDate.set(setting.getValue());
                        break;
                    case "assignTo":
                        viewModel.assignTo.set(setting.getValue());
                        break;
                    case "dateFormat":
                        // With no view attached, the date format is dropped rather than kept for
                        // later.
                        if (viewModel.getView() != null) {
                            viewModel.getView().applyDateFormat(setting.getValue());
                            break;
                        } else {
                            break;
                        }
                    case "pdfSpecifier":
                        viewModel.pdfSpecifier.set(setting.getValue());
                        break;
                    case "plural":
                        viewModel.plural.set(setting.getValue());
                        break;
                    case "project":
                        viewModel.project.set(setting.getValue());
                        break;
                    case "projects":
                        viewModel.projects.set(setting.getValue());
                        break;
                    case "fixByDate":
                        viewModel.fixByDate.set(setting.getValue());
                        break;
                    case "dateRaised":
                        viewModel.dateRaised.set(setting.getValue());
                        break;
                    case "preparedFor":
                        viewModel.preparedFor.set(setting.getValue());
                        break;
                    case "jobRef":
                        viewModel.jobRef.set(setting.getValue());
                        break;
                    case "priority":
                        viewModel.priority.set(setting.getValue());
                        break;
                    case "single":
                        viewModel.single.set(setting.getValue());
                        break;
                }
            }
        }
    }
}
