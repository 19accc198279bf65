package research.ch.cern.unicos.plugins.interfaces;

import cern.fesa.tools.gedit.GEStyle;
import cern.fesa.tools.gedit.GeneralXMLEditor;
import cern.fesa.tools.gedit.IGeneralEditor;
import cern.fesa.tools.gedit.IUserCallback;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.parametershandling.ITechnicalParameters;
import research.ch.cern.unicos.parametershandling.SiemensPLC;
import research.ch.cern.unicos.pluginsmanagement.PluginsManager;
import research.ch.cern.unicos.resources.ResourcesManager;
import research.ch.cern.unicos.resources.ResourcesPackageConfig;
import research.ch.cern.unicos.templateshandling.TemplatesProcessor;
import research.ch.cern.unicos.templateshandling.VerificationProcessor;
import research.ch.cern.unicos.userreport.IUserReport;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.userreport.UserReportGenerator.type;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;
import research.ch.cern.unicos.utilities.FileUtils;
import research.ch.cern.unicos.utilities.IDeviceInstance;
import research.ch.cern.unicos.utilities.IDeviceType;
import research.ch.cern.unicos.utilities.IGenerationPercentageListener;
import research.ch.cern.unicos.utilities.IInstancesFacade;
import research.ch.cern.unicos.utilities.PathMatchingResourceLoader;
import research.ch.cern.unicos.utilities.WriteOutputFile;
import research.ch.cern.unicos.utilities.XMLConfigMapper;
import research.ch.cern.unicos.utilities.XMLInstancesFacade;

/**
 * Abstract class for Plugin-Generation.
 *
 * This abstract class defines the basic structure of the UAB generation plugin. A plugin-generation node must inherit this abstract class
 * (or a sub-class of it). It contains attributes and common methods. The methods can be called by the nodes themselves.
 *
 * Each plugin can use the abstract class methods that read data from the XML configuration file or the Excel-XML specifications file.
 *  getXMLConfig() :
 *          Gives access to the content of UnicosApplication.xml
 *
 *  getUnicosProject() :
 *          Gives access to the device instances of the specifications file
 *
 */
public abstract class AGenerationPlugin extends APlugin implements ICodeGenerationPlugin, IPlugin, IGenerationPluginTemplate {

   /** Generation thread */
   protected Thread m_generationThread;

   /**
    * Static, so one interrupt request is seen by every plugin instance in the process, and every
    * constructor resets it through init.
    */
   private static volatile boolean interruptGeneration = false;

   private double generationPercentage = 0;
   
   /** 
    * Exit status indicates whether plug-in generation ended with success or not.
    * */
   protected ExitStatus exitStatus = ExitStatus.FAILURE;

   /** The XMLConfigMapper object of the UnicosApplication.xml file */
   private XMLConfigMapper config = null;

   /** UNICOS project */
   private XMLInstancesFacade theUnicosProject = null;

   /** The device type that is currently being processed */
   protected IDeviceType theCurrentDeviceType = null;

   private List<IGenerationPercentageListener> generationListeners = Collections.synchronizedList(new ArrayList<IGenerationPercentageListener>());

   // Semantic rules may be forced when the spec file has changed; it overrides the ProcessSemanticRules parameter
   protected Boolean semanticRulesFlag = true;

   /** Resources configuration */
   protected ResourcesPackageConfig resourcesConfig;

   /** Resources version */
   protected String resourcesVersion;

   /**
    * Flag used to check if device types are selected in the device list.
    */
   protected boolean areDeviceTypesSelected = false;
   
   /**
    * Flag used to check if this plugin is a logic plugin.
    */
   private boolean isLogicPlugin;

   /** General editor of the plug-in, used when the GUI is required */
   private IGeneralEditor generalEditor = null;

   /** End of line character */
   protected final String CRLF = System.getProperty("line.separator");

   /** 
    * String vector holding the comment lines waiting to be inserted when
    * writing the output 
    */
   private Vector<String> thisIsTheCurrentComment = new Vector<String>();
   
   private final String defaultDateFormat = "dd/MM/yyyy HH:mm:ss";

   /** Format used in the log */
   private SimpleDateFormat date_format;
  
   /**
    * Exit status of the plug-in
    */
   public enum ExitStatus {SUCCESS, FAILURE, CANCELLED};
   
   
   /**
    * Runs on m_generationThread. Any exception is logged there, and the run still ends with
    * logExitStatus and 100 percent.
    */
   protected abstract void generate() throws Exception;

   /**
    * Default constructor
    */
   protected AGenerationPlugin() {
      init(false);
   }
   
   /**
    * Constructor
    * @param isLogicPlugin flag to identify the instance as a logic plugin.
    */
   protected AGenerationPlugin(boolean isLogicPlugin) {
      init(isLogicPlugin);
   }
   
   private void init(boolean isLogicPlugin){
	  this.isLogicPlugin = isLogicPlugin;
	  
      /* Date format constructor initializes a GregorianCalendar with the default locale and time zone */
      this.date_format = new SimpleDateFormat(defaultDateFormat);
      
      // Constructing any plugin clears an interrupt request still pending for any other instance,
      // because the flag is static.
      interruptGeneration = false;
      
      ITechnicalParameters techParams = CoreManager.getITechnicalParameters();
      // When technical parameters are not available yet, the flag keeps its initial true, so
      // semantic rules run by default.
      this.semanticRulesFlag = techParams != null
                               ? CoreManager.getITechnicalParameters().semanticRulesFlag()
                               : this.semanticRulesFlag;
   }
   
   /**
    * {@inheritDoc}
    * Identifies and executes the corresponding launch method based on whether
    * GUI is required or not.
    */
   @Override
   public void start() {
	   if (CoreManager.getGUIManagement().isGUIRequired()) {
		   initializeGeneralEditor();
		   runGUI();
	   } else {
		   runNoGUI();
	   }
   }
   
