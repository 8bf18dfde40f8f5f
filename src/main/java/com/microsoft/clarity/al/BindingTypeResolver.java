/*
 * Resolves, by reflection, which concrete class a subclass binds to a named type parameter of a
 * generic base class, and calls the static inflate factories of generated ViewBinding classes. b
 * walks the superclass chain, carrying each type argument up until it reaches the base. c and d
 * pick an inflate overload and share one invoke path that unwraps reflection errors.
 */
package com.microsoft.clarity.al;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Reflection helpers of the base screens: finding the class a subclass binds to a generic
 * parameter of a base class, and inflating a generated ViewBinding class.
 */
public final class BindingTypeResolver {

    private BindingTypeResolver() {
    }

    /**
     * The class bound to the type parameter named {@code name} of {@code base}, as declared along
     * the superclass chain of {@code clazz}; null when the parameter is left unresolved.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> b(Class<?> clazz, Class<?> base, String name) {
        // Maps each superclass type variable to the argument its subclass supplied for it, filled
        // while walking upward.
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> current = clazz;
        // Stops on reaching base, or on running out of superclasses when clazz does not extend
        // base.
        while (current != null && current != base) {
            Type superType = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = superClass.getTypeParameters();
                // Bounded by both lengths, so a raw superclass (not a ParameterizedType) simply
                // adds nothing.
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type arg = args[i];
                    // Follows type variables bound lower in the chain. Take A<V> extends Base<V>
                    // and B extends A<FooBinding>: from B, A's V maps to FooBinding; then at A,
                    // Base's T gets V, which resolves to FooBinding.
                    while (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                        arg = bindings.get(arg);
                    }
                    bindings.put(vars[i], arg);
                }
            }
            current = superClass;
        }
        // A null current means base never appeared in the chain, so there is nothing to resolve.
        if (current == null) {
            return null;
        }
        for (TypeVariable<?> var : base.getTypeParameters()) {
            if (var.getName().equals(name)) {
                // If the parameter was never bound, bindings.get gives null, and rawClass returns
                // null for it.
                return (Class<T>) rawClass(bindings.get(var));
            }
        }
        return null;
    }

    /**
     * An unresolved type variable or a wildcard yields null. List<String> gives List, and
     * List<String>[] gives List[].class, built through a zero-length array.
     */
    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = rawClass(((GenericArrayType) type).getGenericComponentType());
            return component == null ? null : java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        return null;
    }

    /** Calls the binding class's {@code inflate(LayoutInflater)}. */
    public static Object c(Class<?> bindingClass, LayoutInflater inflater) {
        // Uses the one-argument inflate overload that generated bindings declare.
        return invoke(bindingClass, new Class<?>[]{LayoutInflater.class}, inflater);
    }

    /** Calls the binding class's {@code inflate(LayoutInflater, ViewGroup, boolean)}. */
    public static Object d(Class<?> bindingClass, LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Here attach decides whether the inflated root is added to parent.
        return invoke(bindingClass, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                inflater, parent, attach);
    }

    private static Object invoke(Class<?> bindingClass, Class<?>[] types, Object... args) {
        try {
            // getMethod finds only public methods, and the null receiver works because inflate is
            // static.
            Method inflate = bindingClass.getMethod("inflate", types);
            return inflate.invoke(null, args);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            // Reached when the class has no public inflate with these parameters.
            throw new IllegalStateException("cannot inflate " + bindingClass, e);
        } catch (InvocationTargetException e) {
            // Unwraps the exception inflate itself threw, so a RuntimeException from inflation
            // surfaces unchanged and only checked causes get wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("cannot inflate " + bindingClass, cause);
        }
    }
}
