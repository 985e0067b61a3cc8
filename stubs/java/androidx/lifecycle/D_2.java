package androidx.lifecycle;

import android.os.Looper;

/**
 * LiveData / MutableLiveData under its R8 name (a MediatorLiveData, so V_2.j can hand on a
 * liveData{} block): d(owner, observer) is observe, g(value) is setValue (postValue when called
 * off the main thread); subclasses override e() and f(), the R8 names of onActive and onInactive.
 */
public class D_2 extends MediatorLiveData<Object> {
    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void g(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        e();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        f();
    }

    protected void e() {
    }

    protected void f() {
    }
}