   /**
    * Initializes the general editor needed for UAB runs with GUI.
    */
   protected void initializeGeneralEditor()
   {
      generalEditor = new GeneralXMLEditor(GEStyle.GE_DEFAULT);
      generalEditor.setTitle(this.getId() + " / v." + this.getVersionId());
      
      // Set the TechnicalConfiguration.xsd schema to the editor
      String technicalConfigLocation = System.getProperty("technicalConfigurationLocation", "classpath:unicos/TechnicalConfiguration.xsd");
      // Locations with the "classpath:" prefix are loaded from the classpath; anything else is
      // treated as a file path. The technicalConfigurationLocation system property overrides the
      // bundled schema.
      Resource technicalConfigResource = technicalConfigLocation.startsWith("classpath:") ? PathMatchingResourceLoader.loadResource(technicalConfigLocation) : new FileSystemResource(technicalConfigLocation);
      generalEditor.setSchema(technicalConfigResource);

      String[] ignoredAttributeNames = { "xmlns" };
      // xmlns attributes are excluded from editing.
      generalEditor.setIgnoredAttributeNames(ignoredAttributeNames);
      
      if (PluginsManager.getConfigFileName() != null) {
         generalEditor.setCurrentConfig(PluginsManager.getConfigFileName());
      }
      
      generalEditor.setFileLoadedUserAction(getFileLoadedUserAction());
   }
   
   /**
    * Defines what happens after the file is loaded.
    * @return an instance of {@link IUserCallback} type that contains the default action performed
    */
   protected IUserCallback getFileLoadedUserAction()
   {
      IUserCallback defaultAction = new IUserCallback() {
         public void doAction() {
            UABLogger.getLogger("UABLogger").log(Level.INFO, "User file loaded action", UserReportGenerator.type.PROGRAM);
            // Pushes the file the user loaded into the technical parameters, so later runs use it.
            CoreManager.getITechnicalParameters().applyConfig(generalEditor.getCurrentConfig());
         }
      };
      
      return defaultAction;
   }

   /**
    * Gets the general editor instance created for the plugin.
    * @return the general editor
    */
   protected IGeneralEditor getGeneralEditor()
   {
      if (generalEditor == null) {
         // Created lazily, so the toolbar and menu helpers work before start() has created the
         // editor.
         initializeGeneralEditor();
      }
      
      return generalEditor;
   }
   
   /**
    * @param action to be performed by the generate tool button
    */
   protected void addToolbarAction(AGenerateAction action)
   {
      addToolbarAction(getGeneralEditor(), action, false);
   }

   /**
    * Adds an action to the editor the toolbar. It may create the toolbar if required
    * @param editor to which the action will added
    * @param action to add to the toolbar
    * @param initToolbar initialize Toolbar if true, that is if the toolbar doesn't exists it will be created
    */
   private void addToolbarAction(IGeneralEditor editor, AGenerateAction action, boolean initToolbar)
   {
      JToolBar jt = editor.getToolbar(initToolbar);
      jt.add(action);
      editor.setToolbar(jt);
   }

   /**
    * Adds an action to the editor the menu bar
    * @param action to be add to the menu
    * @param menuName Menu name
    */
   protected void addMenuAction(AGenerateAction action, String menuName)
   {
      addMenuAction(getGeneralEditor(), action, menuName, false);
   }

   /**
    * Adds an action to the menu bar. It may create the menu bar if required.
    * @param editor to which the action will added
    * @param action to be add to the menu
    * @param menuName Menu name
    * @param initMenu initialize Menu if true, that is if the menu doesn't exists it will be created
    */
   private void addMenuAction(IGeneralEditor editor, AGenerateAction action, String menuName, boolean initMenu)
   {
      JMenuBar menuBar = editor.getMenuBar(initMenu);
      JMenu menu = null;
      for (int i = 0 ; i<menuBar.getComponentCount(); i++){
         try{
            // Matches on the component name, not the label. Entries that are not JMenu or have no
            // name raise NullPointerException and are skipped. With duplicate names the last match
            // wins.
            if (menuBar.getMenu(i).getName().equals(menuName)){
               menu = menuBar.getMenu(i);
            }
         }
         catch (NullPointerException e) {}
      }

      if (menu == null){
         menu = new JMenu(menuName);
         menu.setName(menuName);
      }
      menu.add(action);
      menu.setEnabled(true);
      // Adding an existing menu again moves it to the end of the bar, because AWT removes a
      // component from its parent before adding it.
      menuBar.add(menu);
      editor.setMenuBar(menuBar);
   }
   
   /**
    * Set editor's toolbar with generation and validation actions
    */
   protected void setEditorToolbar()
   {
	  IGeneralEditor editor = getGeneralEditor();
      AGenerateAction action = getGenerateAction();
      // Only the first call creates the toolbar; the validate action is appended to the same one.
      addToolbarAction(editor, action, true);
      action = getValidateAction();
      addToolbarAction(editor, action, false);
   }

   /**
    * Set editor's menu with generation and validation actions
    */
   protected void setEditorMenubar()
   {
	  IGeneralEditor editor = getGeneralEditor();
      AGenerateAction action = getGenerateAction();
      // Only the first call creates the menu bar; the validate menu is added to the same one.
      addMenuAction(editor, action, "Generate", true);
      action = getValidateAction();
      addMenuAction(editor, action, "Validate", false);
   }

   /** 
    * Runs the GUI and its related method according to the abstract class
    */
   protected void runGUI()
   {
	  IGeneralEditor editor = getGeneralEditor();
      //add toolbar here
      setEditorToolbar();
      //add menu bar content here
      setEditorMenubar();
      // Actions must be in place before init and run display the editor.
      editor.init();
      editor.run();
   }

