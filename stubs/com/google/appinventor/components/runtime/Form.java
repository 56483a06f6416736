// Stand-in for App Inventor's component runtime (not served): the base of a screen.
package com.google.appinventor.components.runtime;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Form implements Component, HandlesEventDispatching {
    /** The screen that the phone shows now. */
    public static Form activeForm;
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public final List<Component> children = new ArrayList<>();
    /** The screen this one asked the phone to open, until the phone takes the request. */
    public String screenToOpen;

    /** The phone starts the screen: it becomes the active form, defines itself, then fires Initialize. */
    public void onCreate() {
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    /** The phone delivers the back key; true when a handler took it. */
    public boolean BackPressed() {
        return EventDispatcher.dispatchEvent(this, "BackPressed");
    }

    /** Runs the component's own Initialize method, where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // This component has nothing to initialize.
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Hands the phone the request to open the named screen in place of this one. */
    public void switchForm(String screenName) {
        screenToOpen = screenName;
    }

    public void AppName(String appName) {
        properties.put("AppName", appName);
    }

    public void Title(String title) {
        properties.put("Title", title);
    }

    public void TitleVisible(boolean visible) {
        properties.put("TitleVisible", visible);
    }

    /** The components that a container (this form or an arrangement) holds, in order. */
    static List<Component> childrenOf(Component container) {
        return container instanceof Form form ? form.children : ((VerticalArrangement) container).children;
    }
}
