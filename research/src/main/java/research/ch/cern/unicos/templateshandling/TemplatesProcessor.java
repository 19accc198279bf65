package research.ch.cern.unicos.templateshandling;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;

import org.python.core.CompilerFlags;
import org.python.core.ParserFacade;
import org.python.core.Py;
import org.python.core.PyException;
import org.python.core.PyJavaType;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyString;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.ConvertToString;
import research.ch.cern.unicos.utilities.StreamCopier;

/**
 * Class which is able to process pre-defined Python/Jython generation rules. It offers the possibility of binding a user
 * logic file together with the generation rule. The user logic file is annotated to the generation rule code and helps
 * the programmer to implement more flexible generation rules.
 * 
 */
public class TemplatesProcessor
{
  /** Python interpreter */
  private PythonInterpreter interpreter = null;

  /** static variable that holds an instance of the class (used for the singleton) */
  private static TemplatesProcessor mySelf = null;

  /** list of folders that hold the system path before any generation rule processing */
  private PyList originalPath = null;

  /** backup of the interpreter path, restored after a generation rule has been processed */
  private PyList backupPath = null;

  /** list of pre-processed temporary files whose imports still have to be processed */
  private List<String> filesToProcess;

  /** map of the original imported file paths to the paths of their pre-processed temporary copies */
  private LinkedHashMap<String, String> processedFiles;

  /** application path */
  private String applicationPath = "";


  /**
   * Constructor.
   */
  private TemplatesProcessor()
  {
    this.interpreter = new PythonInterpreter();
    this.processedFiles = new LinkedHashMap<String, String>();
    this.filesToProcess = new ArrayList<String>();
    this.originalPath = new PyList();

    // This is a snapshot of the interpreter's starting path; clearPath resets to it before every
    // rule runs.
    for (Object obj : interpreter.getSystemState().path) {
      originalPath.add(new String(obj.toString()));
    }
  }

  /**
   * Creates a backup of the interpreter's current path.
   */
  private void createBackupPath()
  {
    backupPath = new PyList();
    for (Object obj : interpreter.getSystemState().path) {
      backupPath.add(new PyString(obj.toString()));
    }
  }

  /**
   * Restores the backup create using #createBackupPath().
   */
  private void restoreBackupPath()
  {
    // There is nothing to restore before the first backup has been taken.
    if (backupPath == null) {
      return;
    }

    PyList path = interpreter.getSystemState().path;
    path.clear();
    for (Object obj : backupPath) {
      path.add(new PyString(obj.toString()));
    }
  }

  /**
   * Method used for obtaining the singleton instance.
   * 
   * @return singleton instance
   */
  public static TemplatesProcessor getInstance()
  {
    // One instance, and so one interpreter and one set of import bookkeeping, is shared by every
    // caller.
    if (mySelf == null) {
      mySelf = new TemplatesProcessor();
    }

    return mySelf;
  }

  /**
   * Processes a pre-defined generation rule identified by its full path in an UNICOS Application project.
   * 
   * @param template Unicos Application's code generation rule
   * @param className UNICOS Application's specific unicos type
   * @param params list of parameters used by the code generation rule
   * @return <code>true</code> if the pre-defined generation rule processing was successful, <code>false</code> otherwise
   */
  public boolean processUnicosTemplate(File template, String className, Object... params)
  {
    // The private overload does not check the template itself, so every public entry checks it
    // before delegating.
    if (!checkTemplateFile(template, className)) {
      return false;
    }
    return processUnicosTemplate(template, className, null, params);
  }

