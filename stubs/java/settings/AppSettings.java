package settings;

/** com.google.firebase.inject.Provider under a fake name. */
public interface AppSettings<T> extends com.google.firebase.inject.Provider<T> {
}
