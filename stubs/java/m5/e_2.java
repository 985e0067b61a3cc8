package m5;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The iterator of a filtering sequence under its R8 name (firstOrNull reads hasNext/next). */
public final class e_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public e_2(Sequence<?> source) {
        this.iterator = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
