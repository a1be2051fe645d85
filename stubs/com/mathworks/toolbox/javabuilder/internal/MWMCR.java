// Stand-in for the MATLAB Java runtime library and the MATLAB Runtime, which cannot be had here.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.Arrays;
import java.util.List;

/*
 * One runtime instance. The compiled function is not here: invoke hands input k back as
 * output k.
 */
public class MWMCR
{
    private volatile boolean fDisposed = false;

    private MWMCR()
    {
    }

    public static MWMCR newInstance(MWComponentOptions opts, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        MWCtfSource source = opts.getCtfSource();
        if (null == source)
            throw new MWException("No CTF source given for component " + componentName);
        if (source instanceof MWCtfDirectorySource
            && !((MWCtfDirectorySource) source).getDirectory().isDirectory())
            throw new MWException("No CTF archive for component " + componentName + " in "
                                  + ((MWCtfDirectorySource) source).getDirectory());
        return new MWMCR();
    }

    @SuppressWarnings("unchecked")
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed)
            throw new MWException("The runtime instance has been disposed");
        if (rhs.size() > signature.fMaxInputs && !signature.fHasVarargin)
            throw new MWException("Too many input arguments to " + signature.fFunctionName);
        if (lhs.size() > signature.fMaxOutputs && !signature.fHasVarargout)
            throw new MWException("Too many output arguments from " + signature.fFunctionName);
        for (int k = 0; k < lhs.size() && k < rhs.size(); k++)
            lhs.set(k, rhs.get(k));
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        Object[] lhs = new Object[signature.fMaxOutputs];
        invoke(Arrays.asList(lhs), Arrays.asList(args), signature);
        for (Object output : lhs) {
            if (output != null)
                System.out.println(output);
        }
    }

    /**
     * Only sets a flag that makes later invoke calls throw; the real runtime also releases the
     * MATLAB Runtime instance behind it.
     */
    public void dispose()
    {
        fDisposed = true;
    }
}
