/*
 * Its one method takes no arguments, so the tap carries no view or position.
 */
package unnamed;

/**
 * The add-project screen's answer to a tap on the auditor's signature.
 */
public interface ActionHandler {
    void onSignatureClick();
}
