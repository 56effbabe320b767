package unnamed;

/**
 * The heap of tasks queued on an event loop.
 */
public class NodeQueue extends NodeHeap {
}