  /**
   * Processes a pre-defined generation rule identified by its full path in an UNICOS Application project.
   * 
   * @param template Unicos Application's code generation rule
   * @param className UNICOS Application's specific unicos type
   * @param userLogicFile user logic File
   * @param params list of parameters used by the code generation rule
   * @return <code>true</code> if the pre-defined generation rule processing was successful, <code>false</code> otherwise
   */
  private boolean processUnicosTemplate(File template, String className, File userLogicFile, Object... params)
  {
    try {
      // extra parameters appended to the parameters of the "process" method
      Object[] extraParams = new Object[2];

      // parameter signaling the user logic file presence
      extraParams[0] = new Boolean(false);
      // name of the user logic file (empty when there is no user logic file)
      extraParams[1] = "";

      // adding parent's folder of the pre-defined generation rule to the path, in order to find the generation rule imported files
      addSystemPath(template.getParentFile());
      // The import bookkeeping is reset for every rule. Otherwise imports already copied for an
      // earlier rule would be skipped here and not rewritten.
      processedFiles.clear();

      // generation rule file content
      String script = ConvertToString.getString(template);

      // if a user logic file is present ...
      if ((userLogicFile != null) && (userLogicFile.exists())) {
        // adding parent's folder of the user logic file to the path, in order to find the folder if the file contains an 'import'
        addSystemPath(userLogicFile.getParentFile());

        // adding user logic file code to the pre-defined generation rule if file content
        script = insertUserLogicFile(script, userLogicFile);
        // setting user logic file presence parameter
        extraParams[0] = new Boolean(true);
        // setting a variable that is used in the pre-defined generation rule in order to be able to work properly with a user logic file (the value of this
        // parameter string is equal to the user logic file name (excepted the extension)
        String userFileName = userLogicFile.getName();
        userFileName = userFileName.substring(0, userFileName.lastIndexOf("."));
        extraParams[1] = userFileName;
      }

      // parsing and pre-processing of imported files of the pre-defined generation rule file
      script = processImportedFiles(script, template.getAbsolutePath());
      // This must follow the call above, which fills filesToProcess with the direct imports. This
      // call then drains that queue, and each drained file can queue its own imports.
      processImportedFiles();
      parseScript(script, template.getAbsolutePath());

      // A null result means preprocessing failed; the failure is logged and the rule is not
      // executed.
      StringBuffer processedRules = new JythonPreprocessor().preprocessJythonString(script);
      // if failed to preprocess the template ...
      if (null == processedRules) {
        UABLogger.getLogger("UABLogger").log(Level.SEVERE,
            "Can't load the template: " + template.getAbsolutePath(),
            UserReportGenerator.type.PROGRAM);
        return false;
      }

      // backup the path
      createBackupPath();

      // clean the path
      clearPath();

      // put the application temporary folder in the path
      interpreter.getSystemState().path.add(new PyString(getApplicationTmpPath()));

      // execute the pre-processed generation rule code and instantiate its enclosed class in order to be able to execute it
      interpreter.exec(processedRules.toString());
      // The executed rule must define a class named after the UNICOS type followed by "_Template",
      // taking no constructor arguments; for type "X" the expression built here is "instance =
      // X_Template()".
      interpreter.exec("instance = " + className + "_Template()");

      // process the generation code file
      PyObject instance = interpreter.get("instance");
      // The rule's lifecycle methods are called in this fixed order: initialize, check, begin,
      // process, end, shutdown. A PyException from any of them ends the run and skips the
      // remaining steps.
      instance.invoke("initialize");
      instance.invoke("check");
      instance.invoke("begin");
      // The extra parameters (user logic flag and name) reach "process" only when at least one
      // caller parameter is given; otherwise "process" is called with no arguments at all.
      if ((params != null) && (params.length > 0)) {
        instance.invoke("process", getPythonParameters(params, extraParams));
      } else {
        instance.invoke("process");
      }
      instance.invoke("end");
      instance.invoke("shutdown");
    } catch (PyException e) {
      // A Python exception caused by a Java InterruptedException counts as a successful run, so an
      // interrupted generation is not reported as an error.
      if (e.getCause() instanceof InterruptedException) {
        return true;
      }
      showErrorMessage(e, template);
      return false;
    } catch (IOException e) {
      showErrorMessage(e, template);
      return false;
    } catch (Exception e) {
      showErrorMessage(e, template);
      return false;
    } finally {
      // This runs on every exit, including the early return after a preprocessing failure. It
      // empties the import bookkeeping and puts back the path saved by the last createBackupPath
      // call.
      processedFiles.clear();
      filesToProcess.clear();
      restoreBackupPath();
    }

    return true;
  }

