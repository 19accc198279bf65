package research.ch.cern.unicos.plugins.interfaces;

/**
 * An expected failure of the generation that the user can fix. Its message is reported as an error, and its hint, if
 * any, as the advice to fix it.
 */
public class GenerationException extends Exception
{
   /**
    * Keep it unchanged while the serialized fields stay compatible.
    */
   private static final long serialVersionUID = 1L;

   /** How to fix the problem, or null */
   private final String hint;

   /**
    * @param message the description of the problem
    */
   public GenerationException(String message)
   {
      // A null hint means no advice is reported with the error.
      this(message, null);
   }

   /**
    * @param message the description of the problem
    * @param hint how to fix the problem
    */
   public GenerationException(String message, String hint)
   {
      super(message);
      // Final, so the hint can't change once the exception is built.
      this.hint = hint;
   }

   /**
    * @return how to fix the problem, or null if there is no hint
    */
   public String getHint()
   {
      return hint;
   }
}
