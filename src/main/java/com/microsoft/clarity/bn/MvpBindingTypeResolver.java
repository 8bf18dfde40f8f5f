package com.microsoft.clarity.bn;

/**
 * Finds the class a subclass binds to a named generic parameter of a base class (the MVP base
 * screens use it for their ViewBinding type).
 */
public final class MvpBindingTypeResolver {

    private MvpBindingTypeResolver() {
    }

    /** See {@link com.microsoft.clarity.al.BindingTypeResolver#b(Class, Class, String)}. */
    public static <T> Class<T> b(Class<?> clazz, Class<?> base, String name) {
        return com.microsoft.clarity.al.BindingTypeResolver.b(clazz, base, name);
    }
}