  /**
   * Parse the script to check if there is any problem.
   * 
   * @throws UnsupportedEncodingException
   */
  private void parseScript(String script, String path) throws UnsupportedEncodingException
  {
    // we need to remove the coding style comment from the script since it gives problems when the parser tries to check for errors
    String compileString = script.replaceAll("# -\\*- coding\\:", "#");

    // this is needed because the parser takes too much time with big imported files and it becomes unresponsive
    int byteSize = compileString.getBytes().length;
    // The size counts bytes in the platform default encoding. At 100000 or more, syntax checking
    // is skipped with only a warning, and errors then surface only when the code runs.
    if (byteSize >= 100000) {
      UABLogger.getLogger("UABLogger").log(Level.WARNING,
          "The size of the imported file is bigger than 100000 bytes and the syntax cheking can't be done: "
              + path, UserReportGenerator.type.DATA);
      return;
    }

    // parse the code
    ParserFacade.parseExpressionOrModule(new StringReader(compileString), path, new CompilerFlags());
  }

  /**
   * Processes a pre-defined generation rule identified by its absolute path in an UNICOS Application project.
   * 
   * @param filePath full path for the file that contains the generation rule
   * @param className UNICOS Application's specific unicos type
   * @param params list of parameters used by the generation rule
   * @return <code>true</code> if the pre-defined generation rule processing was successful, <code>false</code> otherwise
   */
  public boolean processUnicosTemplate(String filePath, String className, Object... params)
  {
    File template = new File(filePath);

    if (!checkTemplateFile(template, className)) {
      return false;
    }

    return processUnicosTemplate(template, className, null, params);
  }

  /**
   * Processes a pre-defined generation rule identified by its absolute path in an UNICOS Application project.
   * 
   * @param filePath full path for the file that contains the generation rule
   * @param className UNICOS Application's specific unicos type
   * @param userLogicFile user logic File
   * @param params list of parameters used by the generation rule
   * @return <code>true</code> if the pre-defined generation rule processing was successful, <code>false</code> otherwise
   */
  public boolean processUnicosTemplate(String filePath, String className, File userLogicFile, Object... params)
  {
    File template = new File(filePath);

    if (!checkTemplateFile(template, className)) {
      return false;
    }

    // A missing user logic file fails the whole call instead of running the rule without it.
    if ((userLogicFile != null) && (!userLogicFile.exists())) {
      UABLogger.getLogger("UABLogger").log(
          Level.SEVERE,
          "A problem occurred trying to bind the user logic file for UNICOS type: " + className + ", "
              + userLogicFile.getAbsolutePath() + ", skipping...",
          UserReportGenerator.type.DATA);
      UABLogger.getLogger("UABLogger").log(Level.INFO,
          "Make sure the code generation rule code exists: " + userLogicFile.getAbsolutePath(),
          UserReportGenerator.type.DATA);
      return false;
    }

    return processUnicosTemplate(template, className, userLogicFile, params);
  }

  /**
   * Check if the template file exists and is not a folder.
   */
  protected boolean checkTemplateFile(File templateFile, String className)
  {
    if ((!templateFile.exists()) || (templateFile.isDirectory())) {
      UABLogger.getLogger("UABLogger").log(
          Level.SEVERE,
          "A problem occurred trying to bind the code generation rule for UNICOS type: " + className + ", "
              + templateFile.getAbsolutePath() + ", skipping...",
          UserReportGenerator.type.DATA);
      UABLogger.getLogger("UABLogger").log(Level.INFO,
          "Make sure the code generation rule code exists: " + templateFile.getAbsolutePath(),
          UserReportGenerator.type.DATA);
      return false;
    }

    return true;
  }