   /**
    * Performs the necessary actions for running the plugin actions without GUI.
    */
   protected void runNoGUI(){
      AGenerateAction action = getGenerateAction();
      // A null event is passed; the generate action does not read it and only starts
      // m_generationThread.
      action.actionPerformed(null);
      
      try {	
		if (m_generationThread != null){
			// Joining makes start() return only after generation ends, so exitStatus is final when
			// a headless caller reads it.
			m_generationThread.join(); // Wait until it's done
		}
      } catch (InterruptedException e) {
  			interruptGeneration = false;
  			e.printStackTrace();
      }
   }

   /**
    * Generate action
    * @return Action to be triggered when generation is launched
    */
   protected AGenerateAction getGenerateAction()
   {
      AGenerateAction generateAction = new AGenerateAction("Generate", "Plug-in generation.")
      {
         private static final long serialVersionUID = 5297111106566343170L;

         public void actionPerformed(ActionEvent e)
         {
        	writeInfoInUABLog("GenerateAction");
            m_generationThread = new Thread(new Runnable() {
               public void run()
               {
                  try
                  {
                	 // Each run starts as FAILURE, so a previous CANCELLED does not stick.
                	 exitStatus = ExitStatus.FAILURE;
                	 writeInfoInUABLog("Generation is started");
                     generate();
                     writeInfoInUABLog("Generation is finished");
                  }
                  catch (GenerationException gen_e)
                  {
                	 // Expected failures log only their message, plus the hint as configuration
                	 // advice. Other exceptions also get a stack trace.
                	 writeErrorInUABLog(gen_e.getMessage());
                	 String hint = gen_e.getHint();
                	 if(hint!=null) {
                		 writeConfigInUABLog(hint);
                	 }
                  }
                  catch (Exception ex)
                  {
                     String errorMessage = "The generation has failed: ";

                     if (ex.getMessage() != null) {
                        errorMessage += ex.getMessage();
                     }
                     writeErrorWithStackTrace(errorMessage, ex);
                  }
                  finally
                  {
                     // Runs on success, failure and cancellation alike. logExitStatus closes the
                     // report file handlers and resets the message counters, which errorsFound and
                     // the next run depend on.
                     logExitStatus();
                     setGenerationPercentage(100);
                     UABLogger.resetCounters();
                  }
               }
            }, getId());
            // The thread is named after the plugin id.
            m_generationThread.start();
         }
      };

      return generateAction;
   }

   /**
    * Validate action
    * @return Action performed when validation button is clicked
    */
   protected AGenerateAction getValidateAction(){
      ImageIcon icon = null;
      try {
         // If the icon cannot be read, the action is created without one.
         icon = new ImageIcon(new ClassPathResource("/research/ch/cern/unicos/gui/icons/validate.png").getURL());
      } catch (IOException e) {
         e.printStackTrace();
      }

      AGenerateAction validateAction = new AGenerateAction("Validate instances", icon, "Validate the specifications file (Excel/Xml)"){

         private static final long serialVersionUID = -3376416445226025184L;

         public void actionPerformed(ActionEvent e) {
            Thread m_validationThread = new Thread(new Runnable() {
               public void run() {
                  try {
                     UABLogger.getLogger("UABLogger").log(Level.INFO, "Validation is started", type.DATA);
                     validateInstances();
                     UABLogger.getLogger("UABLogger").log(Level.INFO, "Validation is finished", type.DATA);
                  }
                  catch (GenerationException gen_e)
                  {
                 	 writeErrorInUABLog(gen_e.getMessage());
                	 String hint = gen_e.getHint();
                	 if(hint!=null) {
                		 writeConfigInUABLog(hint);
                	 }
                  }
                  catch (Exception ex){
                     writeErrorWithStackTrace("The validation has failed: " + ex.getMessage(), ex);
                  }
                  finally
                  {
                     setGenerationPercentage(100);
                     UABLogger.resetCounters();
                  }
               }
            }, getId());
            // The validation thread is not stored in m_generationThread, so interruptGeneration
            // does not join it and runNoGUI does not wait for it.
            m_validationThread.start();
         }
      };

      return validateAction;
   }

   /**
    * To be called when the user requests to validate specifications
    */
   protected void validateInstances() throws Exception{
     try
     {
        // Validation runs the full initialization, including the compatibility check and semantic
        // rules, before validating instances.
        this.initialize(true);
      
        VerificationProcessor verificationProcessor = VerificationProcessor.getInstance();
        Boolean readyForGeneration = verificationProcessor.validateDeviceTypeInstances(config, this);

        if (readyForGeneration)
        {
           UABLogger.getLogger("UABLogger").log(Level.INFO, "Ready for generation", type.DATA);
        }
        else
        {
           UABLogger.getLogger("UABLogger").log(Level.SEVERE, "Not ready for generation. Check reported problems first.", type.DATA);
        }
     } catch (InterruptedException e) {	    	 
    	 // Turns the interrupt into the cancellation GenerationException.
    	 clearInterruptGeneration();
     }
   }
   
   protected void initialize(boolean checkCompatibility) throws Exception
   {
      // Comment lines left pending from a previous run are discarded so they do not reach this
      // run's output.
      thisIsTheCurrentComment.clear();
      Resource configResource = CoreManager.getITechnicalParameters().getConfigFileName();

      if (configResource == null) {
         throw new GenerationException("The generation can't start: the UnicosApplication.xml file is not loaded");
      }

      // Templates are resolved relative to the folder that holds the loaded configuration file.
      this.config = XMLConfigMapper.getFreshXMLConfig(configResource);
      // Set the path of the generation plug-in templates
      this.initializeTemplatesProcessor(configResource.getFile().getParentFile().getAbsolutePath());

      // Initialize UNICOS project
      String specsPath = AbsolutePathBuilder.getApplicationPathParameter("GeneralData:InstancesConfigurationFileName");

      if (specsPath == null || specsPath.equals("")) {
         throw new GenerationException("There is no Excel-XML list of UNICOS devices instances provided.");
      }

      theUnicosProject = new XMLInstancesFacade(specsPath);

      if (theUnicosProject == null) {
         throw new GenerationException("The java instance of the specifications file couldn't be created");
      }

      // The log file is configured before the compatibility check so that its errors reach the
      // file.
      this.initializeLogFile();

      // Any exception inside the compatibility check also yields false and stops initialization
      // here.
      if (checkCompatibility && false == checkResourcesCompatibility()) {
         throw new GenerationException("The generation can't continue.");
      }

      // Interrupt checks surround the semantic rules so a cancel request made during them stops
      // the run before generate continues.
      checkGenerationInterrupted();
      processSemanticCheckRules();
      checkGenerationInterrupted();
   }

