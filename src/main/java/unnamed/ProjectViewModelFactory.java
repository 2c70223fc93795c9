package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;

public final class ProjectViewModelFactory implements ViewModelCreator<ProjectViewModel> {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;
    public final Provider2<String> issuePathProvider;
    public final Provider2<String> photoPathProvider;
    public final Provider2<String> drawingPathProvider;
    public final Provider2<String> logoPathProvider;
    public final Provider2<String> signaturePathProvider;

    public ProjectViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider, Provider2<String> issuePathProvider, Provider2<String> photoPathProvider, Provider2<String> drawingPathProvider, Provider2<String> logoPathProvider, Provider2<String> signaturePathProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
        this.issuePathProvider = issuePathProvider;
        this.photoPathProvider = photoPathProvider;
        this.drawingPathProvider = drawingPathProvider;
        this.logoPathProvider = logoPathProvider;
        this.signaturePathProvider = signaturePathProvider;
    }

    @Override
    public ProjectViewModel create(SavedStateHandle request) {
        return new ProjectViewModel(this.appContextProvider.get(), this.schedulerProvider.get(), this.issuePathProvider.get(), this.photoPathProvider.get(), this.drawingPathProvider.get(), this.logoPathProvider.get(), this.signaturePathProvider.get());
    }
}
