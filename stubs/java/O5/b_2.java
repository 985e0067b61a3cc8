package O5;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp3.logging.HttpLoggingInterceptor under its R8 name. b is the level as R8 unboxed the
 * HttpLoggingInterceptor.Level enum (ordinal + 1: 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY); calls are
 * handed on to a real HttpLoggingInterceptor at that level.
 */
public final class b_2 implements Interceptor {
    public int b;
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        HttpLoggingInterceptor.Level[] levels = HttpLoggingInterceptor.Level.values();
        delegate.setLevel(b >= 1 && b <= levels.length ? levels[b - 1] : HttpLoggingInterceptor.Level.NONE);
        return delegate.intercept(chain);
    }
}
