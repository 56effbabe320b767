/*
 * A Runnable that passes one stored result to a stored Consumer when run, so a delivery can be
 * queued and carried out later on whichever thread runs it.
 */
package unnamed;

import androidx.core.util.Consumer;

/**
 * Hands a computed result to its consumer (kind 9).
 */
public final class ResultDelivery implements Runnable {
    public final Consumer consumer;
    public final Object result;
    public final int kind;

    public ResultDelivery(Consumer consumer, Object result, int kind) {
        this.consumer = consumer;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.consumer.accept(this.result);
    }
}
