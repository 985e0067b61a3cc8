package androidx.lifecycle;

import android.app.Application;

/**
 * ViewModelProvider.AndroidViewModelFactory under its R8 name: static c is the shared instance
 * (sInstance), a(modelClass) is create(modelClass).
 */
public class b0_2 extends ViewModelProvider.AndroidViewModelFactory {
    public static b0_2 c;

    public b0_2(Application application) {
        super(application);
    }

    public final <T extends ViewModel> T a(Class<T> modelClass) {
        return create(modelClass);
    }
}
