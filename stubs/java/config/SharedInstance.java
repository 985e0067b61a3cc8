package config;

import com.google.firebase.perf.config.ConfigResolver;

/** com.google.firebase.perf.config.ConfigResolver under a fake name: getInstance() holds the real singleton. */
public final class SharedInstance {
    public final ConfigResolver resolver;

    private SharedInstance(ConfigResolver resolver) {
        this.resolver = resolver;
    }

    public static SharedInstance getInstance() {
        return new SharedInstance(ConfigResolver.getInstance());
    }
}
