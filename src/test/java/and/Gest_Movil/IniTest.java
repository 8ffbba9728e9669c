/*
 * Tests ini's _getvalue and _setvalue on a file in a temporary folder, and main's use of
 * gest_movil.ini across two starts. Reads return an empty string for a missing file, section or
 * key. A write rewrites the whole file: within each section the keys come out in sorted order, and
 * a value keeps any '=' after the first one. Lines that come before the first section are lost
 * when the file is rewritten.
 */
package and.Gest_Movil;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IniTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String dir;

    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
        // Runs ini's globals set-up before each test, after the process set-up.
        ini._process_globals();
        dir = tmp.getRoot().getPath();
    }

    private void write(String text) throws Exception {
        Files.write(new File(dir, "t.ini").toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private String file() throws Exception {
        return new String(Files.readAllBytes(new File(dir, "t.ini").toPath()), StandardCharsets.UTF_8);
    }

    private String get(String section, String key) throws Exception {
        // Passes a null BA; every helper here works on the single file t.ini in the temporary
        // folder.
        return ini._getvalue(null, dir, "t.ini", section, key);
    }

    private void set(String section, String key, String value) throws Exception {
        ini._setvalue(null, dir, "t.ini", section, key, value);
    }

    @Test
    public void mainWritesTheCompanyAndReadsTheSettingsAtTheNextStart() throws Exception {
        Host.firstStart();
        // The control row is stored under the current year, the year that main's start is expected
        // to look up.
        int year = DateTime.GetYear(DateTime.getNow());
        Host.sql("INSERT INTO TB_CONTROL (CTRL_REFERENCIA, CTRL_EMPRESA) VALUES (?, 'ACME')", year);
        Host.answerDialogs(0);
        Host.start(main.class, null);
        String data = Host.dataDir().getPath();
        assertEquals("ACME", ini._getvalue(null, data, "gest_movil.ini", "General", "Empresa"));
        ini._setvalue(null, data, "gest_movil.ini", "General", "Ventas", "2");
        ini._setvalue(null, data, "gest_movil.ini", "General", "Rutas", "R7");
        // The second start happens in a fresh process, so the settings asserted next must come
        // from the file and not from statics left by the first start.
        Host.freshProcess();
        Host.answerDialogs(0);
        Host.start(main.class, null);
        assertEquals("2", main._t_ventas);
        assertEquals("R7", main._t_ruta);
        assertEquals("ACME", main._t_empresa);
    }

    @Test
    public void aMissingFileOrKeyReadsEmpty() throws Exception {
        assertEquals("", get("General", "Ventas"));
        write("[General]\nVentas=1\n");
        // Only exact key names match, so "Vent" does not find Ventas, and a key in another section
        // is not found either.
        assertEquals("", get("General", "Vent"));
        assertEquals("", get("Other", "Ventas"));
    }

    @Test
    public void writingReplacesTheValueAndKeepsTheOtherKeysAndSections() throws Exception {
        // Model's value itself contains '=', so the file must be split at the first '=' only.
        write("[General]\nVentas=1\nRutas=R1\n[Print]\nModel=X=2\n");
        set("General", "Ventas", "3");
        set("Print", "Copies", "2");
        assertEquals("3", get("General", "Ventas"));
        assertEquals("R1", get("General", "Rutas"));
        assertEquals("X=2", get("Print", "Model"));
        assertEquals("2", get("Print", "Copies"));
        // Rutas now comes before Ventas, and Copies before Model: the rewrite sorted the keys of
        // each section.
        assertEquals("[General]\nRutas=R1\nVentas=3\n[Print]\nCopies=2\nModel=X=2\n", file());
    }

    @Test
    public void linesBeforeTheFirstSectionAreDropped() throws Exception {
        write("loose=1\n[General]\nA=1\n");
        // A line before any section header can't be read, not even with an empty section name.
        assertEquals("", get("", "loose"));
        set("General", "B", "2");
        assertEquals("[General]\nA=1\nB=2\n", file());
    }

    @Test
    public void theEmptyKeyIsWrittenButReadsEmpty() throws Exception {
        set("General", "", "*");
        // The empty key is written as "=*", yet reading it back gives an empty string.
        assertEquals("[General]\n=*\n", file());
        assertEquals("", get("General", ""));
    }
}
