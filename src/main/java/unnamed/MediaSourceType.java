/*
 * Lists four media source modes, NONE, ALL, CAMERA_ONLY and GALLERY_ONLY, with ordinals 0 to 3.
 */
package unnamed;

public enum MediaSourceType {
    NONE,
    ALL,
    CAMERA_ONLY,
    GALLERY_ONLY;

    private MediaSourceType() {
    }
}
