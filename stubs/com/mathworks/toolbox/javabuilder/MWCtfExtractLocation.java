// Stand-in for the MATLAB Java runtime library and the MATLAB Runtime, which cannot be had here.
package com.mathworks.toolbox.javabuilder;

/*
 * Where the runtime unpacks the CTF archive; a null path stands for the runtime's own cache.
 */
public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }
}
