package research.ch.cern.unicos.parametershandling;

/**
 * A Siemens PLC declared in the application configuration (the SiemensPLC node under TechnicalData:PLCDeclarations).
 */
public class SiemensPLC
{
   /** The PLCName parameter */
   private final Parameter plcName;

   /** The PLCType parameter */
   private final Parameter plcType;

   /**
    * @param plcName the value of the PLCName parameter
    * @param plcType the value of the PLCType parameter
    */
   public SiemensPLC(String plcName, String plcType)
   {
      // The values are stored as given, null included, and nothing here checks them. Both fields
      // are final, so a declaration cannot change after construction.
      this.plcName = new Parameter(plcName);
      this.plcType = new Parameter(plcType);
   }

   /**
    * @return the PLCName parameter
    */
   public Parameter getPLCName()
   {
      return plcName;
   }

   /**
    * @return the PLCType parameter
    */
   public Parameter getPLCType()
   {
      return plcType;
   }

   /**
    * A parameter of the PLC declaration.
    */
   public static class Parameter
   {
      /** The value of the parameter */
      private final String value;

      /**
       * @param value the value of the parameter
       */
      public Parameter(String value)
      {
         this.value = value;
      }

      /**
       * @return the value of the parameter
       */
      public String getValue()
      {
         return value;
      }
   }
}
