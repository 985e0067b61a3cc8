package R5;

import java.lang.reflect.Method;
import java.util.List;

import A5.y_2;
import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * retrofit2.Retrofit under its R8 name, built by an inlined Retrofit.Builder.build(): holds a real
 * Retrofit made from the given call factory, base URL, converter and call adapter factories. The
 * built-in entries of the lists (R5.b_2, R5.v_2, R5.d_2) are left to the real builder, which adds them
 * itself. p is validateEagerly.
 */
public final class O_2 {
    public final Retrofit retrofit;
    public boolean p;

    public O_2(Call.Factory callFactory, y_2 baseUrl, List<?> converterFactories, List<?> callAdapterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl.url);
        for (Object factory : converterFactories) {
            if (factory instanceof Converter.Factory) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            if (factory instanceof CallAdapter.Factory) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            } else if (factory instanceof n_2 && ((n_2) factory).executor != null) {
                builder.callbackExecutor(((n_2) factory).executor);
            }
        }
        this.retrofit = builder.build();
    }

    /** loadServiceMethod: the real Retrofit loads and caches each method on its first call. */
    public void d(Method method) {
    }
}
