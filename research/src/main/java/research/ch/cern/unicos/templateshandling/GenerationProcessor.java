/*
 * Runs code generation by executing a Jython template for each device type in a caller-supplied
 * map, and runs a declaration script over a list of devices. A single instance is created lazily
 * and shared. processDeviceTypeInstanceTemplates stores the project facade in a field that
 * getUnicosDeviceType reads, so type lookups succeed only after that method has set it. Each type
 * in the map advances the plugin's progress by an equal share of totalGenerationPercentage, then
 * hands the template file, type name and parameters to the shared TemplatesProcessor. The
 * processUnicosTemplate overloads forward straight to that same processor.
 */
package research.ch.cern.unicos.templateshandling;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import org.python.core.PyJavaType;
import org.python.core.PyObject;

import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin;
import research.ch.cern.unicos.plugins.interfaces.APlugin;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.plugins.interfaces.ICodeGenerationPlugin;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.IDeviceInstance;
import research.ch.cern.unicos.utilities.IDeviceType;
import research.ch.cern.unicos.utilities.IInstancesFacade;
import research.ch.cern.unicos.utilities.dependencytree.Device;

public class GenerationProcessor {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static GenerationProcessor myself = null;
    private IInstancesFacade theUnicosProject;
    private TemplatesProcessor templatesProcessor = null;
    /**
     * Share of the overall progress, in percent, that one pass over the type map may add; it
     * starts at 35.
     */
    private double totalGenerationPercentage = 35;

    private GenerationProcessor() {
        templatesProcessor = TemplatesProcessor.getInstance();
    }

    public double getTotalGenerationPercentage() {
        return totalGenerationPercentage;
    }

    /**
     * Values outside 0 to 100 are ignored and the previous value is kept; for example, 120 leaves
     * 35 in place.
     */
    public void setTotalGenerationPercentage(final double totalGenerationPercentage) {
        if ((totalGenerationPercentage < 0) || (totalGenerationPercentage > 100)) {
            return;
        } else {
            this.totalGenerationPercentage = totalGenerationPercentage;
        }
    }

    /**
     * Returns null and logs a severe message when the project has not been set yet or the name is
     * null. Otherwise it returns whatever the facade gives for the name, and the caller skips a
     * null result.
     */
    private IDeviceType getUnicosDeviceType(final String typeName) {
        IDeviceType theDeviceType = null;

        if ((theUnicosProject != null) && (typeName != null)) {
            theDeviceType = theUnicosProject.getDeviceType(typeName);
        } else {
            UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The UnicosProject is not yet initialized.", UserReportGenerator.type.PROGRAM); //$NON-NLS-1$
        }

        return theDeviceType;
    }

