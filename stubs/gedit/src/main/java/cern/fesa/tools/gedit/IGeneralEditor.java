// Stand-in for the outside GUI editor library, which cannot be had.
package cern.fesa.tools.gedit;

import java.awt.Component;

import javax.swing.JMenuBar;
import javax.swing.JToolBar;

import org.springframework.core.io.Resource;

/**
 * Editor of an XML configuration file that is checked against an XML schema.
 */
public interface IGeneralEditor {

   /**
    * @param title title of the editor window
    */
   void setTitle(String title);

   /**
    * @param schema the XML schema the configuration file is validated against
    */
   void setSchema(Resource schema);

   /**
    * @param ignoredAttributeNames names of the attributes that are not edited
    */
   void setIgnoredAttributeNames(String[] ignoredAttributeNames);

   /**
    * @param config the configuration file to load in the editor
    */
   void setCurrentConfig(Resource config);

   /**
    * @return the configuration file loaded in the editor, or null
    */
   Resource getCurrentConfig();

   /**
    * @param action the action performed after the configuration file has been loaded
    */
   void setFileLoadedUserAction(IUserCallback action);

   /**
    * @param create if true, a new toolbar is returned
    * @return the editor toolbar; a new one when <code>create</code> is true or the editor has none yet
    */
   JToolBar getToolbar(boolean create);

   /**
    * @param toolbar the toolbar shown by the editor
    */
   void setToolbar(JToolBar toolbar);

   /**
    * @param create if true, a new menu bar is returned
    * @return the editor menu bar; a new one when <code>create</code> is true or the editor has none yet
    */
   JMenuBar getMenuBar(boolean create);

   /**
    * @param menuBar the menu bar shown by the editor
    */
   void setMenuBar(JMenuBar menuBar);

   /**
    * @return the editor window (e.g. the parent of the dialogs)
    */
   Component getInstanse();

   /**
    * Loads the current configuration file and then performs the file loaded action.
    */
   void init();

   /**
    * Shows the editor window.
    */
   void run();
}
