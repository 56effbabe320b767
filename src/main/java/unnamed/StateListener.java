/*
 * Observer whose four callbacks all do nothing by default, so implementers override only the
 * events they need.
 */
package unnamed;

public interface StateListener extends StateObserver {
    default void onCancelled(StateOwner owner) {
    }

    default void onCompleted(StateOwner owner) {
    }

    default void onFailed(StateOwner owner) {
    }

    default void onStateChanged(StateOwner owner) {
    }
}
