// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Which dispatcher handles which component name's event. */
public class EventDispatcher {
    private record Registration(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    }

    private static final Set<Registration> registrations = new LinkedHashSet<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        registrations.add(new Registration(dispatcher, componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        registrations.remove(new Registration(dispatcher, componentName, eventName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Hands a component's event to each dispatcher registered for it; true when one handled it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Registration registration : List.copyOf(registrations)) {
            if (registration.eventName.equals(eventName)) {
                handled |= registration.dispatcher.dispatchEvent(component, registration.componentName, eventName, args);
            }
        }
        return handled;
    }
}
