package m5;

/** kotlin.sequences.Sequence under its R8 name; m5.i and m5.f_2 return it. */
public interface h<T> extends kotlin.sequences.Sequence<T> {
}
