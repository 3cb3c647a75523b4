/*
 * Creates a component through its generated Dagger class using reflection only, so callers need no
 * compile-time reference to that class. Modules are matched to builder setters by type rather than
 * by name.
 */
package com.ts.common.internal.di;

import java.lang.reflect.Method;

/**
 * Builds a Dagger component from its interface without naming the generated class: for component
 * {@code a.b.FooComponent} it calls {@code a.b.DaggerFooComponent.builder()}, passes each module to
 * the builder method that takes that module's class, and calls {@code build()}.
 */
public final class Dagger2Helper {

    private Dagger2Helper() {
    }

    public static <T> T buildComponent(Class<T> componentClass, Object... modules) {
        String generatedName = componentClass.getPackage().getName() + ".Dagger" + componentClass.getSimpleName();
        try {
            // Loading through the component's own class loader lets the generated class resolve
            // wherever the component interface was loaded.
            Class<?> generated = Class.forName(generatedName, true, componentClass.getClassLoader());
            Object builder = generated.getMethod("builder").invoke(null);
            for (Object module : modules) {
                // Null modules are skipped, so the builder never receives them.
                if (module == null) {
                    continue;
                }
                Method setter = null;
                for (Method method : builder.getClass().getMethods()) {
                    Class<?>[] params = method.getParameterTypes();
                    // A setter is any one-parameter method that accepts the module's runtime class
                    // and returns a builder type. The first such method found is used.
                    if (params.length == 1 && params[0].isAssignableFrom(module.getClass())
                            && builder.getClass().isAssignableFrom(method.getReturnType())) {
                        setter = method;
                        break;
                    }
                }
                if (setter == null) {
                    throw new IllegalArgumentException("No builder method in " + generatedName + " for module "
                            + module.getClass().getName());
                }
                setter.invoke(builder, module);
            }
            return componentClass.cast(builder.getClass().getMethod("build").invoke(builder));
        } catch (IllegalArgumentException e) {
            // Rethrown unwrapped so the missing-setter message reaches the caller as is.
            throw e;
        } catch (Exception e) {
            // Every other reflection failure, such as a missing generated class, builder() or
            // build(), or an exception inside them, becomes an IllegalStateException with the
            // cause attached.
            throw new IllegalStateException("Cannot build component " + componentClass.getName(), e);
        }
    }

}
