/*
 * Releasable adapter around an owner. release only touches the owner reference, so it throws
 * NullPointerException when the owner is null.
 */
package unnamed;

public final class OwnerWrapper implements Releasable {
    public final ResourceOwner owner;

    public OwnerWrapper(ResourceOwner owner) {
        this.owner = owner;
    }

    @Override // unnamed.Releasable
    public final void release() {
        this.owner.getClass();
    }
}
