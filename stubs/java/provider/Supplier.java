package provider;

/** javax.inject.Provider under a fake name (the firebase-perf Dagger factories implement it). */
public interface Supplier<T> extends javax.inject.Provider<T> {
}