  /**
   * Pre-processes the imported files until there are no more to process. For each pre-processed file it copies the
   * pre-processed file into the temporary directory and removes it from the list of files to process. After that it
   * updates the list of files to process if a new import is detected.
   * 
   * @throws Exception
   */
  private void processImportedFiles() throws Exception
  {
    // The head of the queue is taken and removed only after its own imports are scanned, and that
    // scan may append more entries. The loop runs until no imported file is left to scan.
    while (filesToProcess.size() > 0) {
      File importedFile = new File(filesToProcess.get(0));
      importedFile.deleteOnExit();

      String originalContent = ConvertToString.getString(importedFile);
      String absolutePath = importedFile.getAbsolutePath();
      String content = processImportedFiles(originalContent, absolutePath);

      StreamCopier.copy(new ByteArrayInputStream(content.getBytes()), importedFile);
      filesToProcess.remove(0);
    }
  }

  /**
   * Processes the files imported by the given script: each imported generation rule file found in the path is checked,
   * pre-processed and copied into the temporary directory, and then queued for processing its own imports.
   * 
   * @param script imported file content
   * @param path imported file location
   * @return the script content, unchanged
   * @throws Exception
   */
  private String processImportedFiles(String script, String path) throws Exception
  {
    int pos1 = 0;
    int pos2 = 0;

    /* get the script */
    StringBuffer input = new StringBuffer(script);

    String tmpDirPath = getApplicationTmpPath();

    /* search in the file for imports */
    while ((pos2 = input.indexOf("\n", pos1)) >= 0) {
      // checking if there is an import in the scrip
      String line = input.substring(pos1, pos2).trim();

      // If the file starts a class we don't need to modify it
      if (line.startsWith("class")) {
        // Only the header before the first line starting with "class" is scanned, so imports
        // placed after it are never copied to the temporary folder.
        break;
      }

      if (line.startsWith("import")) {
        // Only lines beginning with "import" are handled, and everything after the keyword is
        // taken as one file name. Lines of the form "from x import y" are not handled here.
        String importFileName = line.substring("import".length(), line.length()).trim();
        File originalImportedFile = findJythonTemplate(importFileName);
        File temporaryImportedFile = new File(tmpDirPath + File.separator + importFileName + ".py");

        // A name with no matching .py file in any path folder is left for the interpreter to
        // resolve as an ordinary module.
        if (originalImportedFile == null) {
          // we skip this line since it's seems to be the import of a module
          pos1 = pos2 + 1;
          continue;
        }

        // Files are keyed by their original absolute path. A file imported twice, or through an
        // import cycle, is copied and queued only once, which is what lets the queue run empty.
        if (processedFiles.keySet().contains(originalImportedFile.getAbsolutePath())) {
          // we skip this line since it's already been processed
          pos1 = pos2 + 1;
          continue;
        }

        // adding the imported file to the map containing the absolute path of the original file
        // as key and the absolute path of the temporary file as value.
        processedFiles.put(originalImportedFile.getAbsolutePath(), temporaryImportedFile.getAbsolutePath());

        // validating import file Jython syntax
        String importContent = ConvertToString.getString(originalImportedFile.getAbsolutePath());
        parseScript(importContent, originalImportedFile.getAbsolutePath());

        // preprocessing import
        StringBuffer processedImport = new JythonPreprocessor().preprocessJythonString(importContent);
        if (null == processedImport) {
          // A preprocessing failure raises an IOException with no message. It aborts the whole
          // rule and is reported through showErrorMessage.
          throw new IOException();
        }

        // creating the file in the temp/nnnnnn folder for the module
        File preprocessedTemplate = new File(tmpDirPath, importFileName + ".py");
        preprocessedTemplate.deleteOnExit();
        StreamCopier.copy(new ByteArrayInputStream(processedImport.toString().getBytes()), preprocessedTemplate);

        // adding the temporary file to the list of files to be processed
        filesToProcess.add(temporaryImportedFile.getAbsolutePath());
      }

      pos1 = pos2 + 1;
    }

    return script;
  }

