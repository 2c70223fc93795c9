/*
 * Unbounded queue for one producer thread and one consumer thread, made of same-sized arrays
 * chained together. offer writes into producerBuffer; when the slot after the current one is still
 * occupied, it stores the element in a new array, links that array from the old array's extra last
 * slot and leaves JUMP in the current slot. poll follows the link when it reads JUMP. After
 * construction, producer fields change only inside offer and consumer fields only inside poll, and
 * the two sides meet only through array slots and the two indexes.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChunkedSpscQueue<T> implements PlainQueue<T> {

    // placed in a slot whose element was written to the next buffer instead
    public static final Object JUMP = new Object();
    public static final int MAX_LOOKAHEAD_STEP;

    static {
        // Read from a system property with a default of 4096; it caps how far offer looks ahead.
        MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    }

    public final int producerMask;
    public final AtomicLong producerIndex;
    public AtomicReferenceArray<Object> producerBuffer;
    public long producerLookAhead;
    public int lookAheadStep;

    public final int consumerMask;
    public final AtomicLong consumerIndex;
    public AtomicReferenceArray<Object> consumerBuffer;

    public ChunkedSpscQueue(int bufferSize) {
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // Rounded up to a power of two, at least 8, so index & mask gives a slot. A request of 10
        // gives 16 slots, mask 15, an array of 17 whose last slot holds the next-array link, and a
        // look-ahead step of 4.
        bufferSize = MiscUtils.nextPowerOfTwo(Math.max(8, bufferSize));
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(bufferSize + 1);
        producerBuffer = buffer;
        producerMask = bufferSize - 1;
        lookAheadStep = Math.min(bufferSize / 4, MAX_LOOKAHEAD_STEP);
        consumerBuffer = buffer;
        consumerMask = bufferSize - 1;
        // Indexes below this are known to be free, so offer can write without reading the slot.
        producerLookAhead = bufferSize - 1 - 1;
        producerIndex.lazySet(0L);
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ;
    }

    @Override
    public T poll() {
        AtomicReferenceArray<Object> buffer = consumerBuffer;
        long index = consumerIndex.get();
        int mask = consumerMask;
        int offset = (int) index & mask;
        Object value = buffer.get(offset);
        boolean isNextBuffer = value == JUMP;
        if (value == null || isNextBuffer) {
            if (isNextBuffer) {
                return newBufferPoll(buffer, index, mask);
            }
            return null;
        }
        // Clearing the slot is what lets offer reuse it, since offer reads slots and never
        // consumerIndex.
        buffer.lazySet(offset, null);
        consumerIndex.lazySet(index + 1L);
        return (T) value;
    }

    @Override
    public boolean offer(T value) {
        Objects.requireNonNull(value, "Null is not a valid element");
        AtomicReferenceArray<Object> buffer = producerBuffer;
        long index = producerIndex.get();
        int mask = producerMask;
        int offset = (int) index & mask;
        if (index < producerLookAhead) {
            buffer.lazySet(offset, value);
            producerIndex.lazySet(index + 1L);
            return true;
        }
        // At index 14 with step 4 and mask 15 this reads slot 2; if the consumer has emptied it,
        // the bound moves to 17 and the next two offers skip the read.
        long lookAheadElementOffset = index + lookAheadStep;
        if (null == buffer.get((int) lookAheadElementOffset & mask)) {
            producerLookAhead = lookAheadElementOffset - 1L;
            buffer.lazySet(offset, value);
            producerIndex.lazySet(index + 1L);
            return true;
        }
        // Otherwise the element goes here only if the slot after it is free; if that slot is
        // occupied, the queue moves to a new array instead.
        long nextIndex = index + 1L;
        if (null == buffer.get((int) nextIndex & mask)) {
            buffer.lazySet(offset, value);
            producerIndex.lazySet(nextIndex);
            return true;
        }
        return newBufferOffer(buffer, index, value, offset, mask, nextIndex);
    }

    private T newBufferPoll(AtomicReferenceArray<Object> buffer, long index, int mask) {
        int offset = (int) index & mask;
        // Continues at the same offset in the linked array and returns null without advancing if
        // that slot is still empty.
        AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray) buffer.get(mask + 1);
        buffer.lazySet(mask + 1, null);
        consumerBuffer = nextBuffer;
        Object value = nextBuffer.get(offset);
        if (value != null) {
            nextBuffer.lazySet(offset, null);
            consumerIndex.lazySet(index + 1L);
        }
        return (T) value;
    }

    private boolean newBufferOffer(AtomicReferenceArray<Object> buffer, long index, T value, int offset, int mask, long nextIndex) {
        int capacity = buffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(capacity);
        producerBuffer = newBuffer;
        producerLookAhead = index + mask - 1L;
        newBuffer.lazySet(offset, value);
        // The link is stored before JUMP, so a consumer that reads JUMP finds the next array.
        buffer.lazySet(capacity - 1, newBuffer);
        buffer.lazySet(offset, JUMP);
        producerIndex.lazySet(nextIndex);
        return true;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }
}
