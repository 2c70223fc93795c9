/*
 * Single-method callback that receives one result of the generic type.
 */
package unnamed;

public interface ResultCallback5<ResultT> {
    void onResult(ResultT result);
}
