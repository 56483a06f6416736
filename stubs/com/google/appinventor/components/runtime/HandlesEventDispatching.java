// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

/** What events are handed to: true when the event was handled. */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
