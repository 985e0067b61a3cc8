package A5;

import java.util.List;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl under its R8 name: holds the real HttpUrl; f is its pathSegments(). */
public final class y_2 {
    public final HttpUrl url;
    public final List<String> f;

    public y_2(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
