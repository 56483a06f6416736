package com.peldalor.EARN_CASH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.List;
import java.util.Map;
import kawa.lib.misc;
import org.junit.Test;
import phone.Phone;

public class OFFLINETest {
    private static OFFLINE start() throws Exception {
        return (OFFLINE) Phone.start(OFFLINE.class.getName());
    }

    @Test
    public void startBuildsTheScreenAndLoadsBothAds() throws Throwable {
        OFFLINE form = start();
        assertEquals(Map.of("AppName", "EARN_CASH", "Title", "OFFLINE", "TitleVisible", false), form.properties);
        assertEquals(List.of(form.Vertical_Arrangement1), form.children);
        assertEquals(List.of(form.Image1, form.Label1), form.Vertical_Arrangement1.children);
        assertEquals(Map.of("Height", -2, "Width", -2), form.Vertical_Arrangement1.properties);
        assertEquals(Map.of("Height", -1050, "Width", -2, "Picture", "loading_wait_time_02-512.png"), form.Image1.properties);
        assertEquals(512, form.Image1.picture.getWidth());
        assertEquals(Map.of("FontBold", true, "FontSize", 27f, "Height", -2, "Width", -2,
                "Text", "WAIT 2 TO 3 MINUTES AND CLICK ON ADVERTISE TO EARN $5", "TextAlignment", 1), form.Label1.properties);
        assertEquals(Map.of("AdUnitID", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", "TestMode", false), form.AdMob_Interstitial1.properties);
        assertEquals(Map.of("AdUnitID", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2", "TestMode", false), form.AdMob_Interstitial2.properties);
        assertEquals(1, form.AdMob_Interstitial1.loadRequests);
        assertEquals(1, form.AdMob_Interstitial2.loadRequests);
        Symbol nullValue = misc.string$To$Symbol("*the-null-value*");
        assertTrue(form.global$Mnvar$Mnenvironment.isBound(nullValue));
        assertNull(form.global$Mnvar$Mnenvironment.get(nullValue));
    }

    @Test
    public void moduleMethodsRejectWrongArgumentsBeforeRunning() throws Throwable {
        OFFLINE form = start();
        WrongType wrongType = assertThrows(WrongType.class, () -> form.add$Mnto$Mnform$Mnenvironment.apply2("Image1", form.Label1));
        assertEquals("argument 1 of add-to-form-environment has the wrong type: Image1", wrongType.getMessage());
        assertEquals(form.Image1, form.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Image1")));
        assertThrows(IllegalArgumentException.class, () -> form.send$Mnerror.apply2("a", "b"));
        assertThrows(IllegalArgumentException.class, () -> form.OFFLINE$BackPressed.apply1("now"));
        assertNull(form.screenToOpen);
    }
}
