// Stand-in for Kawa's kawa.standard.require at the old API (not served).
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The registered instance of the module class of that name, or else a new one. */
    public static Object find(String className) throws Throwable {
        Object module = ModuleInfo.instances.get(className);
        return module != null ? module : Class.forName(className).getConstructor().newInstance();
    }
}
