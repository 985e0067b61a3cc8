package session;

import com.google.firebase.installations.FirebaseInstallationsApi;

/** com.google.firebase.installations.FirebaseInstallationsApi under a fake name. */
public interface SessionTracker extends FirebaseInstallationsApi {
}
