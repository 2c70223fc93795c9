/*
 * A Gson TypeToken subclass; its generic superclass carries the type List<CommonStatus> for
 * deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ListResultLoader extends TypeToken<List<CommonStatus>> {

    public ListResultLoader(AppDataRepository repository) {}
}
