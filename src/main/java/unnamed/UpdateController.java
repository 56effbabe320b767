/*
 * Asks for a refresh; what force changes is left to each implementor.
 */
package unnamed;

public interface UpdateController {
    void refresh(boolean force);
}
