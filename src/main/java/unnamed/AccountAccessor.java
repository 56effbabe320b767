package unnamed;

/**
 * Remote interface that hands out the signed-in account.
 */
public interface AccountAccessor {
}
