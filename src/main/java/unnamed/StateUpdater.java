/*
 * Takes a new state as an int; each implementor decides its meaning.
 */
package unnamed;

public interface StateUpdater {
    void setState(int state);
}
