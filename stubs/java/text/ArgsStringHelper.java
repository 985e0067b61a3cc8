package text;

/** Another decompiled name of the data-class toString outline; see r0.ArgsStringHelper. */
public class ArgsStringHelper extends r0.ArgsStringHelper {
}
