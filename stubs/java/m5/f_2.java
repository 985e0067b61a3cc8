package m5;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * R8's merge of kotlin.sequences.TransformingSequence and FilteringSequence: f_2(tag, transform,
 * source) is source.map(transform), f_2(source) is source.filterNotNull() (together mapNotNull).
 */
public final class f_2 implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public f_2(int mergeTag, Function1 transform, Sequence source) {
        this.sequence = SequencesKt.map(source, transform);
    }

    public f_2(Sequence source) {
        this.sequence = SequencesKt.filterNotNull(source);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
