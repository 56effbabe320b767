package unnamed;

/**
 * Stand-in for a second library interface that NotificationIdSource implements; none of its
 * members is called.
 */
public interface NotificationIdHook {
}
