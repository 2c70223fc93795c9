package unnamed;

import java.util.List;

public class ListResultLoader extends GenericTypeHolder<List<CommonStatus>> {

    /**
     * The repository argument is accepted but not stored or used.
     */
    public ListResultLoader(AppDataRepository repository) {}
}
