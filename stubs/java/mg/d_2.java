package mg;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

/** Stand-in: io.reactivex.internal.queue.SpscLinkedArrayQueue under its release-build name, handing on to it. */
public final class d_2 implements eg.f_2 {
    private final SpscLinkedArrayQueue<Object> queue;

    public d_2(int bufferSize) {
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    @Override
    public boolean offer(Object value) {
        return queue.offer(value);
    }

    @Override
    public Object poll() {
        return queue.poll();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
