/*
 * Runs the plugin end to end: each test writes players.yml into a temporary server folder, calls
 * StubServer with one UUID and one text, and compares what it prints with the expected placeholder
 * results.
 */
package com.velvonor.USBPlaceHolder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.StubServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class USBTest {

    static final String MID = "8667ba71-b85a-4004-af54-457a9734eed7";
    /**
     * TOP has all three levels at 3, where the tests expect next values and costs to read MAX; MID
     * differs only in the last digit.
     */
    static final String TOP = "8667ba71-b85a-4004-af54-457a9734eed8";

    @TempDir
    Path server;

    String run(String uuid, String text) throws Exception {
        Path data = Files.createDirectories(server.resolve("plugins/UpgradeSkyblock"));
        // Only MID gets hopperPlasate; the one-space indent nests both UUID keys under Players.
        Files.writeString(data.resolve("players.yml"), "Players:\n " + MID + ": {sizeLevel: 2, generatorLevel: 1, hopperLevel: 1, "
                + "hopperPlasate: 3}\n " + TOP + ": {sizeLevel: 3, generatorLevel: 3, hopperLevel: 3}\n");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures StubServer's printed output; the real stream is put back afterwards.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        StubServer.main(new String[] {server.toString(), uuid, text});
        System.setOut(out);
        return printed.toString("UTF-8").trim();
    }

    @Test
    void startWritesConfigAndAnswers() throws Exception {
        assertEquals("level 2", run(MID, "level %usb_levelSize%"));
        assertTrue(Files.exists(server.resolve("plugins/UpgradeSkyblock/config.yml")));
    }

    @Test
    void islandSize() throws Exception {
        // Expected at size level 2: current area 100 by 90, next 150 by 140, upgrade cost 20000.
        assertEquals("2 100 90 150 140 20000",
                run(MID, "%usb_levelSize% %usb_sizeCurX% %usb_sizeCurY% %usb_sizeNextX% %usb_sizeNextY% %usb_levelSizeCost%"));
    }

    @Test
    void oreGenerator() throws Exception {
        assertEquals("1 8000", run(MID, "%usb_levelOre% %usb_levelOreCost%"));
    }

    @Test
    void hoppers() throws Exception {
        // The expected 2 still to place is the 5 available at level 1 minus the 3 placed under
        // hopperPlasate.
        assertEquals("1 5 10 3 2 6000", run(MID, "%usb_levelHopper% %usb_hoppersDisponibileLaNivelCurent% "
                + "%usb_hoppersDisponibileLaUrmatorulNivel% %usb_hoppersPlasate% %usb_hoppersDePlasat% %usb_hoppersCost%"));
    }

    @Test
    void topLevelNextAndCostReadMax() throws Exception {
        assertEquals("§cMAX §cMAX §cMAX §cMAX §cMAX §cMAX", run(TOP, "%usb_sizeNextX% %usb_sizeNextY% %usb_levelSizeCost% "
                + "%usb_levelOreCost% %usb_hoppersDisponibileLaUrmatorulNivel% %usb_hoppersCost%"));
    }

    @Test
    void noEntryIsLevelZeroAndUnknownStays() throws Exception {
        // A UUID with no players.yml entry reads as level 0, with next width 50; a parameter that
        // gets no value is left as typed.
        assertEquals("0 50 %usb_nothing%", run("00000000-0000-0000-0000-000000000000", "%usb_levelSize% %usb_sizeNextX% %usb_nothing%"));
    }
}
