/*
 * Interface for a source that supplies an object on demand through provide().
 */
package unnamed;

public interface Provider {

    public Object provide();
}
