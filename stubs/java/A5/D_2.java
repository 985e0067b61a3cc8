package A5;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * okhttp3.OkHttpClient.Builder under its R8 name, with the fields callers set: c (interceptors) and k
 * (cache). A5.E_2 builds the real client from them.
 */
public final class D_2 {
    public final List<Interceptor> c = new ArrayList<>();
    public Cache k;

    /** The real builder holding what was set here. */
    OkHttpClient.Builder toBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(k);
        builder.interceptors().addAll(c);
        return builder;
    }
}