   protected void initializeTemplatesProcessor(String applicationPath)
   {
      // Fill the templates models paths repository
      TemplatesProcessor templatesProcessor = TemplatesProcessor.getInstance();
      // Removes the paths of a previous run before this run's paths are added.
      templatesProcessor.clearPath();
      templatesProcessor.setApplicationPath(applicationPath);

      if (config.doesApplicationParameterExist("GeneralData:SharedTemplatesFolder"))
      {
         String sharedFolderPath = AbsolutePathBuilder.getApplicationPathParameter("GeneralData:SharedTemplatesFolder");

         File baseFolder = new File(sharedFolderPath);
         if (baseFolder.exists() && baseFolder.isDirectory())
         {
            // The base folder is added first, then every subfolder depth-first. A missing or
            // non-directory shared folder adds nothing.
            List<File> allFolders = this.getFolders(baseFolder);

            TemplatesProcessor.getInstance().addSystemPath(baseFolder);
            for (File folder : allFolders)
         {
                  TemplatesProcessor.getInstance().addSystemPath(folder);
            }
         }
      }
   }

   protected List<File> getFolders(File folder)
   {
      List<File> fileList = new ArrayList<File>();

      // Pre-order recursion: for folders a, a/b and c it returns a, a/b, c. Plain files are
      // ignored.
      for (File f : folder.listFiles())
      {
         if (f.isDirectory())
         {
            fileList.add(f);

            fileList.addAll(getFolders(f));
         }
      }

      return fileList;
   }

   protected int processBuffer(Vector<String> theVector, StringBuilder sbuffer) {
      return processBuffer(theVector, sbuffer, true);
   }

   protected int processBuffer(Vector<String> theVector, StringBuilder sbuffer, boolean appendLine) {
      int totalLines = 0;

      for (String line : theVector){
         sbuffer.append(line);
         // Counts embedded '\n' characters. A line "a\nb" adds 1 here and 1 more for the appended
         // CRLF, giving 2.
         totalLines += line.replaceAll("[^\\n]", "").length();

         // Empty lines and lines already ending in '\n' get no separator and add nothing extra. A
         // "\r\n" ending counts once, since only '\n' is counted.
         if (appendLine && line.length() > 0 && line.charAt(line.length() - 1) != '\n') {
            sbuffer.append(CRLF);
            totalLines++;
         }
      }

      return totalLines;
   }

   protected void processSemanticCheckRules() throws Exception
   {
	   try
	   {
	      // When rules are not executed, initialization continues with no check and no "Ready for
	      // generation" message.
	      if (false == executeSemanticRules())
	      {
	         return;
	      }
	
	      VerificationProcessor verificationProcessor = VerificationProcessor.getInstance();
	      verificationProcessor.processSemanticCheckRules(config, this);
	
	      // errorsFound counts every SEVERE message since the counters were last reset, not only
	      // those raised by the semantic rules.
	      if (this.errorsFound())
	      {
	         throw new GenerationException("Not ready for generation. Check reported problems first.");
	      } else
	      {
	         writeInUABLog(Level.INFO, "Ready for generation", type.DATA);
	      }
	   } catch (InterruptedException e) {	    	 
	    	 clearInterruptGeneration();
	   }
   }

   private void initializeLogFile()
   {
      // A log file is set up only when all three parameters exist and LogFileRequired parses as
      // true, case-insensitively. Otherwise the date format also stays unchanged.
      if (!config.doesApplicationParameterExist("Logging:LogFolder") || !config.doesApplicationParameterExist("Logging:LogFileRequired")
            || !config.doesApplicationParameterExist("Logging:LogFileName"))
      {
         return;
      }

      boolean logFileRequired = Boolean.parseBoolean(config.getApplicationParameter("Logging:LogFileRequired"));

      if (logFileRequired == false)
      {
         return;
      }

      String logFolderPath = AbsolutePathBuilder.getApplicationPathParameter("Logging:LogFolder") + File.separator;
      String logFileName = config.getApplicationParameter("Logging:LogFileName");

      IUserReport userReport = CoreManager.getIUserReport();
      userReport.setLogFile(logFolderPath + logFileName);
      userReport.setGenerationResultLogFile(logFolderPath, getId());
      if (config.doesApplicationParameterExist("Logging:DateFormat"))
      {
    	 String dateFormat = config.getApplicationParameter("Logging:DateFormat");
         userReport.setDateFormat(dateFormat);
         // Keeps getDate in the same format as the report.
         this.date_format = new SimpleDateFormat(dateFormat);
      }
   }

   @Override
   public void addGenerationPercentageListener(IGenerationPercentageListener listener) {
      if (listener != null) {
         this.generationListeners.add(listener);
      }
   }

   @Override
   public void removeGenerationPercentageListener(IGenerationPercentageListener listener) {
      this.generationListeners.remove(listener);
   }

   private void notifyGenerationPercentageListeners() {
      // Iterating a synchronized list needs its lock; adds and removes from other threads wait
      // until every listener is notified.
      synchronized (this.generationListeners)
      {
         for (IGenerationPercentageListener listener : generationListeners) {
            listener.valueChanged(this.generationPercentage);
         }
      }
   }

