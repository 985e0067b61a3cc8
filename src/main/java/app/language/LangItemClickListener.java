package app.language;

/**
 * What SettingLanguageActivity hands MultiTypeAdapter for its language rows. The rows handle the
 * choice themselves (ItemClickListener kind 0); kind is the decompiled merge tag.
 */
public final class LangItemClickListener {
    public final int kind;

    public LangItemClickListener(int kind) {
        this.kind = kind;
    }
}
