// Stand-in for the YAIL runtime module com.google.youngandroid.runtime (not served), written from
// the screen's calls into it.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.List;

public class runtime implements Runnable {
    /** The companion (REPL) flag: #f unless the screen runs in the companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The current form, whose components and environment the calls below use. */
    public static Object $Stthis$Mnform$St;
    /** (open-another-screen name): asks the current form to switch to the screen of that name. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).switchForm(args[0].toString());
            return Values.empty;
        }
    };

    /** Running the module makes the active form the current form. */
    @Override
    public void run() {
        setThisForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.activeForm;
    }

    /** Calls the component's setter of that property with the value coerced to the type. */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), property)).apply1(coerce(value, type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object argTypes) throws Throwable {
        return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookupComponent(component), method), coerceAll(args, argTypes));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name) throws Throwable {
        return Scheme.apply.apply2(procedure, coerceAll(args, argTypes));
    }

    public static Object addToCurrentFormEnvironment(Object name, Object object) throws Throwable {
        return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, object);
    }

    /**
     * Builds a component in the container of that name, binds it under its own name, sets its
     * properties with the thunk and lets the form initialize it.
     */
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object thunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(container));
        addToCurrentFormEnvironment(name, component);
        Scheme.applyToArgs.apply1(thunk);
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return component;
    }

    /** One of the current form's own Scheme procedures. */
    private static Procedure formProcedure(String field) throws Throwable {
        return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /** The form under its own name; any other component as the form's environment binds it. */
    private static Object lookupComponent(Object name) throws Throwable {
        if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        return formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(name);
    }

    private static LList coerceAll(Object args, Object types) {
        List<Object> coerced = new ArrayList<>();
        for (; args != LList.Empty; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr()) {
            coerced.add(coerce(((Pair) args).getCar(), ((Pair) types).getCar()));
        }
        return LList.makeList(coerced.toArray(), 0);
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                break;
            case "text":
                if (value instanceof CharSequence || value instanceof Number) {
                    return value.toString();
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad value");
    }
}