  /**
   * Looks for the given file in the system paths.
   * 
   * @param fileName file name (without the extension)
   * @return <code>File</code> if found, <code>null</code> otherwise
   */
  private File findJythonTemplate(String fileName)
  {
    PySystemState state = interpreter.getSystemState();
    PyList folders = state.path;

    for (int i = 0; i < folders.size(); i++) {
      String folder = (String) folders.get(i);
      File dir = new File(folder.toString());

      if (dir.isDirectory()) {
        File[] files = dir.listFiles(new FilenameFilter() {
          @Override
          public boolean accept(File dir, String name)
          {
            if (name.equals(fileName + ".py")) {
              return true;
            }

            return false;
          }
        });

        // Folders are searched in path order and the first folder holding "<name>.py" wins. The
        // filter matches the exact name, so at most one file is returned per folder.
        if ((files != null) && (files.length == 1)) {
          return files[0];
        }
      }
    }

    return null;
  }

  /**
   * Insert user logic file into pre-defined generation rule file code. The file is inserted just after the file's code
   * (after 'reload' for enabling hot-redeployment), just before the first inherited class of the file (usually the
   * Template class <code>_Abstract_Template<code> class).
   * 
   * @param script generation rule content
   * @param userLogicFile user logic File
   * @return new pre-defined generation rule file code including the user logic file
   * @throws IOException
   */
  private String insertUserLogicFile(String script, File userLogicFile) throws IOException
  {
    StringBuffer input = new StringBuffer(script);
    StringBuffer output = new StringBuffer(1000);

    String fileName = userLogicFile.getName();
    // The name must contain a dot; "logic.py" becomes "logic", the module name used in the
    // inserted import and reload.
    fileName = fileName.substring(0, fileName.lastIndexOf("."));

    // search the first position of class
    int pos1 = input.indexOf("class");

    // copy the script just before the first position
    String imports = input.substring(0, pos1);

    // copy the beginning of the script
    output.append(imports);
    // The user logic import goes just before the first occurrence of "class" anywhere in the text.
    // A script without "class" makes the substring above throw, and the caller reports that as a
    // failed rule.
    output.append("import " + fileName + "\n");

    // search the position of 'reload'
    int pos2 = input.indexOf("reload");

    // if reload was found just after the imports
    if (pos2 >= 0) {
      // This requires 'reload' to appear after the first "class"; otherwise substring throws. For
      // "import a\nclass X:\n  reload(a)\n", pos1 is 9, pos2 is 20, prefix is "class X:\n  " and crlf
      // is 9. The output gets "reload(U)\n" and then the two-space indent again before the
      // original "reload(a)", so both calls share the line's indentation.
      String prefix = input.substring(pos1, pos2);

      // append the prefix
      output.append(prefix);

      // append text to reload the file
      output.append("reload(" + fileName + ")\n");

      int crlf = prefix.lastIndexOf("\n") + 1;

      // append the rest of the text after reload
      output.append(input.substring(pos1 + crlf, pos2));

      // append the rest of the script
      output.append(input.substring(pos2));
    }
    // no reload found just after the imports
    else {
      output.append(input.substring(pos1));
    }

    return output.toString();
  }

  /**
   * Adds a directory to the list of folders the Python interpreter looks for files. It recursively adds all the current
   * folder's sub-folders
   * 
   * @param folder folder to be added
   */
  public void addSystemPath(File folder)
  {
    // A file or missing folder is ignored and the path stays unchanged.
    if (!folder.isDirectory()) {
      return;
    }

    // Adding this folder and all its subdirectories to the path
    List<File> folders = new ArrayList<File>();
    folders.add(folder);
    // The path gets the folder and every subfolder at any depth, parents before children.
    folders.addAll(getSubfolders(folder));

    PySystemState state = interpreter.getSystemState();
    for (File f : folders) {
      PyString path = Py.newString(f.getAbsolutePath());

      // Folders already in the path are not added again, so repeated calls for the same rule
      // folder do not grow the path.
      if (!state.path.contains(path)) {
        state.path.append(path);
      }
    }
  }

