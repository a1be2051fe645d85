/*
 * Calls Class1 directly in its three output forms. It then exports a dynamic proxy that forwards
 * each Class1Remote call to that same instance, and calls it again through the loopback RMI stub,
 * where a remote dispose releases the shared instance.
 */
import com.mathworks.toolbox.javabuilder.MWException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ralrorel.Class1;
import ralrorel.Class1Remote;

/*
 * Example
 *
 * Calls ralrorel in its three forms, then serves the same Class1 to a caller
 * through Class1Remote over RMI on loopback.
 * Run after the build: java -cp target/classes example/Example.java
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        final Class1 c = new Class1();

        System.out.println("nlhs form:     " + Arrays.toString(c.ralrorel(2, 1.5, "two")));
        // The output count comes from the container's length, two slots here, and the results are
        // filled in place.
        Object[] lhs = new Object[2];
        c.ralrorel(lhs, new Object[] {3, 4});
        System.out.println("Object[] form: " + Arrays.toString(lhs));
        List<Object> lhsList = new ArrayList<Object>(Arrays.asList(null, null));
        c.ralrorel(lhsList, Arrays.asList("x", "y"));
        System.out.println("List form:     " + lhsList);

        // Keep every RMI call on this machine.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        InvocationHandler forward = (proxy, method, callArgs) -> {
            try {
                // Each Class1Remote method needs a Class1 method with the same name and parameter
                // types, or getMethod throws.
                return Class1.class.getMethod(method.getName(), method.getParameterTypes())
                    .invoke(c, callArgs);
            } catch (InvocationTargetException e) {
                // Remote methods must declare RemoteException, so an MWException travels as its
                // cause; other failures are rethrown unwrapped.
                if (e.getCause() instanceof MWException)
                    throw new RemoteException("ralrorel failed", e.getCause());
                throw e.getCause();
            }
        };
        Class1Remote served = (Class1Remote) Proxy.newProxyInstance(
            Class1Remote.class.getClassLoader(), new Class<?>[] {Class1Remote.class}, forward);
        // Port 0 takes any free port; the hostname property must be set before this export,
        // because the stub records the host when it is exported.
        Class1Remote remote = (Class1Remote) UnicastRemoteObject.exportObject(served, 0);
        try {
            System.out.println("remote call:   " + Arrays.toString(remote.ralrorel(2, 5, 6)));
            remote.dispose();
            try {
                // The remote dispose just above released c, so this call fails.
                remote.ralrorel(1, 7);
            } catch (RemoteException e) {
                System.out.println("after dispose: " + e.getCause());
            }
        } finally {
            UnicastRemoteObject.unexportObject(served, true);
            Class1.disposeAllInstances();
        }
    }
}
