package R5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The InvocationHandler of Retrofit.create() under its R8 name: every call on the service proxy is
 * handed on to the real Retrofit's service proxy for that interface.
 */
public final class N_2 implements InvocationHandler {
    private final O_2 retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public N_2(O_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        Class<?> service = proxy.getClass().getInterfaces()[0];
        Object real = services.computeIfAbsent(service, retrofit.retrofit::create);
        try {
            return method.invoke(real, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
