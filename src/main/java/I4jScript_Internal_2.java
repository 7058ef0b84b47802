/*
 * Computes a maximum heap option and stores it as an installer variable; evaluate casts its two
 * arguments and delegates to eval, wrapping the boolean result.
 */
import com.install4j.runtime.installer.helper.Script;

// Sets the "xmx" variable to 95% of physical memory in MB, capped on 32-bit JVMs.
public class I4jScript_Internal_2 extends Script {
    private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws java.lang.Exception {
        // Bytes to MB, rounded: 8589934592 bytes gives 8589934592*0.95/1048576 = 7782.4, stored as
        // 7782.
        long xmxMb=java.lang.Math.round(com.install4j.api.SystemInfo.getPhysicalMemory()*0.95/1024/1024);
        if (!System.getProperty("os.arch").contains("64")) {
            if (com.install4j.api.Util.isWindows()) xmxMb=java.lang.Math.min(xmxMb, 1250);
            else xmxMb=java.lang.Math.min(xmxMb, 1550);
        }
        // The leading space lets the value be appended directly after other options.
        context.setVariable("xmx", " -Xmx"+xmxMb+"m");
        return true;
    }

    protected java.lang.Object evaluate(java.lang.Object[] args) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(this.eval((com.install4j.api.context.InstallerContext) args[0], (com.install4j.api.actions.InstallAction) args[1]));
    }


}
