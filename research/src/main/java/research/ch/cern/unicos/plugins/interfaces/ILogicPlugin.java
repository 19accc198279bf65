package research.ch.cern.unicos.plugins.interfaces;

import research.ch.cern.unicos.utilities.dependencytree.DependencyTree;

/**
 * A logic plug-in: it generates the logic of the sections selected in its dependency tree.
 */
public interface ILogicPlugin
{
   /**
    * @return the dependency tree of the plug-in, or null if there is none
    */
   DependencyTree getDependencyTree();
}
