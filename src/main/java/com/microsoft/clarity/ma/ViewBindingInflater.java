/*
 * Builds view binding objects by reflectively calling the public static inflate method of a given
 * binding class. a() and b() only choose the parameter types and arguments, and invoke() does the
 * lookup and the call. A missing or unreachable method becomes an IllegalStateException, and an
 * unchecked exception thrown inside inflate reaches the caller unchanged.
 */
package com.microsoft.clarity.ma;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds a screen's view binding from its generated class, through the class's static inflate
 * methods: a() for an activity (inflate(LayoutInflater)), b() for a fragment or item
 * (inflate(LayoutInflater, ViewGroup, boolean)).
 */
public final class ViewBindingInflater {

    private ViewBindingInflater() {
    }

    public static Object a(Class<?> bindingClass, LayoutInflater inflater) {
        return invoke(bindingClass, new Class<?>[]{LayoutInflater.class}, inflater);
    }

    public static Object b(Class<?> bindingClass, LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return invoke(bindingClass, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                inflater, container, attachToParent);
    }

    private static Object invoke(Class<?> bindingClass, Class<?>[] parameterTypes, Object... args) {
        try {
            // The parameter types must match exactly, so a boolean parameter is found through
            // boolean.class, not Boolean.class.
            Method inflate = bindingClass.getMethod("inflate", parameterTypes);
            // The receiver is null because inflate is static.
            return inflate.invoke(null, args);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // An unchecked exception from inflate is rethrown unwrapped, so callers see the real
            // failure rather than the reflection wrapper.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), cause);
        }
    }
}
