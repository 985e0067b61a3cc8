package core;

import com.google.firebase.FirebaseApp;

/** com.google.firebase.FirebaseApp under a second fake name: the same holder as N2.g_2. */
public final class ApplicationHolder extends N2.g_2 {
    private ApplicationHolder(FirebaseApp app) {
        super(app);
    }

    public static ApplicationHolder getInstance() {
        return new ApplicationHolder(N2.g_2.c().app);
    }
}
