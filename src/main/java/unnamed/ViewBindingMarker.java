/*
 * Adds no members; implementers take on ApiClient.ClientCallbacks under this name.
 */
package unnamed;

public interface ViewBindingMarker extends ApiClient.ClientCallbacks
{

}
