package ralrorel;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/*
 * RalrorelMCRFactory
 * 
 * Static factory class that defers to MWMCR to create an
 * instance of the ralrorel MCR.
 * 
 */
public class RalrorelMCRFactory
{
    // Identifier of the component we are creating an MCR for 
    private static final String sComponentId = "initracer_84784C298AA9B4BDC1DB136B930B53A6";
    
    // The readable name of the component
    private static final String sComponentName = "ralrorel";
    
     
    // This class is a static factory and is not instantiated.
    private RalrorelMCRFactory() {};

    
    // Default options for this MCR: extract to the cache and load the CTF
    // archive through this class's class loader.
    private static final MWComponentOptions sDefaultComponentOptions=
          new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE,
                                 new MWCtfClassLoaderSource(RalrorelMCRFactory.class));
          
    
    /*
     * Returns a new MWMCR instance with the passed options.
     */
    public static MWMCR newInstance(MWComponentOptions opts) throws MWException
    {
        // Fall back to the default CTF source when the options don't name one
        MWComponentOptions mergedOpts;
        // Options without a CTF source get a copy with the default class-loader source. The
        // caller's object is never mutated.
        if (null == opts.getCtfSource())
        {
            mergedOpts=
                new MWComponentOptions(opts);        
            // Only the CTF source is taken from the defaults. The caller's extract location and
            // other settings are kept.
            mergedOpts.setCtfSource(sDefaultComponentOptions.getCtfSource());
        } else
            mergedOpts = opts;
       
        
        // The component id and the version triple identify which compiled archive and runtime this
        // MCR binds to. Changing them without rebuilding the archive would break loading.
        return MWMCR.newInstance(mergedOpts, RalrorelMCRFactory.class, sComponentName, 
            sComponentId, new int[]{9,3,0});
    }
    
    
    public static MWMCR newInstance() throws MWException
    {
        // The default options extract to the cache and load the archive through this class's
        // loader.
        return newInstance(sDefaultComponentOptions);
    }
}
