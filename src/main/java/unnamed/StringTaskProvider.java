/*
 * Supplies a string through a Play services Task, gives a synchronous id, and lets observers
 * register.
 */
package unnamed;

public interface StringTaskProvider {

    public interface Observer {
    }

    void addObserver(Observer observer);

    com.google.android.gms.tasks.Task<String> provide();

    String getId();
}
