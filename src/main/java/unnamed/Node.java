package unnamed;

/**
 * Element of a NodeHeap; index is its slot there, -1 when outside.
 */
public abstract class Node implements Comparable<Node> {
    public int index = -1;
    public NodeQueue owner;

    public final void setOwner(NodeQueue owner) {
        this.owner = owner;
    }
}
