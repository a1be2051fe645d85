package ralrorel;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/*
 * Remote interface to Class1.
 */
public interface Class1Remote extends Poolable
{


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
    Object[] ralrorel(int nlhs, Object... rhs)
        throws RemoteException;
    



    /**
     * Releases the pooled remote instance. Callers must handle RemoteException, since the call may
     * cross process boundaries.
     */
    void dispose() throws RemoteException;
}
