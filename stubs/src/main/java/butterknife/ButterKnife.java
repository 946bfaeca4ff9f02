// Stand-in for ButterKnife (butterknife.ButterKnife), merging the 7.x API (Finder, ViewBinder, unbind)
// with the 8+/10 API (bind returning Unbinder): only the members this app calls.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class ButterKnife {

    /** 7.x binder, found by the target class name plus "$$ViewBinder". */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** 7.x view lookup; the source is an Activity or a View. */
    public static class Finder {
        static final Finder INSTANCE = new Finder();

        View findView(Object source, int id) {
            if (source instanceof View) {
                return ((View) source).findViewById(id);
            } else if (source instanceof Activity) {
                return ((Activity) source).findViewById(id);
            }
            throw new IllegalArgumentException("Cannot find views in " + source);
        }

        @SuppressWarnings("unchecked")
        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with ID " + id + " for " + who
                        + " was not found in " + source);
            }
            return (T) view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    private static final Map<Class<?>, Constructor<?>> BINDINGS = new HashMap<>();
    private static final Map<Class<?>, ViewBinder<Object>> BINDERS = new HashMap<>();

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView(), target);
    }

    public static Unbinder bind(View target) {
        return bind(target, target, target);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, source);
    }

    /** 7.x: clears the fields through the target's $$ViewBinder, if it has one. */
    public static void unbind(Object target) {
        ViewBinder<Object> binder = findViewBinder(target.getClass());
        if (binder != null) {
            binder.unbind(target);
        }
    }

    /**
     * Tries the 8+ generated class first, constructed with (target, View); then the 7.x binder,
     * given the 7.x source (the activity itself, else the view).
     */
    private static Unbinder bind(Object target, View view, Object oldSource) {
        Constructor<?> constructor = findBinding(target.getClass());
        if (constructor != null) {
            try {
                if (constructor.getParameterTypes().length == 2) {
                    return (Unbinder) constructor.newInstance(target, view);
                }
                return (Unbinder) constructor.newInstance(target);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            }
        }
        ViewBinder<Object> binder = findViewBinder(target.getClass());
        if (binder != null) {
            binder.bind(Finder.INSTANCE, target, oldSource);
        }
        return Unbinder.EMPTY;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static synchronized Constructor<?> findBinding(Class<?> cls) {
        if (cls == null || isFrameworkClass(cls.getName())) {
            return null;
        }
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        Constructor<?> found = null;
        try {
            Class<?> bindingClass = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            for (Constructor<?> c : bindingClass.getConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                if (params.length == 2 && params[0].isAssignableFrom(cls) && params[1] == View.class) {
                    found = c;
                    break;
                }
                if (params.length == 1 && params[0].isAssignableFrom(cls)) {
                    found = c;
                }
            }
        } catch (ClassNotFoundException e) {
            found = findBinding(cls.getSuperclass());
        }
        BINDINGS.put(cls, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static synchronized ViewBinder<Object> findViewBinder(Class<?> cls) {
        if (cls == null || isFrameworkClass(cls.getName())) {
            return null;
        }
        if (BINDERS.containsKey(cls)) {
            return BINDERS.get(cls);
        }
        ViewBinder<Object> found;
        try {
            Class<?> binderClass = Class.forName(cls.getName() + "$$ViewBinder", true, cls.getClassLoader());
            found = (ViewBinder<Object>) binderClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            found = findViewBinder(cls.getSuperclass());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder for " + cls.getName(), e);
        }
        BINDERS.put(cls, found);
        return found;
    }
}
