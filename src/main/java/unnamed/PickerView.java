/*
 * Empty interface; it declares nothing a picker view must implement.
 */
package unnamed;

public interface PickerView {
}
