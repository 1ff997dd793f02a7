/*
 * Drives the crossbow plug-in through the stub server: each test loads the compiled plug-in, plays
 * text actions, and compares what is printed to standard output. The stubs print crafted items,
 * inventory updates, effects, sounds and cancelled clicks, so the expected strings spell out the
 * plug-in's visible behaviour tick by tick.
 */
package com.Syrolor.crossbow;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.*;

public class MainTest {
    /**
     * The nine grid cells follow the craft keyword, row by row.
     */
    static final String CRAFT = "craft IRON_PLATE IRON_BLOCK IRON_PLATE AIR BOW AIR AIR STICK AIR";
    /**
     * The stub's ItemStack text: type, amount, then display name and lore list.
     */
    static final String UNLOADED = "IRON_PICKAXE 1 §7Crossbow [§3Left Click to load §7| §3Right Click to shoot,  ]";
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final Server server = new Server();

    @Before
    public void load() throws Exception {
        // An auto-flushing UTF-8 stream, so the § colour codes compare exactly.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server.load(new File("target/classes"));
    }

    String act(String... actions) throws Exception {
        // Cleared first, so each call returns only the output of its own actions.
        out.reset();
        for (String a : actions) server.act(a);
        return out.toString("UTF-8");
    }

    @Test
    public void craftsTheCrossbowFromItsShapeOnly() throws Exception {
        assertEquals("crafted " + UNLOADED + "\n", act(CRAFT));
        assertEquals("nothing matches\n", act(CRAFT.replace("BOW", "STICK")));
    }

    @Test
    public void leftClickTakesAnArrowAndLoadsAfter42Ticks() throws Exception {
        act(CRAFT);
        // With no arrow, a left click is only cancelled, and 42 ticks load nothing.
        assertEquals("cancelled\n", act("left", "wait 42"));
        act("give ARROW 2");
        assertEquals("inventory | 0: " + UNLOADED + " | 1: ARROW 1\neffect SLOW_DIGGING 40 10\ncancelled\n", act("left"));
        // A second click while loading takes no further arrow.
        assertEquals("cancelled\n", act("left"));
        assertFalse(act("wait 40").contains("Loaded"));
        assertTrue(act("wait 2").contains("§6Loaded]"));
    }

    @Test
    public void holdingAnotherSlotWhileLoadingGivesTheArrowBack() throws Exception {
        act(CRAFT, "give ARROW 1", "left", "wait 10", "hold 1");
        assertTrue(act("wait 2").contains("UI_BUTTON_CLICK"));
        assertEquals("inventory | 0: " + UNLOADED + "\neffect SLOW_DIGGING 40 10\ncancelled\n", act("hold 0", "wait 42", "left"));
        // Quitting mid-load puts the taken arrow back before the stub prints the saved inventory.
        assertEquals("saved | 0: " + UNLOADED + " | 1: ARROW 1\n", act("quit"));
    }

    @Test
    public void rightClickShootsOnlyWhenLoaded() throws Exception {
        act(CRAFT, "give ARROW 1", "left", "wait 42");
        // Computed the same way here, so the printed doubles match digit for digit.
        String velocity = "velocity " + server.player.getEyeLocation().getDirection().multiply(4.5);
        assertEquals("sound ENTITY_ARROW_SHOOT 10.0 0.8\nlaunch Arrow\n" + velocity + "\ninventory | 0: " + UNLOADED + "\ncancelled\n", act("right"));
        assertEquals("cancelled\n", act("right"));
    }

    @Test
    public void clicksWithAnythingElseHeldAreLeftAlone() throws Exception {
        // A plain pickaxe lacks the crossbow meta, so nothing is printed and no click is
        // cancelled.
        assertEquals("", act("give IRON_PICKAXE 1", "give ARROW 1", "left", "right", "wait 42", "hold 1", "left"));
    }
}
