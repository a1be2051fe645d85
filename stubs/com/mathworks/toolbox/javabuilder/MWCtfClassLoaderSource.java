// Stand-in for the MATLAB Java runtime library and the MATLAB Runtime, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

/*
 * Reads the CTF archive through the class loader of the given class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> sourceClass)
    {
        fClass = sourceClass;
    }
}
