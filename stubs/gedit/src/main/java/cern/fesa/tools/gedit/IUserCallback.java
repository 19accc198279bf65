// Stand-in for the outside GUI editor library, which cannot be had.
package cern.fesa.tools.gedit;

/**
 * Action the editor performs for the user at a given moment (e.g. after a file has been loaded).
 */
public interface IUserCallback {

   /**
    * Performs the user action.
    */
   void doAction();
}
