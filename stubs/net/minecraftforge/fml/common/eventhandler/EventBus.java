// Stand-in for Forge 1.12.2's EventBus: calls each @SubscribeEvent method with the events that its parameter takes.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    /** A Class subscribes its static methods, any other object its instance methods. */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(new Object[] {statics ? null : target, method});
            }
        }
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        // Listeners run in registration order and still run after a cancel, where Forge orders by
        // priority and skips cancelled events unless receiveCanceled is set.
        for (Object[] listener : new ArrayList<>(listeners)) {
            Method method = (Method) listener[1];
            Type parameter = method.getGenericParameterTypes()[0];
            if (!method.getParameterTypes()[0].isInstance(event) || event.getGenericType() != null
                    && !(parameter instanceof ParameterizedType && ((ParameterizedType) parameter).getActualTypeArguments()[0] == event.getGenericType())) {
                continue;
            }
            try {
                method.invoke(listener[0], event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
