package collection;

import androidx.collection.LongSparseArray;

/** androidx.collection.LongSparseArray under a decompiled name. */
public class LongKeyMap extends LongSparseArray<Object> {
}
