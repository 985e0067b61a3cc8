package collection;

import java.util.Iterator;

/** The iterator of androidx.collection.ArraySet (see LongList) under a decompiled name. */
public final class LongListIterator implements Iterator<Long> {
    private final Iterator<Long> iterator;

    public LongListIterator(LongList list) {
        this.iterator = list.set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Long next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
