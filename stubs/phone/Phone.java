// The phone's part, which the host device would do: a launcher among the stand-ins. It starts a
// screen, prints what it shows and delivers the back key.
package phone;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.youngandroid.runtime;

import gnu.kawa.reflect.SlotGet;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import kawa.lib.misc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Phone {
    /**
     * Usage: Phone screen-class [repl]. Starts the screen (in the companion with repl), prints it,
     * then presses back for each line "back" on standard input.
     */
    public static void main(String[] args) throws Throwable {
        if (args.length > 1 && args[1].equals("repl")) {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        }
        Form form = start(args[0]);
        Map<Object, String> names = componentNames(form);
        System.out.println("screen " + names.get(form) + " " + form.properties);
        List<Component> shown = new ArrayList<>();
        show(form.children, "  ", names, shown);
        System.out.println("non-visible components:");
        for (Map.Entry<Object, String> named : names.entrySet()) {
            if (named.getKey() != form && !shown.contains(named.getKey())) {
                System.out.println("  " + named.getValue() + ": " + named.getKey());
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.trim().equals("back")) {
                form.BackPressed();
                System.out.println(form.screenToOpen == null ? "back: nothing to open"
                        : "back: open screen " + form.screenToOpen + "; screen " + names.get(form) + " closes");
                form.screenToOpen = null;
            }
        }
    }

    /** Creates the screen of that class and starts it as the phone does. */
    public static Form start(String screenClass) throws Exception {
        Form form = (Form) Class.forName(screenClass).getConstructor().newInstance();
        form.onCreate();
        return form;
    }

    /** The screen's components by the names its environment binds them under. */
    private static Map<Object, String> componentNames(Form form) throws Throwable {
        Environment environment = (Environment) SlotGet.field.apply2(form, "form$Mnenvironment");
        Map<Object, String> names = new LinkedHashMap<>();
        for (Field field : form.getClass().getFields()) {
            Symbol name = misc.string$To$Symbol(field.getName());
            if (environment.isBound(name) && environment.get(name) instanceof Component) {
                names.put(environment.get(name), field.getName());
            }
        }
        return names;
    }

    private static void show(List<Component> components, String indent, Map<Object, String> names, List<Component> shown) {
        for (Component component : components) {
            System.out.println(indent + names.get(component) + ": " + component);
            shown.add(component);
            if (component instanceof VerticalArrangement arrangement) {
                show(arrangement.children, indent + "  ", names, shown);
            }
        }
    }
}