   protected boolean areDeviceTypesSelected(Map<String, Object> typesMap){
      // Side effect: the result is stored in the areDeviceTypesSelected field, which logExitStatus
      // uses to decide whether to update the generation info.
      this.areDeviceTypesSelected = true;
      //Get the list of selected device types
      //check if a device name exists
      for (Object obj : typesMap.values()){
         // Each value is parsed through toString, so only a case-insensitive "true" selects a
         // type. An empty map yields false.
         if (Boolean.parseBoolean(obj.toString())){
            return true;
         }
      }
      this.areDeviceTypesSelected = false;
      return false;
   }

   public String getDate(){
      java.util.Date resultdate = new java.util.Date(System.currentTimeMillis());
      return date_format.format(resultdate);
   }

   /**
    * Sets the specified device type as the current one. It is needed when processing of that
    * device type requires information from other UNICOS device types.
    * The current device type must be reset from outside if needed.
    */
   @Override
   public void setCurrentDeviceType(IDeviceType theDeviceType) {
      this.theCurrentDeviceType = theDeviceType;
   }

   @Override
   public ExitStatus getExitStatus(){
      return exitStatus;
   }

   protected boolean checkResourcesCompatibility()
   {
      try
   {
      // The resources package is read from the folder of the PluginsManager config file.
      Resource resource = PluginsManager.getConfigFileName();
      String projectFolder = resource.getFile().getParent();
      
      resourcesConfig = ResourcesPackageConfig.getInstance(projectFolder);
      resourcesVersion = resourcesConfig.getResourcesVersion();
         
      // A mySelf that is not an IPlugin fails the cast, which the generic catch turns into false.
      IPlugin pluginManager = (IPlugin) mySelf;
      boolean areCompatible = ResourcesManager.checkCompatibility(pluginManager.getVersionId(), resourcesVersion);
         
      if (false == areCompatible)
      {
         String severeMessage = "The resources package used in the application isn't compatible with \nthe current version of the plug-in. ";
         String configMessage = "To fix the problem you can \nuse the "
                              + pluginManager.getId() + " plug-in v"
                              + ResourcesManager.getCompatibleVersion(resourcesVersion) + ".x";
            
         // Line breaks are kept for the dialog but removed for the log.
         writeErrorInUABLog(severeMessage.replaceAll("\n", ""));
         writeConfigInUABLog(configMessage.replace("\n", ""));
            
         if (CoreManager.getGUIManagement().isGUIRequired())
         {
            JOptionPane.showMessageDialog(generalEditor.getInstanse(),
                  severeMessage + configMessage, "Compatibility error",
                  JOptionPane.ERROR_MESSAGE);
            return areCompatible;
         }
      }
         
      return areCompatible;
   } catch (IOException e1)
   {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE, "Exception getting the configuration file: " + e1.getMessage(), type.DATA);
   } catch (Exception e1)
   {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE, "Exception getting the resources manager instance: " + e1.getMessage(), type.DATA);
   }
   
   return false;
   }

   public boolean executeSemanticRules()
   {
      // Parameter from the config, used when the semantic rules are not forced
      boolean executeConfigParam = Boolean.parseBoolean(config.getTechnicalParameter(this.getId() + ":GeneralData:ProcessSemanticRules"));

      // Check the semantic rules flag, which is forced if the spec file changed.
      // If not set, switch to the config param
      if(semanticRulesFlag != null) {
	      // Whenever the flag is non-null it replaces the config parameter, even when it is false;
	      // the parameter decides only when the flag is null. Example: flag false and parameter
	      // true gives false; flag null and parameter true gives true.
	      boolean semanticRulesForced = semanticRulesFlag;
	      
	      // The warning appears only when forcing changes the outcome, that is, flag true and
	      // parameter false.
	      if(semanticRulesForced && executeConfigParam==false) {
	         writeWarningInUABLog("The semantic rules execution is forced (the spec file has been modified since the last generation)");
	      }

	      // The semantic rules flag overwrites the execute config param
	      executeConfigParam = semanticRulesFlag;
	   }
      
      return executeConfigParam;
   }

   protected void executePostProcessTemplate(Object... params) throws GenerationException
   {
      XMLConfigMapper config = getXMLConfig();
      // All three parameters must exist. TemplatesFolder is only checked for presence.
      if (config.doesTechnicalParameterExist(this.getId() + ":GeneralData:ExecutePostProcessTemplate")
            && config.doesTechnicalParameterExist(this.getId() + ":Templates:TemplatesFolder")
            && config.doesTechnicalParameterExist(this.getId() + ":Templates:PostProcessTemplate"))
      {
         boolean execute = Boolean.parseBoolean(config.getTechnicalParameter(this.getId() + ":GeneralData:ExecutePostProcessTemplate"));
         if (!execute)
            return;

         String templatePath = AbsolutePathBuilder.getTechnicalPathParameter(this.getId() + ":Templates:PostProcessTemplate");
         File templateFile = new File(templatePath);
         // An empty path or a directory means nothing is executed.
         if (templatePath.equals("") || templateFile.isDirectory()) {
            return;
         }

         // Strips a trailing ".py" and then "_Template", so "Motor_Template.py" yields "Motor".
         String className = new File(templatePath).getName().replaceAll(".py$", "").replaceAll("_Template$", "");
         writeInfoInUABLog("Executing the Post process Jython script");
         TemplatesProcessor.getInstance().processUnicosTemplate(templatePath, className, params);
      }
   }
   
   /**
    * @return True if semantic rules are forced
    */
   public boolean areSemanticRulesForced() {
      return semanticRulesFlag != null && semanticRulesFlag == true;
   }

   /**
    * Formats the number read from Excel as a float
    * @param excelParameter
    *            the parameter value from Excel file
    * @return the number in float format, or the parameter unchanged if it is not a number
    */
   @Override
   public String formatNumberPLC(String excelParameter)
   {
      try
      {
         // Normalizes through float: "5" gives "5.0", "1e7" gives "1.0E7" and "123456789" gives
         // "1.23456792E8". Non-numeric text is returned unchanged.
         Float value = Float.parseFloat(excelParameter);
         return value.toString();
      }
      catch (NumberFormatException e)
      {
         return excelParameter;
      }
   }

   /**
    * Gets the Plc manufacturer
    * @return plcManufacturer name.
    */
   @Override
   public String getPlcManufacturer()
   {
      XMLConfigMapper config = CoreManager.getITechnicalParameters().getXMLConfigMapper();
      String theManufacturer = null;
      
      try{
         List<?> thePLCDeclarations = config.getPLCDeclarations();
         // Only the first declaration is considered, and anything other than SiemensPLC is
         // reported as "Schneider". A null along the way yields null; only NullPointerException is
         // caught, so an empty list throws.
         theManufacturer = thePLCDeclarations.get(0) instanceof SiemensPLC ? "Siemens" : "Schneider";
      }
      catch(NullPointerException e) {}
      
      return theManufacturer;
   }
   
   /**
    * Get a string of the PLC type
    * @return PLC type as a string
    * @throws GenerationException 
    */
   public String getPlcType() throws GenerationException
   {
      return getPlcData("getPLCType");
   }
   
   /**
    * Get a string of the PLC name
    * @return PLC name as a string
    * @throws GenerationException 
    */
   @Override
   public String getPlcName() throws GenerationException
   {
      return getPlcData("getPLCName");
   }
   
   protected String getPlcData(String methodName) throws GenerationException
   {
      String data = null;
      try
      {
         // Calls the named no-argument getter on the first PLC declaration, then getValue() on its
         // result, and returns that as text. Any reflection failure or null step returns null, but
         // an unloaded config still throws GenerationException.
         Object plcDeclaration = getXMLConfig().getPLCDeclarations().get(0); 
         Method method = plcDeclaration.getClass().getMethod(methodName);
         Object plcParameter = method.invoke(plcDeclaration);
         method = plcParameter.getClass().getMethod("getValue");
         data = method.invoke(plcParameter).toString();
      } catch (NullPointerException | NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException |
            InvocationTargetException e)
      {
      }
      
      return data;
   }

    @Override
    public String getLinkedExpertName (String theName) throws GenerationException {
        IDeviceInstance instance = getUnicosProject ().findInstanceByName (theName);
        if (instance == null)
            return theName;
        String expertName = instance.getAttributeData("DeviceIdentification:Expert Name");
        if (expertName != null)
            expertName = expertName.trim();
        // Falls back to the given name when the instance is missing or its expert name is blank
        // after trimming.
        return ((expertName == null || expertName.equals("")) ? theName : expertName);
    }

    @Override
    public synchronized void interruptGeneration() {
       interruptGeneration = true;
       
       // Blocks the caller until the generation thread ends, so the running code must react to the
       // interrupt or to checkGenerationInterrupted for this to return promptly. Only
       // m_generationThread is interrupted; a running validation thread is not.
       if(m_generationThread != null && false==m_generationThread.getState().equals(Thread.State.TERMINATED)){
          try {
          	m_generationThread.interrupt();
            m_generationThread.join();// Wait until it's done
          } catch (InterruptedException e) {
             e.printStackTrace();
          }
       }
       
        
    }

    public static boolean isGenerationInterrupted() {
        return interruptGeneration;
    }
    
    
	@Override
	public void checkGenerationInterrupted()throws GenerationException {
		// Returns normally when no interrupt is pending.
		if (interruptGeneration) {
			clearInterruptGeneration();			
		}
	}
	
	/**
	 * Call this only when and if generation was interrupted and cleanup was performed.
	 * @throws GenerationException
	 */
	protected void clearInterruptGeneration() throws GenerationException {
		// Always throws, so a caller of checkGenerationInterrupted never continues past a pending
		// interrupt. The flag is reset first so the next run starts clear.
		interruptGeneration = false;
		exitStatus = ExitStatus.CANCELLED;
		this.setGenerationPercentage(100);
		throw new GenerationException("The plug-in generation was cancelled by the user.");
	}

	/**
     * Creates a copy of the existing file and stores it in the specified path.
     * @param absolutePath is used to identify the file that is about to be generated
     *  and to ensure that the backup files are generated in the same folder.
     */
    protected void createBackupFile(String absolutePath){
      File file = new File(absolutePath);
      // Backups are made only for existing regular files; a new path or a directory is left alone.
      if(file.exists() && !file.isDirectory()){
         FileUtils.createBackupFile(absolutePath);
      }
    }
    
    @Override
    public double getGenerationPercentage(){
    	return this.generationPercentage;
    }
    
    @Override
    public void setGenerationPercentage(double value){
    	// Compared before clamping, so 150 while already at 100 still notifies, while an equal
    	// value returns without notifying.
    	if(this.generationPercentage==value){
    		return;
    	}
    	// Clamped to 0..100, so -5 becomes 0 and 150 becomes 100.
    	if(value<0){
    		this.generationPercentage=0;
    	}else if(value>100){
    		this.generationPercentage=100;
    	}else{
    		this.generationPercentage=value;
    	}
    	notifyGenerationPercentageListeners();
    }

    protected boolean errorsFound()
    {
       // The counters are reset at the end of each generation and validation run.
       return UABLogger.getMessageCount(Level.SEVERE) > 0;
    }

	protected void logExitStatus() {
		IPlugin plugin = (IPlugin)mySelf;
		int severeCount = UABLogger.getMessageCount(Level.SEVERE);
		int warningCount = UABLogger.getMessageCount(Level.WARNING);
		
		UABLogger.getLogger("UABLogger").log(Level.INFO, "Total errors found: " + severeCount, type.PROGRAM);
		UABLogger.getLogger("UABLogger").log(Level.INFO, "Total warnings found: " + warningCount, type.PROGRAM);
		
		// A cancelled run stays CANCELLED. Otherwise any SEVERE message since the last counter reset
		// means FAILURE, whichever code logged it.
		if (exitStatus == ExitStatus.CANCELLED) {
			UABLogger.getLogger("UABLogger").log(Level.INFO,
					"The exit status of the " + plugin.getId() + " plug-in is CANCELLED.", type.PROGRAM);
		} else if (severeCount > 0) {
			exitStatus = ExitStatus.FAILURE;
			UABLogger.getLogger("UABLogger").log(Level.SEVERE,
					"The exit status of the " + plugin.getId() + " plug-in is FAILURE.", type.PROGRAM);
		} else {
			exitStatus = ExitStatus.SUCCESS;
			//update the generation info in case of success when sections or device types were selected
			if((this.isLogicPlugin && ((ILogicPlugin)this).getDependencyTree()!=null && ((ILogicPlugin)this).getDependencyTree().areSectionsSelected()) || (areDeviceTypesSelected)){
				this.updateGenerationInfo();
			}
			
			UABLogger.getLogger("UABLogger").log(Level.FINE,
					"The exit status of the " + plugin.getId() + " plug-in is SUCCESS.", type.PROGRAM);
			UABLogger.getLogger("UABLogger").log(Level.FINEST,
					"The exit status of the " + plugin.getId() + " plug-in is SUCCESS.", type.PROGRAM);
		}

		// Handlers are closed after the final messages so those messages reach the file.
		CoreManager.getIUserReport().closeFileHandlers();

		UABLogger.resetCounters();
	}
	
	/**
     * Updates the generation information on the UnicosApplication.xml file
     */
    protected void updateGenerationInfo(){
		try {
			XMLConfigMapper config = CoreManager.getITechnicalParameters().getXMLConfigMapper();
			String instancesFileName = config.getApplicationParameter("GeneralData:InstancesConfigurationFileName");
		    File instancesFile = new File(AbsolutePathBuilder.getApplicationPathParameter("GeneralData:InstancesConfigurationFileName"));
			// lastModified is 0 for a missing file, which records the epoch.
			long lastModified = instancesFile.lastModified();
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTimeInMillis(lastModified);
			DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
			XMLGregorianCalendar instancesLastModified = datatypeFactory.newXMLGregorianCalendar(calendar);	
			calendar.setTimeInMillis(System.currentTimeMillis());
			XMLGregorianCalendar currentTime = datatypeFactory.newXMLGregorianCalendar(calendar);
			// Writes three GenerationInfo values under this plugin's entry and then saves. The
			// file name is stored as configured, while its timestamp is read from the resolved
			// absolute path.
			config.setNodeValue("/parameters/*[name='TechnicalData']/*[name='PluginsList']/*[name='" + this.getId() + "']/*[name='GenerationInfo']/*[name='InstancesConfigurationFileName']", instancesFileName);
			config.setNodeValue("/parameters/*[name='TechnicalData']/*[name='PluginsList']/*[name='" + this.getId() + "']/*[name='GenerationInfo']/*[name='InstancesLastModified']", instancesLastModified);
			config.setNodeValue("/parameters/*[name='TechnicalData']/*[name='PluginsList']/*[name='" + this.getId() + "']/*[name='GenerationInfo']/*[name='LastGeneration']", currentTime);
			config.saveXML();
		} catch (DatatypeConfigurationException e) {
			writeErrorInUABLog("Exception creating a new DatatypeFactory instance: " + e.getMessage());
			writeInfoInUABLog("The plug-in generation info couldn't be written in the UnicosApplication.xml file");
		}
    }
    
    public String getResourcesVersion()
    {
       // Returns the empty string on any failure, including an unloaded config.
       String version = "";
       try
       {
          Resource configResource = CoreManager.getITechnicalParameters().getConfigFileName();
          String applicationFolder = configResource.getFile().getParent();
          version = ResourcesPackageConfig.getInstance(applicationFolder).getResourcesVersion();
       } catch (Exception e)
       {
          e.printStackTrace();
       }
       
       return version;
    }

    /**
     * @return the {@link XMLConfigMapper} object
     * @throws GenerationException
     */
    public XMLConfigMapper getXMLConfig() throws GenerationException
    {
      // Set only by initialize. The config-based helpers below read the field directly and need
      // initialize to have run.
      if (this.config == null) {
         throw new GenerationException("The UnicosApplication.xml file is not loaded.");
      }

      return config;
    }
    
    /**
     * @return the {@link IInstancesFacade} object
     * @throws GenerationException If the instance does not exist.
     */
    @Override
    public IInstancesFacade getUnicosProject() throws GenerationException
    {
      if (this.theUnicosProject == null) {
         throw new GenerationException("There is no Excel-XML list of UNICOS devices instances provided.");
      } 
      
      return theUnicosProject;
   }
   
   /**
    * Get the Device-Type object.
    * @param typeName The device type name.
    * @return The device type with given.
    * @throws GenerationException If the instance does not exist.
    */
   @Override
   public IDeviceType getUnicosDeviceType(String typeName) throws GenerationException
   {
      // A null or empty type name returns null without lookup or warning.
      if ( typeName != null && ! typeName.equals("") ) {
         IInstancesFacade specs = getUnicosProject();
         IDeviceType deviceType = specs.getDeviceType(typeName);
         if (null == deviceType) {
            this.writeInUABLog(Level.WARNING, "There is no Device Type named:" + typeName
                  + " in the provided Instances Excel-XML file.", type.DATA);
         }
     
         return deviceType;
      }
    
      return null;
    }

    /* Application config helper methods */
    
    /**
     * @return the name of the application
     */
    @Override
    public String getApplicationName()
    {
       return config.getApplicationParameter("GeneralData:ApplicationName");
    }
    
   /**
    * @return the version of the application
    */
   public String getApplicationVersion()
   {
      return config.getConfigInfoParameter("version");
   }
   
   /**
    * @return the unique id of the application
    */
   public String getApplicationUniqueID()
   {
      return config.getConfigInfoParameter("uniqueID");
   }
   
   /**
    * @param path corresponds to the xpath of the parameter name
    * @return the String value of the parameter at path
    */
   public String getApplicationParameter(String path){
      return config.getApplicationParameter(path);
   }

   /**
    * @param path corresponds to the xpath of the parameter name
    * @return the String value of the parameter at path
    */
   public String getPluginParameter(String path)
   {
      return config.getTechnicalParameter(this.getId() + ":" + path);
   }
   
   /**
    * @param path corresponds to the xpath of the parameter name
    * @return the parameters map value of the given table at path
    */
   public Map<String, Object> getPluginParameterMap(String path)
   {
      return config.getTechnicalParametersMap(this.getId() + ":" + path);
   }
   
   /**
    * @param path corresponds to the xpath of the parameter name
    * @return the String value of the parameter at path
    */
   public String getConfigParameter(String path){
      return config.getConfigInfoParameter(path);
   }

   /**
    * Check if a comment exists for this call and fills the target buffer with this comment
    * @param theTargetBuffer is the buffer which is filled according to the content of the comment field.
    */
   protected void insertComment(Vector<String> theTargetBuffer) {
      // Each pending comment is emitted once: its lines move to the target and the pending list is
      // cleared.
      if (thisIsTheCurrentComment.size() != 0) {
         for (int i = 0; i < thisIsTheCurrentComment.size(); i++)
         {
            theTargetBuffer.add(thisIsTheCurrentComment.get(i));
         }
         thisIsTheCurrentComment.clear();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void writeFile(String fileName, String content) {
      String outputFilePath;
      /*
       * If the fileName is an absolute path, then it is kept as it is stated.
       * Otherwise, it is considered that the file name is relative to the output folder. 
       */
      if(new File(fileName).isAbsolute()) {
    	  outputFilePath = fileName;
      }
      else {
    	  String outputFolder = AbsolutePathBuilder.getTechnicalPathParameter(this.getId() + ":OutputParameters:OutputFolder");
    	  outputFilePath = outputFolder + File.separator + fileName;
      }
      
      WriteOutputFile.WriteFile(outputFilePath, content);
   }
 
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeXmlFile(String fileName, String content) {
		String outputFilePath;
		/*
		 * If the fileName is an absolute path, then it is kept as it is stated.
		 * Otherwise, it is considered that the file name is relative to the
		 * output folder.
		 */
		if (new File(fileName).isAbsolute()) {
			outputFilePath = fileName;
		} else {
			String outputFolder = AbsolutePathBuilder
					.getTechnicalPathParameter(this.getId()
							+ ":OutputParameters:OutputFolder");
			outputFilePath = outputFolder + File.separator + fileName;
		}

		WriteOutputFile.WriteXmlFile(outputFilePath, content);
	}
	
    public void writeComment(String theText)
    {
       // the first pending comment line is preceded by a line break
       if (thisIsTheCurrentComment.size() == 0)
      {
         // Only the first pending line gets the leading separator, so "A" then "B" yields
         // CRLF+"A", "B".
         thisIsTheCurrentComment.add(CRLF + theText);
       } else
       {
         thisIsTheCurrentComment.add(theText);
      }
   }
    

    /**
 	 * {@inheritDoc}
 	 */
 	@Override
	public boolean isString(String parameter) {
 		boolean result;
 		
 		try{
 			// Any text parseFloat accepts counts as a number: "1.5" and "NaN" give false, while ""
 			// and "abc" give true.
 			Float.parseFloat(parameter);
 			result=false;
 		}catch(NumberFormatException e){
 			result=true;
 		}
 		
 		return result;
 	}
 	
 	/**
 	 * {@inheritDoc}
 	 */
 	@Override
 	public boolean isLogicPlugin() {
		return isLogicPlugin;
	}
    
   /**
    * Template method used to write the generation result. This method writes
    * the number of instances of each selected device type
    */
    protected void writeGenerationResultsInstanceNumber() {
 	  Map<String, Object> theTypeMap = this.getPluginParameterMap("UNICOSTypesToProcess");
  	Iterator<String> deviceTypeIterator;
	  deviceTypeIterator = theTypeMap.keySet().iterator();
  	 writeInfoInUABLog("Processed devices:");
	  while(deviceTypeIterator.hasNext()) {
		  String deviceTypeName = deviceTypeIterator.next();
		  if (Boolean.parseBoolean(theTypeMap.get(deviceTypeName).toString())) {
		    	// Reads theUnicosProject directly, so initialize must have run. Unselected types
		    	// are skipped, and a type missing from the specs reports 0.
		    	IDeviceType theDeviceType = theUnicosProject.getDeviceType(deviceTypeName);
		    	//the device type may be missing from the specifications file
		    	int num = 0;
		    	if(theDeviceType != null) {
		    		num = theDeviceType.getAllDeviceTypeInstances().size();
		    	}
		        writeInfoInUABLog("\t"+deviceTypeName + " objects: "+ num);
		    }
	  }
   }
    
   /**
    * Template method used to write the generation result header: who performed
    * the generation and where the log file is generated.
    */
    protected void writeGenerationResultsHeader() {
  	   String logpath = AbsolutePathBuilder.getAbsolutePath("Log");
  	   writeInfoInUABLog("------------------------------------------------------------------------");
  	   writeInfoInUABLog("                      Generation Report");
  	   writeInfoInUABLog("------------------------------------------------------------------------");
  	   // user.name is the account running the JVM.
  	   writeInfoInUABLog("Generation performed by " + System.getProperty("user.name") + " is completed.");
  	   writeInfoInUABLog("The log file has been generated in: " + logpath);
    }

}
