/*
 * Two kinds of container: a folder or a gallery.
 */
package unnamed;

public enum ContainerType {

    FOLDER,

    GALLERY

}
