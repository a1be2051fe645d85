/*
 * Tests the Class1 wrapper's main, its three constructors, the three output forms of ralrorel, its
 * signature limits and its refusal of calls after release; the first int argument or the output
 * container's length sets the output count.
 */
package ralrorel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class Class1Test
{
    private static final String sTempDir = System.getProperty("java.io.tmpdir");

    @Test
    public void mainPrintsOutputsOrTheError()
    {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        // The captured streams are restored in the finally so later tests print to the console
        // again.
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(errBytes, true));
        try {
            // Two inputs print as two lines; six inputs exceed the signature, so main reports the
            // MWException on stderr.
            Class1.main(new String[] {"3", "4"});
            Class1.main(new String[] {"1", "2", "3", "4", "5", "6"});
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        assertEquals("3" + System.lineSeparator() + "4" + System.lineSeparator(), outBytes.toString());
        assertTrue(errBytes.toString().contains("MWException"));
    }

    @Test
    public void createsFromDefaultsFolderOrOptions() throws MWException
    {
        new Class1().dispose();
        new Class1(sTempDir).dispose();
        MWComponentOptions opts = new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        new Class1(opts).dispose();
        // Class1 must give the runtime a CTF source, yet the caller's options keep null, so any
        // source goes onto a copy.
        assertNull(opts.getCtfSource());
    }

    @Test(expected = MWException.class)
    public void missingFolderFails() throws MWException
    {
        new Class1(new File(sTempDir, "ralrorel-no-such-folder").getPath());
    }

    @Test
    public void callsInThreeForms() throws MWException
    {
        Class1 c = new Class1();
        try {
            // One input for two outputs: the second output has no input to take, so it stays null.
            assertArrayEquals(new Object[] {7.5, null}, c.ralrorel(2, 7.5));

            Object[] lhs = new Object[2];
            // The array length asks for two outputs, so of the three inputs only a and b come
            // back.
            c.ralrorel(lhs, new Object[] {"a", "b", "c"});
            assertArrayEquals(new Object[] {"a", "b"}, lhs);

            List<Object> lhsList = new ArrayList<Object>(Arrays.asList((Object) null));
            c.ralrorel(lhsList, Arrays.asList(1, 2));
            assertEquals(Arrays.asList((Object) 1), lhsList);
        } finally {
            c.dispose();
        }
    }

    @Test
    public void callsBeyondTheSignatureFail() throws MWException
    {
        Class1 c = new Class1();
        try {
            // Three outputs here and six inputs below each exceed the signature, so both calls
            // must throw.
            c.ralrorel(3, 1);
            fail("3 outputs accepted");
        } catch (MWException e) {
        }
        try {
            c.ralrorel(1, 1, 2, 3, 4, 5, 6);
            fail("6 inputs accepted");
        } catch (MWException e) {
        }
        c.dispose();
    }

    @Test
    public void disposedInstancesRefuseCalls() throws MWException
    {
        Class1 one = new Class1();
        one.dispose();
        assertCallFails(one);

        Class1 two = new Class1();
        Class1 three = new Class1();
        Class1.disposeAllInstances();
        assertCallFails(two);
        assertCallFails(three);
    }

    private static void assertCallFails(Class1 c)
    {
        try {
            // One output from one input is otherwise a valid call, so only the released state can
            // make this fail.
            c.ralrorel(1, 1);
            fail("call on a released instance accepted");
        } catch (MWException e) {
        }
    }
}
