package components;

/**
 * com.google.firebase.perf.injection.modules.FirebasePerformanceModule under a fake name, with its
 * four values under the names the app/inject/providers factories read: application (firebaseApp),
 * sessionTracker (firebaseInstallations), primarySettings (remoteConfigComponentProvider) and
 * secondarySettings (transportFactoryProvider).
 */
public final class AlertDialogBuilder {
    public final core.ApplicationHolder application;
    public final session.SessionTracker sessionTracker;
    public final settings.AppSettings<?> primarySettings;
    public final settings.AppSettings<?> secondarySettings;

    public AlertDialogBuilder(core.ApplicationHolder application, session.SessionTracker sessionTracker,
            settings.AppSettings<?> primarySettings, settings.AppSettings<?> secondarySettings) {
        this.application = application;
        this.sessionTracker = sessionTracker;
        this.primarySettings = primarySettings;
        this.secondarySettings = secondarySettings;
    }
}
