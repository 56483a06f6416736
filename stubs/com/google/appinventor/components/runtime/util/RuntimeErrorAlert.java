// Stand-in for App Inventor's component runtime (not served): the phone's error dialog, printed.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert {
    public static void alert(Object context, String message, String title, String button) {
        System.out.println("alert: " + title + ": " + message + " [" + button + "]");
    }
}
