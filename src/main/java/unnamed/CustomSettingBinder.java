package unnamed;

import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Copies each observed Setting into the view-model field that matches its name.
 */
public final class CustomSettingBinder implements ListConsumer {
    public final CustomSettingViewModel viewModel;

    public CustomSettingBinder(CustomSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        CustomSettingViewModel viewModel = this.viewModel;
        List list = (List) obj;
        // Throws if the view model is null. This check runs before the list check, so it throws
        // even when the list is null.
        Objects.requireNonNull(viewModel);
        // A null list changes nothing.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Setting setting = (Setting) it.next();
                String name = setting.getName();
                // A null name throws NullPointerException from the string switch. Names not listed
                // here are ignored. When names repeat, the later setting wins, because values are
                // applied in list order.
                switch (name) {
                    case "location":
                        viewModel.location.setValue(setting.getValue());
                        break;
                    case "tag":
                        viewModel.tag.setValue(setting.getValue());
                        break;
                    case "prjEndDate":
                        viewModel.prjEndDate.setValue(setting.getValue());
                        break;
                    case "prjStartDate":
                        viewModel.prjStartDate.setValue(setting.getValue());
                        break;
                    case "assignTo":
                        viewModel.assignTo.setValue(setting.getValue());
                        break;
                    case "dateFormat":
                        // dateFormat is not stored on the model. It goes straight to the attached
                        // view and is dropped when no view is attached.
                        if (viewModel.getView() != null) {
                            viewModel.getView().applyDateFormat(setting.getValue());
                            break;
                        } else {
                            break;
                        }
                    case "pdfSpecifier":
                        viewModel.pdfSpecifier.setValue(setting.getValue());
                        break;
                    case "plural":
                        viewModel.plural.setValue(setting.getValue());
                        break;
                    case "project":
                        viewModel.project.setValue(setting.getValue());
                        break;
                    case "projects":
                        viewModel.projects.setValue(setting.getValue());
                        break;
                    case "fixByDate":
                        viewModel.fixByDate.setValue(setting.getValue());
                        break;
                    case "dateRaised":
                        viewModel.dateRaised.setValue(setting.getValue());
                        break;
                    case "preparedFor":
                        viewModel.preparedFor.setValue(setting.getValue());
                        break;
                    case "jobRef":
                        viewModel.jobRef.setValue(setting.getValue());
                        break;
                    case "priority":
                        viewModel.priority.setValue(setting.getValue());
                        break;
                    case "single":
                        viewModel.single.setValue(setting.getValue());
                        break;
                }
            }
        }
    }
}
