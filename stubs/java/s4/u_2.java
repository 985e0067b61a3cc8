package s4;

import com.squareup.picasso.Picasso;

/**
 * com.squareup.picasso.Picasso under its R8 name. l is the app's singleton (set once by
 * OKPApplication from a Picasso.Builder, as Picasso.setSingletonInstance does); d() is Picasso.get()
 * (that singleton, or Picasso's default one when none was set), given with the real Picasso as
 * picasso.
 */
public final class u_2 {
    public static volatile Picasso l;

    public final Picasso picasso;

    private u_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static u_2 d() {
        Picasso instance = l;
        return new u_2(instance != null ? instance : Picasso.get());
    }
}
