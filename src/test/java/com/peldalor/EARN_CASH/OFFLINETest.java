/*
 * Starts the OFFLINE screen through Phone.start and checks what it builds: its properties,
 * component tree, two interstitials with one load request each, and form-environment bindings. It
 * also checks how the screen's module procedures reject bad arguments, how the back key opens
 * Screen1, and how errors become printed alerts or queued companion errors. EventDispatcher
 * registrations, RetValManager.errors, the runtime companion flag and System.out are static and
 * shared across tests, so tests restore what they change or check only their own entries.
 */
package com.peldalor.EARN_CASH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kawa.lib.lists;
import kawa.lib.misc;
import org.junit.Test;
import phone.Phone;

public class OFFLINETest {
    private static OFFLINE start() throws Exception {
        // The cast throws ClassCastException if what Phone.start returns for this class name is
        // not an OFFLINE.
        return (OFFLINE) Phone.start(OFFLINE.class.getName());
    }

    /**
     * Runnable cannot throw checked Throwables, so lambdas that call Scheme procedures or
     * assertions go through this interface.
     */
    private interface Action {
        void run() throws Throwable;
    }

    /** What the action prints to standard output, as the phone's alerts do. */
    private static String printed(Action action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            // Restoring in finally keeps a failing action from leaving later tests' output
            // captured.
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void startBuildsTheScreenAndLoadsBothAds() throws Throwable {
        OFFLINE form = start();
        // Map.equals ignores the LinkedHashMap's insertion order but compares value types, so
        // TitleVisible must be the Boolean false.
        assertEquals(Map.of("AppName", "EARN_CASH", "Title", "OFFLINE", "TitleVisible", false), form.properties);
        assertEquals(List.of(form.Vertical_Arrangement1), form.children);
        assertEquals(List.of(form.Image1, form.Label1), form.Vertical_Arrangement1.children);
        assertEquals(Map.of("Height", -2, "Width", -2), form.Vertical_Arrangement1.properties);
        assertEquals(Map.of("Height", -1050, "Width", -2, "Picture", "loading_wait_time_02-512.png"), form.Image1.properties);
        // The width proves Image.Picture actually read the file from /assets on the test class
        // path, not just stored its name.
        assertEquals(512, form.Image1.picture.getWidth());
        // FontSize is 27f because Label.FontSize boxes a float; an Integer 27 would not equal the
        // stored Float.
        assertEquals(Map.of("FontBold", true, "FontSize", 27f, "Height", -2, "Width", -2,
                "Text", "WAIT 2 TO 3 MINUTES AND CLICK ON ADVERTISE TO EARN $5", "TextAlignment", 1), form.Label1.properties);
        assertEquals(Map.of("AdUnitID", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", "TestMode", false), form.AdMob_Interstitial1.properties);
        assertEquals(Map.of("AdUnitID", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2", "TestMode", false), form.AdMob_Interstitial2.properties);
        // Exactly one LoadAd call per ad; a repeated load at start would give 2.
        assertEquals(1, form.AdMob_Interstitial1.loadRequests);
        assertEquals(1, form.AdMob_Interstitial2.loadRequests);
        Symbol nullValue = misc.string$To$Symbol("*the-null-value*");
        // isBound is asserted first because a null from get alone would not show that the symbol
        // is bound to null.
        assertTrue(form.global$Mnvar$Mnenvironment.isBound(nullValue));
        assertNull(form.global$Mnvar$Mnenvironment.get(nullValue));
    }

    @Test
    public void moduleMethodsRejectWrongArgumentsBeforeRunning() throws Throwable {
        OFFLINE form = start();
        // ModuleMethod turns a match code of -786431 into argument 1 (code + 786432), so the
        // String in place of a Symbol is named in WrongType.
        WrongType wrongType = assertThrows(WrongType.class, () -> form.add$Mnto$Mnform$Mnenvironment.apply2("Image1", form.Label1));
        assertEquals("argument 1 of add-to-form-environment has the wrong type: Image1", wrongType.getMessage());
        assertEquals(form.Image1, form.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Image1")));
        // No match2 accepts this selector, so the code is NO_MATCH (-1); -1 + 786432 is beyond the
        // 2 arguments, so it becomes the wrong-count IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> form.send$Mnerror.apply2("a", "b"));
        assertThrows(IllegalArgumentException.class, () -> form.OFFLINE$BackPressed.apply1("now"));
        // The rejected BackPressed call never ran its body, so no screen switch was requested.
        assertNull(form.screenToOpen);
    }

    @Test
    public void backKeyOpensScreen1() throws Throwable {
        OFFLINE form = start();
        // True shows the registered BackPressed handler took the event; it asks for Screen1
        // through switchForm.
        assertTrue(form.BackPressed());
        assertEquals("Screen1", form.screenToOpen);
    }

    @Test
    public void strayOrFailingEventsAreNotHandled() throws Throwable {
        OFFLINE form = start();
        // An event from another object than the one bound under the registered name.
        assertFalse(form.dispatchEvent(form.Label1, "OFFLINE", "BackPressed", new Object[0]));
        // A registered name that is not bound is unregistered, so binding it later changes nothing.
        EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
        assertFalse(EventDispatcher.dispatchEvent(form, "Click"));
        form.addToFormEnvironment(misc.string$To$Symbol("Ghost"), form);
        // Ghost$Click is the name makeFullEventName builds from Ghost and Click.
        form.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), form.OFFLINE$BackPressed);
        assertFalse(EventDispatcher.dispatchEvent(form, "Click"));
        assertNull(form.screenToOpen);
        // A handler that throws is reported through processException.
        form.addToFormEnvironment(misc.string$To$Symbol("OFFLINE$BackPressed"), form.lookup$Mnin$Mnform$Mnenvironment);
        String alert = printed(() -> assertFalse(form.BackPressed()));
        // The alert is the assertion message, so a failure shows what was actually printed.
        assertTrue(alert, alert.startsWith("alert: Runtime Error: ") && alert.endsWith(" [End Application]\n"));
    }

    @Test
    public void errorsAreReportedAsTheyAre() throws Throwable {
        OFFLINE form = start();
        // A YailRuntimeError's error type becomes the alert title; any other exception is titled
        // Runtime Error with its message.
        assertEquals("alert: Bad value: no such size [End Application]\n",
                printed(() -> form.processException(new YailRuntimeError("no such size", "Bad value"))));
        assertEquals("alert: Runtime Error: oops [End Application]\n",
                printed(() -> form.processException(new IllegalStateException("oops"))));
        form.sendError(null);
        // A null error stays null and any other value is sent as its toString.
        form.sendError(new StringBuilder("lost"));
        // RetValManager.errors is static and keeps entries from other tests, so only the last two
        // are compared; Arrays.asList is used because List.of rejects null.
        int sent = RetValManager.errors.size();
        assertEquals(Arrays.asList(null, "lost"), RetValManager.errors.subList(sent - 2, sent));
    }

    @Test
    public void companionStartShowsAndBehavesTheSame() throws Throwable {
        // The companion flag is static, so it is set only around start and reset in finally for
        // the other tests.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        OFFLINE form;
        try {
            form = start();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        // Looking each component up by name checks the bindings that the companion start must make
        // in the form environment.
        VerticalArrangement arrangement = (VerticalArrangement) form.lookupInFormEnvironment(misc.string$To$Symbol("Vertical_Arrangement1"));
        Image image = (Image) form.lookupInFormEnvironment(misc.string$To$Symbol("Image1"));
        Label label = (Label) form.lookupInFormEnvironment(misc.string$To$Symbol("Label1"));
        assertEquals(Map.of("AppName", "EARN_CASH", "Title", "OFFLINE", "TitleVisible", false), form.properties);
        assertEquals(List.of(arrangement), form.children);
        assertEquals(List.of(image, label), arrangement.children);
        assertEquals(-1050, image.properties.get("Height"));
        assertEquals("WAIT 2 TO 3 MINUTES AND CLICK ON ADVERTISE TO EARN $5", label.properties.get("Text"));
        for (String ad : new String[]{"1", "2"}) {
            ThunkableAdMobInterstitial interstitial = (ThunkableAdMobInterstitial) form.lookupInFormEnvironment(misc.string$To$Symbol("AdMob_Interstitial" + ad));
            assertEquals(Map.of("AdUnitID", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_" + ad, "TestMode", false), interstitial.properties);
            assertEquals(1, interstitial.loadRequests);
        }
        assertTrue(form.BackPressed());
        assertEquals("Screen1", form.screenToOpen);
    }

    @Test
    public void proceduresRunThroughTheirModuleMethods() throws Throwable {
        OFFLINE form = start();
        Symbol image = misc.string$To$Symbol("Image1");
        Symbol missing = misc.string$To$Symbol("Missing");
        // The thunk takes no arguments and yields the null value.
        assertNull(OFFLINE.nullValueThunk.applyN(new Object[0]));
        assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(image));
        // One argument: an unbound name gives false; with a second argument (next line) that
        // default is returned instead.
        assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(missing));
        assertEquals("none", form.lookup$Mnin$Mnform$Mnenvironment.apply2(missing, "none"));
        form.add$Mnto$Mnform$Mnenvironment.apply2(missing, form.Label1);
        assertEquals(form.Label1, form.lookup$Mnin$Mnform$Mnenvironment.apply2(missing, "none"));
        // With components-to-create as ("OFFLINE" "Label" "Label2" #f) at its head, caddr picks
        // the third item "Label2", showing the newest entry is added at the front.
        form.add$Mnto$Mncomponents.applyN(new Object[]{"OFFLINE", "Label", "Label2", Boolean.FALSE});
        assertEquals("Label2", lists.caddr.apply1(((Pair) form.components$Mnto$Mncreate).getCar()));
        assertTrue(printed(() -> form.process$Mnexception.apply1(new IllegalStateException("oops"))).contains("oops"));
        // The args array must be fourth; "now" gives code -786428, which is argument 4.
        WrongType wrongType = assertThrows(WrongType.class, () -> form.dispatchEvent.applyN(new Object[]{form, "OFFLINE", "BackPressed", "now"}));
        assertEquals("argument 4 of dispatchEvent has the wrong type: now", wrongType.getMessage());
        assertNull(form.screenToOpen);
        assertEquals(Boolean.TRUE, form.dispatchEvent.applyN(new Object[]{form, "OFFLINE", "BackPressed", new Object[0]}));
        assertEquals("Screen1", form.screenToOpen);
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // assertSame holds because symbols of the same name are interned to one object.
        assertSame(misc.string$To$Symbol("Image1$Click"), OFFLINE.symbolAppend(new Object[]{misc.string$To$Symbol("Image1"), misc.string$To$Symbol("$Click")}));
        // Every part must be a Symbol; a plain String fails with WrongType.
        assertThrows(WrongType.class, () -> OFFLINE.symbolAppend(new Object[]{misc.string$To$Symbol("Image1"), "$Click"}));
    }
}
