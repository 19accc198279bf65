package research.ch.cern.unicos.plugins.interfaces;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * An action of the plug-in (generate, validate...) shown in the toolbar and the menu of the plug-in window, or performed
 * directly when there is no window. The description is the tooltip of the action.
 */
public abstract class AGenerateAction extends AbstractAction
{
   private static final long serialVersionUID = 1L;

   /**
    * @param name the name of the action
    * @param description the description of the action
    */
   public AGenerateAction(String name, String description)
   {
      this(name, null, description);
   }

   /**
    * @param name the name of the action
    * @param icon the icon of the action, or null
    * @param description the description of the action
    */
   public AGenerateAction(String name, Icon icon, String description)
   {
      super(name, icon);
      // SHORT_DESCRIPTION is the key Swing reads for the tooltip of buttons and menu items built
      // from this action.
      putValue(SHORT_DESCRIPTION, description);
   }
}