  /**
   * Obtains all the subfolders of the given directory.
   * 
   * @param folder current folder
   * @return list of all the subfolders.
   */
  protected List<File> getSubfolders(File folder)
  {
    List<File> subfolders = new ArrayList<File>();

    for (File f : folder.listFiles()) {
      if (f.isDirectory()) {
        subfolders.add(f);
        subfolders.addAll(getSubfolders(f));
      }
    }

    return subfolders;
  }

  /**
   * Resets the Python interpreter path to the path it had when this instance was created.
   */
  public void clearPath()
  {
    interpreter.getSystemState().path.clear();
    for (Object obj : originalPath) {
      interpreter.getSystemState().path.add(new String(obj.toString()));
    }
  }

  /**
   * Sets the Application's path, used to name the application temporary folder. A <code>null</code> path is ignored.
   * 
   * @param path Application's full path
   */
  public void setApplicationPath(String path)
  {
    if (path == null) {
      return;
    }

    this.applicationPath = path;
  }

  /**
   * Creates a folder in the java TEMP directory named after the hash code of the application path.
   * 
   * @return the created directory's path
   */
  protected String getApplicationTmpPath()
  {
    // define tmpDirPath
    String tmpPath = System.getProperty("java.io.tmpdir");

    try {
      // The folder is named after the hash code of the application path. The same application
      // always gets the same folder, and two paths with equal hash codes share one.
      tmpPath += File.separator + this.applicationPath.hashCode();
      File tmpFolder = new File(tmpPath);

      // Create application temporary folder to hold the pre-processed imported files
      tmpFolder.deleteOnExit();

      // Create application temporary folder if it does not exist
      if (!tmpFolder.exists()) {
        tmpFolder.mkdir();
        tmpFolder.deleteOnExit();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return tmpPath;
  }

  /**
   * Get the instance of the template file.
   * 
   * @param filePath path to the file that contains the generation rule.
   * @param className UNICOS Application's specific unicos type
   * @return python object
   */
  public PyObject getTemplateInstance(String filePath, String className)
  {
    // Unlike processUnicosTemplate, this runs the rule with the current interpreter path. It does
    // no import preprocessing and no path backup or restore.
    PyObject instance = null;
    File templateFile = new File(filePath);

    if (!templateFile.exists()) {
      UABLogger.getLogger("UABLogger").log(
          Level.SEVERE,
          "A problem occurred trying to bind the code generation rule: " + filePath + ", skipping...",
          UserReportGenerator.type.DATA);
      UABLogger.getLogger("UABLogger").log(Level.INFO,
          "Make sure the code generation rule code exists: " + templateFile.getAbsolutePath(),
          UserReportGenerator.type.DATA);
      return null;
    }

    try {
      String script = ConvertToString.getString(templateFile);
      StringBuffer processedRules = new JythonPreprocessor().preprocessJythonString(script);

      // if failed to preprocess the template ...
      if (null == processedRules) {
        UABLogger.getLogger("UABLogger").log(Level.SEVERE,
            "Can't load the template: " + templateFile.getAbsolutePath(),
            UserReportGenerator.type.PROGRAM);
        return null;
      }

      // execute the pre-processed generation rule code and instantiate its enclosed class in order to be able to execute it
      interpreter.exec(processedRules.toString());
      // This uses the same "_Template" class naming rule as processUnicosTemplate. The rule's
      // names stay defined in the shared interpreter afterwards.
      interpreter.exec("instance = " + className + "_Template()");

      // get the template instance
      instance = interpreter.get("instance");
    } catch (Exception e) {
      showErrorMessage(e, templateFile);
      return null;
    }

    return instance;
  }

  /**
   * Gets an array of PyObehct containing all parameters used for template processing.
   * 
   * @param params list of parameters used by the generation rule
   * @param extraParams extra parameters used by the generation rule (if user logic file present and it's content)
   * @return an array of PyObject containing all parameters used for template processing
   */
  private PyObject[] getPythonParameters(Object[] params, Object[] extraParams)
  {
    // getting number of parameters used to invoke 'process' template method
    int size = (params == null) || (params.length == 0) ? extraParams.length : params.length + extraParams.length;

    // The Java parameters come first and the extra parameters are appended. With 3 parameters and
    // 2 extras, size is 5 and the extras land at indexes 3 and 4.
    PyObject[] pyParams = new PyObject[size];

    // wrapping and adding Java input parameters to generation rule parameters
    if ((params != null) && (params.length > 0)) {
      for (int i = 0; i < params.length; i++) {
        pyParams[i] = PyJavaType.wrapJavaObject(params[i]);
      }
    }

    // adding extra parameters to generation rule parameters
    if (extraParams.length > 0) {
      for (int i = size - extraParams.length; i < size; i++) {
        // This maps a result index back to an extras index: for i = 3 and size = 5 with 2 extras,
        // 2 + 3 - 5 = 0.
        pyParams[i] = PyJavaType.wrapJavaObject(extraParams[extraParams.length + i - size]);
      }
    }

    return pyParams;
  }

  /**
   * Replaces the temporary file path with the original one in the message. Useful for displaying a more helpful error
   * message.
   * 
   * @param message Error message
   * @return Errormessage with temporary files replaced with the original ones
   */
  private String replaceProcessedFileNames(String message)
  {
    // A null or empty message becomes "", so a null exception message appears as empty text in the
    // report.
    if ((message == null) || (message.equals(""))) {
      return "";
    }

    // replacing string duplicated "\" with single "\"
    message = message.replaceAll("(\\\\)+", "\\\\");

    Iterator<String> itr = processedFiles.keySet().iterator();
    while (itr.hasNext()) {
      String origFilePath = itr.next();
      String tempFilePath = processedFiles.get(origFilePath);

      // Every temporary copy path is swapped for its original, so the user sees the file they
      // edited.
      message = message.replace(tempFilePath, origFilePath);
    }

    return message;
  }

  /**
   * Builds a human-friendly message with the code generation rule exception's message and stacktrace. This message can
   * be reported to the user using the user report.
   * 
   * @param e instance of the exception
   * @param template code generation rule that generated the exception
   */
  private void showErrorMessage(Exception e, File template)
  {
    String exceptionMessage = e.getMessage();
    exceptionMessage = replaceProcessedFileNames(exceptionMessage);

    String templatePath = replaceProcessedFileNames(template.getAbsolutePath());
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    e.printStackTrace(pw);
    String errorMessage = sw.toString();
    errorMessage = replaceProcessedFileNames(errorMessage);

    // We generate the first part of the message that the tool should display
    String severeMessage = "Exception processing the template: " + templatePath + " : " + exceptionMessage;

    // Just in case that we have a problem to generate the stackTrace
    if (errorMessage != null) {
      // we split to have each line
      String lineSeparator = System.getProperty("line.separator");
      // The stack trace text is split with the platform line separator. Lines are kept only up to
      // the first "at ..." frame, so the short report holds the exception head and any Python
      // traceback that precedes the Java frames.
      String[] stackTraceLines = errorMessage.split(lineSeparator);

      String firstLineError = "";
      // loop trough all the lines to add them to the message already copied
      for (String line : stackTraceLines) {
        // if the line matches a path like structure of the stack trace it means all the errorstack is already copied
        if (line.matches("^\\s*at\\s*.*")) {
          break;
        }

        // this is only the first line but still a part of the error we want to display
        firstLineError += lineSeparator + line;
      }

      // we add the part of the log we want to copy to the problem
      severeMessage += firstLineError;
    }

    // we add the first message to indicate the cause of the error
    UABLogger.getLogger("UABLogger").log(Level.SEVERE, severeMessage, UserReportGenerator.type.PROGRAM);

    // we log the full error stackTrace
    UABLogger.getLogger("UABLogger").log(Level.INFO, "Here follows the full stack trace.",
        UserReportGenerator.type.DATA);
    UABLogger.getLogger("UABLogger").log(Level.INFO, errorMessage, UserReportGenerator.type.DATA);
  }
}
