/*
 * Runs as one save-chain step. It writes the view model's signature bytes to the path the record
 * names, replacing any file already there. It then passes the record on unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;

import java.io.FileOutputStream;

import io.reactivex.functions.Function;

/**
 * Writes a newly drawn signature to the file the record names.
 */
public final class ProjectTransformFunction implements Function<ProjectRecord, ProjectRecord> {
    public final AddProjectViewModel viewModel;

    public ProjectTransformFunction(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ProjectRecord apply(ProjectRecord project) throws Exception {
        // The write happens only when bytes exist, a signature image is set and the path is
        // non-empty; otherwise the record passes through with no file touched.
        if (viewModel.imageBytes != null && viewModel.signatureImage.get() != null && !TextUtils.isEmpty(project.signaturePath)) {
            FileOutputStream out = new FileOutputStream(project.signaturePath);
            out.write(viewModel.imageBytes);
            out.close();
        }
        return project;
    }
}
