/*
 * Builds a ProjectViewModel on demand from seven injected providers: the app context, the
 * scheduler provider, and five path strings for issues, photos, drawings, logos and signatures.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;
import javax.inject.Provider;

public final class ProjectViewModelFactory implements ViewModelCreator<ProjectViewModel> {
    public final Provider<AppContext> appContextProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    /**
     * The five path providers share one type, so only their position tells them apart.
     */
    public final Provider<String> issuePathProvider;
    public final Provider<String> photoPathProvider;
    public final Provider<String> drawingPathProvider;
    public final Provider<String> logoPathProvider;
    public final Provider<String> signaturePathProvider;

    public ProjectViewModelFactory(Provider<AppContext> appContextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<String> issuePathProvider, Provider<String> photoPathProvider, Provider<String> drawingPathProvider, Provider<String> logoPathProvider, Provider<String> signaturePathProvider) {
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
        // Every provider is read at each create, so each view model gets the values current at
        // that moment. The five strings must stay in the constructor's order, because swapped
        // paths would still compile.
        return new ProjectViewModel(this.appContextProvider.get(), this.schedulerProvider.get(), this.issuePathProvider.get(), this.photoPathProvider.get(), this.drawingPathProvider.get(), this.logoPathProvider.get(), this.signaturePathProvider.get());
    }
}
