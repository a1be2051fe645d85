// Stand-in for the MATLAB Java runtime library and the MATLAB Runtime, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
