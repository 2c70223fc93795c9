/*
 * Declares two callbacks and leaves what each outcome does to whoever implements them.
 */
package unnamed;

/**
 * The signature screen's two outcomes: return the drawn signature, or cancel.
 */
public interface SignatureNavigator {
    void onDone();

    void onCancel();
}
