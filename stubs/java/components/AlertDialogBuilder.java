package components;

/**
 * com.google.firebase.perf.injection.modules.FirebasePerformanceModule under a fake name, with its
 * four values under the names the app/inject/providers factories read: application (firebaseApp),
 * sessionTracker (firebaseInstallations), primarySettings (remoteConfigComponentProvider) and
 * secondarySettings (transportFactoryProvider).
 */
public final class AlertDialogBuilder {
    public final core.ApplicationHolder application;
    public final com.google.firebase.installations.FirebaseInstallationsApi sessionTracker;
    public final com.google.firebase.inject.Provider<?> primarySettings;
    public final com.google.firebase.inject.Provider<?> secondarySettings;

    public AlertDialogBuilder(core.ApplicationHolder application, com.google.firebase.installations.FirebaseInstallationsApi sessionTracker,
            com.google.firebase.inject.Provider<?> primarySettings, com.google.firebase.inject.Provider<?> secondarySettings) {
        this.application = application;
        this.sessionTracker = sessionTracker;
        this.primarySettings = primarySettings;
        this.secondarySettings = secondarySettings;
    }
}
