// Stand-in game API.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) listeners.add(new Listener(m, isClass ? null : target));
        }
        listeners.sort(Comparator.comparing(l -> l.method().getAnnotation(SubscribeEvent.class).priority()));
    }

    public boolean post(Event event) {
        for (Listener l : listeners) {
            // Stops at the first cancel; the game still calls listeners that receive canceled
            // events.
            if (event.isCanceled()) break;
            if (!l.method().getParameterTypes()[0].isInstance(event)) continue;
            try {
                l.method().invoke(l.target(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
        return event.isCanceled();
    }

    private record Listener(Method method, Object target) {}
}
