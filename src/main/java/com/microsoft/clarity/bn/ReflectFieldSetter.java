package com.microsoft.clarity.bn;

import java.lang.reflect.Field;

/**
 * Reflection access to fields a class does not expose.
 */
public final class ReflectFieldSetter {

    private ReflectFieldSetter() {
    }

    /**
     * Sets the field {@code name}, declared by the target's class or one of its superclasses, to
     * {@code value}. Returns false when no such field exists or it cannot be set.
     */
    public static boolean b(Object target, String name, Object value) {
        if (target == null || name == null) {
            return false;
        }
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return true;
            } catch (NoSuchFieldException e) {
                // keep looking in the superclass
            } catch (IllegalAccessException | IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }
}
