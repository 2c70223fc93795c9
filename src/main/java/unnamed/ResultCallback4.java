/*
 * Callback that receives a MoreFragment as its single result.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(MoreFragment key);
}
