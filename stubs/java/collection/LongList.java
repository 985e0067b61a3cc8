package collection;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * androidx.collection.ArraySet (final) under a decompiled name, handing on to a real one:
 * new LongList(capacity) is new ArraySet(capacity).
 */
public final class LongList extends AbstractSet<Long> {
    final ArraySet<Long> set;

    public LongList(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(Long value) {
        return set.add(value);
    }

    @Override
    public Iterator<Long> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
