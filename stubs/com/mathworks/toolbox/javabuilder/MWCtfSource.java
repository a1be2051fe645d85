// Stand-in for the MATLAB Java runtime library and the MATLAB Runtime, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

/*
 * Where the runtime reads the compiled archive (CTF) of a component from.
 */
public interface MWCtfSource
{
}
