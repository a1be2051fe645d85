package ralrorel;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * Class1
 * 
 * Exposes the ralrorel MATLAB(R) function as Java instance methods.
 * 
 * Calling the methods:
 * 
 * 1. Call the constructor to instantiate the class.
 * 2. Call any of the instance methods defined for the class.
 * 3. Call dispose to release the library resources.
 * 
 */
public class Class1 extends MWComponentInstance<Class1>
{


    /**
     * Registry of every live instance, so disposeAllInstances can release them. Constructors add
     * to it and dispose removes from it, both under the Class1 class lock, because HashSet is not
     * thread-safe.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();


    /**
     * Describes ralrorel to the runtime: at most 5 inputs and 2 outputs, with no varargin or
     * varargout. Every invoke path and runMain share this one signature.
     */
    private static final MWFunctionSignature sRalrorelSignature =
        new MWFunctionSignature(/* max outputs = */ 2,
                                /* has varargout = */ false,
                                /* function name = */ "ralrorel",
                                /* max inputs = */ 5,
                                /* has varargin = */ false);


    
    /** 
     * Constructs a new instance of the Class1 class.
     */
    private Class1(final MWMCR mcr) throws MWException
    {
        // The runtime handle is stored by the superclass before registration. If the superclass
        // throws, the instance is never added to sInstances.
        super(mcr);
        // add this to sInstances
        synchronized(Class1.class) {
            // Registration happens only after super(mcr) succeeds, so a failed construction leaves
            // no entry behind to be disposed later.
            sInstances.add(this);
        }
    }
    


    /**
     * Constructs a new instance of the Class1 class. Creates a new
     * instance on which {@link #dispose} must be called when the instance is
     * no longer needed to ensure that native resources allocated by this class
     * are properly freed.
     * @throws MWException if an error occurs during initialization of the
     * MATLAB Runtime. 
     */
    public Class1() throws MWException
    {
        // Each public constructor builds its own runtime instance through the factory, so every
        // Class1 owns separate native resources.
        this(RalrorelMCRFactory.newInstance());
    }
    
    
    /**
     * The same path serves as both the extraction location and the CTF directory source, so files
     * are read from and unpacked into one place.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
            new MWCtfExtractLocation(path),
            new MWCtfDirectorySource(path));
    }
    
    
    /**
     * Constructs a new instance of the Class1 class. This instance will
     * load (and, if necessary, extract) files from the specified CTF archive
     * location. Creates a new instance on which {@link #dispose} must be
     * called when the instance is no longer needed to ensure that native
     * resources allocated by this class are properly freed.
     * @param pathToComponentCTF Path to CTF archive
     * @throws MWException if an error occurs during initialization of the
     * MATLAB Runtime. 
     */
    public Class1(String pathToComponentCTF) throws MWException
    {
        // The options from the path always name a CTF source, so the factory uses them as given
        // instead of falling back to the class-loader source.
        this(RalrorelMCRFactory.newInstance(
            getPathToComponentOptions(pathToComponentCTF)));
    }
    
    
    /**
     * Constructs a new instance of the Class1 class. Creates a new
     * instance on which {@link #dispose} must be called when the instance is
     * no longer needed to ensure that native resources allocated by this class
     * are properly freed.
     * @param opts Options to apply to this component. See
     * {@link MWComponentOptions} for details.
     * @throws MWException if an error occurs during initialization of the
     * MATLAB Runtime. 
     */
    public Class1(MWComponentOptions opts) throws MWException
    {
        this(RalrorelMCRFactory.newInstance(opts));
    }
    
    
    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        // The finally block deregisters the instance even when the native release throws, so
        // sInstances never keeps a half-disposed object.
        try {
            super.dispose();
        } finally {
            synchronized(Class1.class) {
                sInstances.remove(this);
            }
        }
    }
  
  
    /**
     * Runs the ralrorel MATLAB function as a main program
     * @param args Arguments to be passed to the MATLAB function
     */
    public static void main (String[] args)
    {
        try {
            MWMCR mcr = RalrorelMCRFactory.newInstance();
            // An MWMCR created here is not a Class1, so it is never registered in sInstances and
            // must be disposed explicitly.
            mcr.runMain( sRalrorelSignature, args);
            // This line is skipped if runMain throws. Any Throwable, including Errors, is only
            // printed, and main returns normally.
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    
    /**
     * Destroys all instances of this class. After calling the method, no methods must be invoked on 
     * this class or any of its instances.
     */
    public static void disposeAllInstances()
    {
        synchronized(Class1.class) {
            // iterate over a copy, since dispose() removes the instance from sInstances
            for (Disposable instance : new ArrayList<Disposable>(sInstances)) {
               // Each dispose call re-enters the Class1 lock and removes itself from the set. That
               // is allowed because Java monitors are reentrant.
               instance.dispose();
            }
            // Clearing the set covers any entry that stayed because a dispose threw before its own
            // removal ran.
            sInstances.clear();
        }
    }


    /**
     * Provides the standard interface for calling the <code>ralrorel</code>
     * MATLAB function with up to 5 input arguments.
     * 
     * Input arguments to standard interface methods may be passed as sub-class
     * extensions of the Object superclass, primitive Java types, or as MWArray
     * instances. Please see the MATLAB Compiler SDK documentation for details.
     * 
     * @param lhs List to receive the MATLAB output arguments
     * @param rhs The inputs to the MATLAB function
     */
    public void ralrorel(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sRalrorelSignature);
    }

    /**
     * Provides the standard interface for calling the <code>ralrorel</code>
     * MATLAB function with up to 5 input arguments.
     * 
     * Input arguments to standard interface methods may be passed as sub-class
     * extensions of the Object superclass, primitive Java types, or as MWArray
     * instances. Please see the MATLAB Compiler SDK documentation for details.
     * 
     * @param lhs Array to receive the MATLAB output arguments
     * @param rhs The inputs to the MATLAB function
     */
    public void ralrorel(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps lhs without copying it, so the outputs written by invoke land
        // directly in the caller's array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), 
                    sRalrorelSignature);
    }

    /**
     * Provides the standard interface for calling the <code>ralrorel</code>
     * MATLAB function with up to 5 input arguments.
     * 
     * Input arguments to standard interface methods may be passed as sub-class
     * extensions of the Object superclass, primitive Java types, or as MWArray
     * instances. Please see the MATLAB Compiler SDK documentation for details.
     * 
     * @param nlhs Number of output arguments to return
     * @param rhs The inputs to the MATLAB function
     * @return The resultant MATLAB outputs packed in an array of length <code>nlhs</code>
     */
    public Object[] ralrorel(int nlhs, Object... rhs)
        throws MWException
    {
        // The caller chooses the output count. Only up to 2 outputs fit the signature, and slots
        // not filled stay null.
        Object[] lhs = new Object[nlhs];
        // getRhsCompat adapts the varargs inputs to the signature before the call is made.
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sRalrorelSignature), 
                    sRalrorelSignature);
        return lhs;
    }
    


}
