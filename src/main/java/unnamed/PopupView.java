package unnamed;

/**
 * A popup list that a ForwardingListener can hand touches to.
 */
public interface PopupView {
}