    /**
     * Each map key is a type name. A value whose text equals "false", in any letter case, disables
     * that type, and any other value enables it. Templates are resolved as folder plus prefix plus
     * type name plus "_Template.py".
     */
    public void processDeviceTypeInstanceTemplates(final Map<String, Object> theTypeMap, final String templatePrefix, String templatesFolder, final IInstancesFacade theUnicosProject,
            final APlugin thePlugin, final Object... extraParams) throws GenerationException {
        UABLogger.getLogger("UABLogger").log(Level.INFO, "Starting the GenerationProcessor.", UserReportGenerator.type.PROGRAM); //$NON-NLS-1$

        String theCurrentRuleFullPath = null;

        this.theUnicosProject = theUnicosProject;

        String theCurrentUnicosType = new String();
        // Ensures the folder ends with a separator so the concatenation below forms a path; "tpl"
        // becomes "tpl/", giving "tpl/P_OnOff_Template.py" for prefix "P_" and type "OnOff".
        if (!templatesFolder.endsWith(File.separator)) {
            templatesFolder = templatesFolder + File.separator;
        }

        final Set<String> theKeyset = theTypeMap.keySet();
        final String[] theTypesAvailable = theKeyset.toArray(new String[theKeyset.size()]);

        // Dividing by the count plus one keeps the loop below the full share; 35 with 4 types
        // gives a step of 7, so the loop adds at most 28.
        final double percentageStep = this.totalGenerationPercentage / (theTypesAvailable.length + 1);

        // The plugin is checked for interruption before each type. The progress step is added
        // before any skip test, so skipped types still advance progress.
        for (int i = 0; i < theTypesAvailable.length; i++) {
            ((AGenerationPlugin) thePlugin).checkGenerationInterrupted();
            final double currentPercentage = ((ICodeGenerationPlugin) thePlugin).getGenerationPercentage();
            ((ICodeGenerationPlugin) thePlugin).setGenerationPercentage(currentPercentage + percentageStep);
            theCurrentUnicosType = theTypesAvailable[i];
            // Types the project does not know are skipped without a log message.
            final IDeviceType deviceType = this.getUnicosDeviceType(theCurrentUnicosType);
            if (deviceType == null) {
                continue;
            }

            if (theTypeMap.get(theTypesAvailable[i]).toString().equalsIgnoreCase("false")) { //$NON-NLS-1$
                UABLogger.getLogger("UABLogger").log(Level.INFO, "The UNICOS type \"" + theTypesAvailable[i] + "\" is not used for this generation (user decision).", UserReportGenerator.type.DATA); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                continue;
            }

            // Skip types without any device instances
            final Vector<IDeviceInstance> deviceInstances = deviceType.getAllDeviceTypeInstances();
            // A type with a null or empty instance list is logged as a warning and skipped.
            if ((deviceInstances == null) || (deviceInstances.size() == 0)) {
                UABLogger.getLogger("UABLogger").log(Level.WARNING, //$NON-NLS-1$
                        "The UNICOS type \"" + theTypesAvailable[i] + "\" doesn't have instances and it will not be generated.", UserReportGenerator.type.DATA); //$NON-NLS-1$ //$NON-NLS-2$

                continue;
            }

            theCurrentRuleFullPath = new File(templatesFolder + templatePrefix + theCurrentUnicosType + "_Template.py").getAbsolutePath(); //$NON-NLS-1$
            final File templateFile = new File(theCurrentRuleFullPath);
            // A missing template is logged and that type is skipped; the remaining types still
            // run.
            if (!templateFile.exists()) {
                UABLogger.getLogger("UABLogger").log(Level.SEVERE, "A problem occurred trying to bind the code generation rule for UNICOS type " + theCurrentUnicosType + ", skipping...", UserReportGenerator.type.DATA); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                UABLogger.getLogger("UABLogger").log(Level.INFO, "Make sure the code generation rule code for " + theTypesAvailable[i] + " exists: " + templateFile.getAbsolutePath(), UserReportGenerator.type.DATA); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                continue;
            }

            UABLogger.getLogger("UABLogger").log(Level.INFO, "Processing the jython script of the " + theCurrentUnicosType + " device type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    UserReportGenerator.type.PROGRAM);

            ((ICodeGenerationPlugin) thePlugin).setCurrentDeviceType(deviceType);

            // Positional order matters to the template: the device type comes first, then each
            // extra argument as its own element. A null extras array passes only the device type.
            final List<Object> params = new ArrayList<Object>();
            // The device type should always be first
            params.add(deviceType);

            // The extra parameters follow the device type
            if (extraParams != null) {
                for (final Object obj : extraParams) {
                    params.add(obj);
                }
            }

            // Applying the rule to the device type
            this.templatesProcessor.processUnicosTemplate(templateFile, theTypesAvailable[i], params.toArray());
        }
    }

    public boolean processUnicosTemplate(final String filePath, final String className, final Object... params) {
        return this.templatesProcessor.processUnicosTemplate(filePath, className, params);
    }

    public boolean processUnicosTemplate(final File template, final String className, final Object... params) {
        return this.templatesProcessor.processUnicosTemplate(template, className, params);
    }

    public boolean processUnicosTemplate(final String filePath, final String className, final File userLogicFile, final Object... params) {
        return this.templatesProcessor.processUnicosTemplate(filePath, className, userLogicFile, params);
    }

    /**
     * Converts the file to its absolute path and uses the path-based overload that takes the user
     * logic file.
     */
    public boolean processUnicosTemplate(final File template, final String className, final File userLogicFile, final Object... params) {
        return this.templatesProcessor.processUnicosTemplate(template.getAbsolutePath(), className, userLogicFile, params);
    }

    /**
     * Invokes the script's methods in order: initialize, check, begin, process once per device,
     * end, shutdown. An exception in any process call is logged and rethrown as
     * GenerationException, so end and shutdown are then not invoked.
     */
    public void processPCODeclarationScript(final List<Device> deviceVector, final String theScriptFilePath, final int fmIdFirstIndex) throws GenerationException {

        // A null instance means the script could not be loaded, and it stops the run with a
        // GenerationException.
        final PyObject instance = this.templatesProcessor.getTemplateInstance(theScriptFilePath, "PCODeclarationScript"); //$NON-NLS-1$

        // Checking if the instance object is null
        if (instance == null) {
            throw new GenerationException("Exception getting the instance of the PCODeclarationScript template.", //$NON-NLS-1$
                    "Please check the template code in: " + new File(theScriptFilePath).getAbsolutePath()); //$NON-NLS-1$
        }

        // Initializing, checking and begining
        instance.invoke("initialize"); //$NON-NLS-1$
        instance.invoke("check"); //$NON-NLS-1$
        instance.invoke("begin"); //$NON-NLS-1$
        for (int i = 0; i < deviceVector.size(); i++) {
            try {
                // The order string is the device id offset by fmIdFirstIndex; id 3 with a first
                // index of 10 gives "13".
                final String thePcoOrder = ((Integer) (deviceVector.get(i).getId() + fmIdFirstIndex)).toString();

                // The device and its order string are wrapped as Python objects and passed to
                // process as two positional arguments.
                final PyObject[] pyParams = { PyJavaType.wrapJavaObject(deviceVector.get(i)), PyJavaType.wrapJavaObject(thePcoOrder) };
                instance.invoke("process", pyParams); //$NON-NLS-1$
            } catch (final Exception e) {
                UABLogger.getLogger("UABLogger").showSevereErrorWithStackTrace(e, "Exception processing the PCODeclarationScript: " + new File(theScriptFilePath).getAbsolutePath()); //$NON-NLS-1$ //$NON-NLS-2$
                throw new GenerationException("The generation can't continue.", "Please check the template code in: " + new File(theScriptFilePath).getAbsolutePath()); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        // Ending and shutting down
        instance.invoke("end"); //$NON-NLS-1$
        instance.invoke("shutdown"); //$NON-NLS-1$
    }

    /**
     * Creates the instance on first use; later calls return the same object along with its project
     * field and progress share.
     */
    public static GenerationProcessor getInstance() {
        if (null == myself) {
            myself = new GenerationProcessor();
        }
        return myself;
    }
}
