// Stands in for the installer: runs the script and prints the variables it sets.
import com.install4j.api.context.InstallerContext;
import java.lang.reflect.Proxy;
import java.util.*;

public class Installer {
    static Object run(Map<String, Object> variables) throws Exception {
        // Every context call returns null except setVariable, which records the name and value in
        // the given map.
        InstallerContext context = (InstallerContext) Proxy.newProxyInstance(Installer.class.getClassLoader(), new Class[] {InstallerContext.class},
            (proxy, method, args) -> method.getName().equals("setVariable") ? variables.put((String) args[0], args[1]) : null);
        // Returns whatever the script evaluates to; the test expects true.
        return new I4jScript_Internal_2().evaluate(context, null, null);
    }

    public static void main(String[] args) throws Exception {
        // A TreeMap prints the variables sorted by name.
        Map<String, Object> variables = new TreeMap<>();
        run(variables);
        System.out.println(variables);
    }
}
