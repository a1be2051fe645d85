/*
 * Checks that Class1 returns results over loopback RMI, through a proxy that forwards each
 * Class1Remote call to one Class1 instance, and that it refuses calls after a remote dispose.
 */
package ralrorel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

public class Class1RemoteTest
{
    @Test
    public void servesClass1OverRmi() throws Exception
    {
        final Class1 c = new Class1();
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        InvocationHandler forward = (proxy, method, args) -> {
            try {
                return Class1.class.getMethod(method.getName(), method.getParameterTypes())
                    .invoke(c, args);
            } catch (InvocationTargetException e) {
                // Wrapping the MWException in a RemoteException lets it pass through the proxy and
                // over RMI, which the catch below relies on.
                if (e.getCause() instanceof MWException)
                    throw new RemoteException("ralrorel failed", e.getCause());
                throw e.getCause();
            }
        };
        Class1Remote served = (Class1Remote) Proxy.newProxyInstance(
            Class1Remote.class.getClassLoader(), new Class<?>[] {Class1Remote.class}, forward);
        Class1Remote remote = (Class1Remote) UnicastRemoteObject.exportObject(served, 0);
        try {
            // The first argument asks for two outputs, and inputs 5 and 6 are expected back as
            // those outputs.
            assertArrayEquals(new Object[] {5, 6}, remote.ralrorel(2, 5, 6));
            remote.dispose();
            try {
                // The dispose was forwarded to c, so c must refuse this call.
                remote.ralrorel(1, 7);
                fail("call after a remote dispose accepted");
            } catch (RemoteException e) {
            }
        } finally {
            UnicastRemoteObject.unexportObject(served, true);
        }
    }
}
