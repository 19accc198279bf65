package research.ch.cern.unicos.templateshandling;

/**
 * Turns the text of a Jython generation rule (template) into the code that the Python interpreter executes.
 * 
 */
public class JythonPreprocessor
{
  /**
   * Constructor.
   */
  public JythonPreprocessor()
  {
  }

  /**
   * Pre-processes the content of a generation rule. The rules are plain Jython, so the code to execute is the rule's
   * text itself.
   * 
   * @param script generation rule content
   * @return the code to execute, or <code>null</code> if the rule content couldn't be pre-processed
   */
  public StringBuffer preprocessJythonString(String script)
  {
    // A null result is what callers treat as a preprocessing failure.
    if (script == null) {
      return null;
    }

    // Any non-null text, empty included, is copied unchanged and counts as success.
    return new StringBuffer(script);
  }
}
