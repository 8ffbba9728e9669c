package and.Gest_Movil;

import android.content.Intent;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void freshProcess() throws Exception {
        Host.freshProcess();
    }

    @Test
    public void freshDeviceMakesFoldersCopiesDataAndOpensTheParameters() {
        Host.answerDialogs(0);
        main m = Host.start(main.class, null);
        File root = new File(Environment.getExternalStorageDirectory(), "Gest_movil");
        for (String dir : new String[]{"img", "pdf", "xls", "seg", "dat"})
            assertTrue(dir, new File(root, dir).isDirectory());
        assertTrue(new File(root, "dat/gest_movil.sql").length() > 0);
        assertTrue(new File(root, "dat/gest_movil.ini").length() > 0);
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(param1.class.getName(), next.getComponent().getClassName());
    }
}
