// Stand-in for the outside GUI editor library, which cannot be had.
package cern.fesa.tools.gedit;

/**
 * Styles of the general editor window.
 */
public enum GEStyle {
   /** The default editor window. */
   GE_DEFAULT
}
