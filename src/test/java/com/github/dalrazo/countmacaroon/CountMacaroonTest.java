package com.github.dalrazo.countmacaroon;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the launcher in its own process, as a player would, types lines into it and
 * reads what it shows.
 */
class CountMacaroonTest {
    @TempDir
    Path gameDir;

    private String play(String lines, String... jvmOptions) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path")));
        command.addAll(List.of(jvmOptions));
        command.addAll(List.of("launch.Launcher", "--gameDir", gameDir.toString()));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(lines.getBytes());
        }
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return output;
    }

    private static void assertShown(String output, String... expected) {
        for (String line : expected) assertTrue(output.contains(line), output);
    }

    @Test
    void startCallsEntrypointsMakesCountersAndNamesCounterFromDate() throws Exception {
        String today = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date()).replaceAll("[^A-Za-z.\\d]+", "_");
        assertShown(play("/counter_name\n"), "countmacaroon is initializing!", "[chat] The counter is named " + today + "_");
        assertTrue(Files.isDirectory(gameDir.resolve("counters")));
    }

    @Test
    void hudDrawsBackgroundAndCount() throws Exception {
        assertShown(play("\n"), "[hud] gui_textured texture countmacaroon:textures/gui/counter_background.png (found) at 305,215 size 79x18", "[hud] text \"Count: 0\" at 309,220");
    }

    @Test
    void counterValueSetsValue() throws Exception {
        assertShown(play("/counter_value -5\n"), "[chat] Counter set to -5", "Count: -5\"");
    }

    @Test
    void counterStepShowsAndSetsStep() throws Exception {
        assertShown(play("/counter_step 5\n/counter_step\nkey 265\n"), "Step set to 5 for counter", "counts in steps of 5", "[chat] +5: 5");
    }

    @Test
    void counterStepOutOfRangeIsRefusedAndStepKept() throws Exception {
        String output = play("/counter_step 1001\n/counter_step -1001\n/counter_step\n/counter_step -1000\n");
        assertShown(output, "[chat, error] Integer must be from -1000 to 1000, found 1001", "found -1001", "counts in steps of 1\n", "Step set to -1000");
    }

    @Test
    void counterNameShowsAndSetsName() throws Exception {
        String output = play("/counter_name first\n/counter_name second\n/counter_name\n");
        assertShown(output, "[chat] Counter first renamed to second", "[chat] The counter is named second");
    }

    @Test
    void counterNewStartsFreshCounter() throws Exception {
        String output = play("/counter_value 3\n/counter_step 4\n/counter_new fresh\n/counter_step\n");
        assertShown(output, "[chat] New counter fresh started", "[chat] Counter fresh counts in steps of 1", "Count: 0\"");
    }

    @Test
    void counterSaveThenLoadGivesCounterBack() throws Exception {
        String output = play("/counter_new kept\n/counter_value 7\n/counter_step 3\n/counter_save\n/counter_new other\n/counter_load kept\n/counter_step\n");
        assertShown(output, "[chat] Counter kept saved", "[chat] Counter kept loaded", "[chat] Counter kept counts in steps of 3");
        assertTrue(output.endsWith("Count: 7\" at 309,220 color ff000000\n"), output);
        assertTrue(Files.readString(gameDir.resolve("counters/kept.json")).contains("\"value\": 7"));
    }

    @Test
    void counterLoadRefusesMissingAndMalformedFilesAndKeepsCounter() throws Exception {
        Files.createDirectories(gameDir.resolve("counters"));
        Files.writeString(gameDir.resolve("counters/bad.json"), "{\"value\": \"many\"}");
        Files.writeString(gameDir.resolve("counters/empty.json"), "");
        String output = play("/counter_name mine\n/counter_value 4\n/counter_load missing\n/counter_load bad\n/counter_load empty\n/counter_name\n");
        assertShown(output, "[chat, error] No saved counter named missing", "[chat, error] The file of counter bad holds no valid counter", "[chat, error] The file of counter empty holds no valid counter", "The counter is named mine");
        assertTrue(output.endsWith("Count: 4\" at 309,220 color ff000000\n"), output);
    }

    @Test
    void counterListListsSavedFiles() throws Exception {
        assertShown(play("/counter_name listed\n/counter_save\n/counter_list\n"), "[chat] listed, saved ");
    }

    @Test
    void counterListOnEmptyFolder() throws Exception {
        assertShown(play("/counter_list\n"), "[chat] No saved counters");
    }

    @Test
    void counterHelpListsCommandsAndKeys() throws Exception {
        assertShown(play("/counter_help\n"), "/counter_load <name>", "Keypad 0 resets");
    }

    @Test
    void keysCountUpDownAndReset() throws Exception {
        String output = play("key 265\nkey 265\nkey 264\nkey 320\n");
        assertShown(output, "[chat] +1: 2", "[chat] -1: 1", "[chat] Counter reset to 0");
    }

    @Test
    void datagenRunCallsDatagenEntrypointOnly() throws Exception {
        String output = play("", "-Dfabric-api.datagen=true");
        assertShown(output, "Data generation: 0 providers added");
        assertFalse(output.contains("initializing"), output);
    }
}
