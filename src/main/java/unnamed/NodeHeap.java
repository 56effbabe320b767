/*
 * Keeps Node objects ordered by compareTo so the smallest sits at slot 0, growing the backing
 * array on demand. add appends at the end and sifts up, while removeAt fills the hole with the
 * last node and sifts in whichever direction is needed. Insertion binds each node to this heap
 * through setOwner, and removal clears the owner and sets index to -1. The size lives in a
 * volatile field that is read and written through a static AtomicIntegerFieldUpdater.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Array-backed binary min-heap; every node keeps its own position in its index field.
public class NodeHeap {
    /**
     * Reflective handle on _size$volatile; every size read and write below goes through it.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater;
    private volatile int _size$volatile;
    /**
     * Created lazily with capacity 4; slots at or beyond the current size are null.
     */
    public Node[] items;

    static {
        sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(NodeHeap.class, "_size$volatile");
    }

    public final void add(Node node) {
        // The cast requires this heap to be a NodeQueue instance; otherwise it throws
        // ClassCastException.
        node.setOwner((NodeQueue) this);
        Node[] array = this.items;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        if (array == null) {
            array = new Node[4];
            this.items = array;
        } else if (atomicIntegerFieldUpdater.get(this) >= array.length) {
            array = Arrays.copyOf(array, atomicIntegerFieldUpdater.get(this) * 2);
            this.items = array;
        }
        int index = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, index + 1);
        array[index] = node;
        // Set before siftUp because siftUp moves nodes only via swap, which rewrites index for
        // both nodes; if the node never moves, this value stands.
        node.index = index;
        siftUp(index);
    }

    // Moves the last node into the freed slot, then restores the order either upwards or downwards.
    public final Node removeAt(int index) {
        Node[] array = this.items;
        // Precondition: index lies in 0..size-1. Shrinking first makes the size name the last
        // occupied slot.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        // Removing the last slot needs no reordering; otherwise the last node is swapped into the
        // hole and the target moves to the end.
        if (index < sizeUpdater.get(this)) {
            swap(index, sizeUpdater.get(this));
            int parentIndex = (index - 1) / 2;
            boolean movedUp = false;
            // Example: removing index 3 puts the former last node there; if it is smaller than its
            // parent at slot 1, it can only rise, and siftUp continues from slot 1.
            if (index > 0) {
                Node node = array[index];
                Node parentNode = array[parentIndex];
                if (node.compareTo(parentNode) < 0) {
                    swap(index, parentIndex);
                    siftUp(parentIndex);
                    movedUp = true;
                }
            }
            // Sift down: swap with the smaller child while larger than it. Ties pick the left
            // child, and equality with the child stops the descent.
            if (!movedUp) {
                while (true) {
                    int leftChildIndex = (index * 2) + 1;
                    if (leftChildIndex >= sizeUpdater.get(this)) {
                        break;
                    }
                    Node[] array2 = this.items;
                    int rightChildIndex = leftChildIndex + 1;
                    int minChildIndex = (rightChildIndex >= sizeUpdater.get(this) || array2[rightChildIndex].compareTo(array2[leftChildIndex]) >= 0) ? leftChildIndex : rightChildIndex;
                    Node node1 = array2[index];
                    Node node2 = array2[minChildIndex];
                    if (node1.compareTo(node2) <= 0) {
                        break;
                    }
                    swap(index, minChildIndex);
                    index = minChildIndex;
                }
            }
        }
        // The target now sits at the old last slot, which is nulled so the array keeps no stale
        // reference.
        Node result = array[sizeUpdater.get(this)];
        result.setOwner(null);
        result.index = -1;
        array[sizeUpdater.get(this)] = null;
        return result;
    }

    /**
     * Stops at the root or when the parent is not larger; for example, index 5 compares with slot
     * 2, then slot 0.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            Node[] nodes = this.items;
            int parentIndex = (index - 1) / 2;
            Node parentNode = nodes[parentIndex];
            Node currentNode = nodes[index];
            if (parentNode.compareTo(currentNode) <= 0) {
                return;
            }
            swap(index, parentIndex);
            index = parentIndex;
        }
    }

    public final void swap(int i, int j) {
        Node[] nodes = this.items;
        // The names are crossed: iNode is the node taken from j, which ends up at i.
        Node iNode = nodes[j];
        Node jNode = nodes[i];
        nodes[i] = iNode;
        nodes[j] = jNode;
        iNode.index = i;
        jNode.index = j;
    }
}
