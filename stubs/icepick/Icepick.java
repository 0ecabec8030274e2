package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Icepick: saves and restores an object's {@link State} fields through the
 * {@code <Class>$$Icepick} injector of its class, or of the nearest superclass that has one.
 */
public class Icepick {
    /** Injector per class, null for a class with none up its hierarchy. */
    private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new HashMap<>();

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<Object> injector = injectorFor(target.getClass());
        if (injector != null) {
            injector.save(target, state);
        }
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector.Object<Object> injector = injectorFor(target.getClass());
        if (injector != null) {
            injector.restore(target, state);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<Object> injectorFor(Class<?> cls) {
        if (INJECTORS.containsKey(cls)) {
            return INJECTORS.get(cls);
        }
        Injector.Object<Object> injector;
        try {
            injector = (Injector.Object<Object>) Class.forName(cls.getName() + "$$Icepick", true,
                    cls.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // A class without @State fields of its own has no injector: its superclass's keeps its
            // fields.
            injector = cls.getSuperclass() == null ? null : injectorFor(cls.getSuperclass());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create the injector of " + cls.getName(), e);
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
