package A5;

import okhttp3.HttpUrl;

/**
 * okhttp3.HttpUrl.Builder under its R8 name: d(base, input) parses input (relative to base when
 * given) and a() builds the A5.y_2 (HttpUrl). A malformed input throws IllegalArgumentException, as
 * HttpUrl.get does.
 */
public final class x_2 {
    private HttpUrl url;

    public x_2 d(y_2 base, String input) {
        HttpUrl resolved = base != null ? base.url.resolve(input) : HttpUrl.get(input);
        if (resolved == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = resolved;
        return this;
    }

    public y_2 a() {
        return new y_2(url);
    }
}
