// Stand-in for Forge's MinecraftForge: a small bus that calls the registered objects' @SubscribeEvent methods.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge
{
    public static final IEventBus EVENT_BUS = new IEventBus()
    {
        private final List<Object> targets = new ArrayList<>();

        @Override
        public void register(Object target) {
            targets.add(target);
        }

        // Unlike Forge's post, this ignores handler priority and returns nothing rather than
        // whether the event was cancelled.
        @Override
        public void post(Event event) {
            for (Object target : targets) {
                for (Method method : target.getClass().getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    };
}
