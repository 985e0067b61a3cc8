package A5;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under its R8 name: the real client, built from A5.D_2 (OkHttpClient.Builder). */
public class E_2 extends OkHttpClient {
    public E_2(D_2 builder) {
        super(builder.toBuilder());
    }
}
