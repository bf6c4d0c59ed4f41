package unnamed;

import java.lang.reflect.Method;

public class MethodInvoker extends InstanceFactory {
    public final Method constructor;

    public MethodInvoker(Method constructor) {
        this.constructor = constructor;
    }

    // Calls the static factory method with the requested class and Object.class.
    @Override
    public <T> T createInstance(Class<T> rawType) throws Exception {
        InstanceFactory.checkInstantiable(rawType);
        return (T) this.constructor.invoke(null, rawType, Object.class);
    }
}
