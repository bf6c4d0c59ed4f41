/*
 * Resolves class names to Class objects through a per-class-loader cache shared by all callers,
 * then checks or casts them to Fragment types. loadClass fills the static two-level map on a miss,
 * and the other two helpers build on it: one turns a missing class into false, the other turns
 * lookup failures into Fragment.InstantiationException with a message naming the class.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

public abstract class FragmentFactoryHelper {
    /**
     * The outer key is the class loader and the inner key the class name, so the same name under
     * two loaders is cached twice; entries are added here but never removed.
     */
    public static final SimpleArrayMap<ClassLoader, SimpleArrayMap<String, Class<?>>> classCache = new SimpleArrayMap<>();

    public abstract Fragment instantiate(ClassLoader classLoader, String className);

    public static boolean isFragmentClass(ClassLoader classLoader, String className) {
        try {
            // A class that cannot be found counts as not a Fragment, so this method never
            // propagates ClassNotFoundException.
            return Fragment.class.isAssignableFrom(loadClass(classLoader, className));
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }

    public static Class<?> loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        SimpleArrayMap<String, Class<?>> orDefault = classCache.getOrDefault(classLoader, null);
        if (orDefault == null) {
            orDefault = new SimpleArrayMap<>();
            classCache.put(classLoader, orDefault);
        }
        Class<?> orDefault2 = orDefault.getOrDefault(className, null);
        if (orDefault2 == null) {
            // Passing false loads the class without running its static initializers; that happens
            // later, on first real use.
            orDefault2 = Class.forName(className, false, classLoader);
            orDefault.put(className, orDefault2);
        }
        return orDefault2;
    }

    public static Class<? extends Fragment> loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            return (Class<? extends Fragment>) loadClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new Fragment.InstantiationException(StringUtil.concatThree("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e2) {
            throw new Fragment.InstantiationException(StringUtil.concatThree("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e2);
        }
    }
}
