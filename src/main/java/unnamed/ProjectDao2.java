/*
 * Declares the lookup of one project, with its nested detail, by id.
 */
package unnamed;

/**
 * One project with its issues, each with its media and comments.
 */
public interface ProjectDao2 {
    LocationDetail getProjectById(long id);
}
