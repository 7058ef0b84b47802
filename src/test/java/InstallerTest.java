/*
 * Runs the script with a stub context and checks its xmx variable: 95% of physical memory in
 * megabytes, or 1550m when os.arch is x86.
 */
import static org.junit.Assert.assertEquals;

import java.util.*;
import org.junit.Test;

public class InstallerTest {
    Map<String, Object> variables = new HashMap<>();

    @Test
    public void setsXmxTo95PercentOfMemory() throws Exception {
        assertEquals(true, Installer.run(variables));
        // For 8 GiB: 8589934592 × 0.95 / 1048576 = 7782.4, rounded to 7782.
        assertEquals(" -Xmx" + Math.round(com.install4j.api.SystemInfo.getPhysicalMemory() * 0.95 / 1024 / 1024) + "m", variables.get("xmx"));
    }

    @Test
    public void capsA32BitJvm() throws Exception {
        String arch = System.setProperty("os.arch", "x86");
        try {
            Installer.run(variables);
        } finally {
            System.setProperty("os.arch", arch);
        }
        assertEquals(" -Xmx1550m", variables.get("xmx"));
    }
}
