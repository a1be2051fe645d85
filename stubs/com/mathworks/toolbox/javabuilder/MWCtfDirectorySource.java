// Stand-in for the MATLAB Java runtime library and the MATLAB Runtime, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/*
 * Reads the CTF archive from a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final File fDirectory;

    public MWCtfDirectorySource(String path)
    {
        fDirectory = new File(path);
    }

    public File getDirectory()
    {
        return fDirectory;
    }
}
