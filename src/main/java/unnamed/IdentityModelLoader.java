/*
 * Pass-through loader whose data is the model itself. It accepts every model, keys each load by
 * the model, and its fetcher hands that same object straight to the callback. The factory returns
 * the one shared loader whatever the type.
 */
package unnamed;

public class IdentityModelLoader<Model> implements DataLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    public static class Factory<Model> implements DataLoaderFactory<Model, Model> {
        public static final Factory<?> FACTORY = new Factory<>();

        @Deprecated
        public Factory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public DataLoader<Model, Model> build(LoaderRegistry registry) {
            // The unchecked cast lets the single shared loader, which has no fields, serve every
            // Model type.
            return (DataLoader<Model, Model>) INSTANCE;
        }

        @Override
        public void teardown() {
        }
    }

    public static class ModelFetcher<Model> implements ValueFetcher<Model> {
        public final Model model;

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        public ModelFetcher(Model model) {
            this.model = model;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<Model> getDataClass() {
            // Reports the model's runtime class, so a subclass instance reports the subclass. A
            // null model throws NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataOrigin getOrigin() {
            return DataOrigin.LOCAL;
        }

        @Override
        public void loadData(LoadPriority priority, ValueFetcher.Callback<? super Model> callback) {
            // Delivers synchronously on the caller's thread and ignores priority. Since nothing is
            // held open, cleanup and cancel have nothing to do.
            callback.onDataReady(this.model);
        }
    }

    @Deprecated
    public IdentityModelLoader() {
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }

    @Override
    public DataLoader.LoadResult<Model> createLoad(Model model, int width, int height, LoadOptions options) {
        return new DataLoader.LoadResult<>(new ValueKey(model), new ModelFetcher<>(model));
    }
}
