// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/** Queues what the screen sends back to the companion's blocks editor. */
public class RetValManager {
    /** The errors sent, oldest first. */
    public static final List<String> errors = new ArrayList<>();

    public static void sendError(String error) {
        errors.add(error);
    }
}
