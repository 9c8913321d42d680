// Stand-in for the Mixin runtime: reads mixin configs, and runs @Inject HEAD handlers for the target
// methods that the stand-in game calls through inject(), on one mixin instance per target object.
package org.spongepowered.asm.mixin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Mixins {
    private static final List<Class<?>> MIXINS = new ArrayList<>();
    private static final Map<List<Object>, Object> INSTANCES = new HashMap<>();

    public static void addConfiguration(String configFile) {
        try (InputStreamReader reader = new InputStreamReader(
                Mixins.class.getClassLoader().getResourceAsStream(configFile), StandardCharsets.UTF_8)) {
            JsonObject config = new Gson().fromJson(reader, JsonObject.class);
            for (JsonElement name : config.getAsJsonArray("mixins")) {
                MIXINS.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read mixin config " + configFile, e);
        }
    }

    /**
     * Called at the head of a target method: runs every matching HEAD handler with the method's
     * arguments and a new CallbackInfo.
     */
    public static void inject(Object target, String method, Object... args) {
        for (Class<?> mixin : MIXINS) {
            if (!mixin.getAnnotation(Mixin.class).value().isInstance(target)) {
                continue;
            }
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Only HEAD handlers whose selector equals the full descriptor run; Mixin also
                // accepts name-only selectors.
                if (inject == null || !inject.method().equals(method) || !inject.at().value().equals("HEAD")) {
                    continue;
                }
                Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
                // Nothing reads the CallbackInfo afterwards, so cancel() cannot end the target
                // method early.
                handlerArgs[args.length] = new CallbackInfo();
                try {
                    Object instance = INSTANCES.get(List.of(target, mixin));
                    if (instance == null) {
                        // Handlers run on a separate object, not on the target itself as in Mixin.
                        instance = mixin.getDeclaredConstructor().newInstance();
                        INSTANCES.put(List.of(target, mixin), instance);
                    }
                    handler.setAccessible(true);
                    handler.invoke(instance, handlerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
