package unnamed;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

public final class SnagItemMapper implements ThrowingFunction {
    public final SnagViewModel viewModel;
    public final long snagId;
    public final String queryName;

    public SnagItemMapper(SnagViewModel snagViewModel, long snagId, String queryName) {
        this.viewModel = snagViewModel;
        this.snagId = snagId;
        this.queryName = queryName;
    }

    @Override
    public final Object apply(Object obj) {
        return au2.e(((LocationDetail) obj).getSnags(snagId, queryName, BindingAdapters.isTrue(viewModel.searchOption.k)));
    }
}
