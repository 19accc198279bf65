package research.ch.cern.unicos.utilities.dependencytree;

/**
 * The dependency tree of a logic plug-in: it records whether the user selected sections of it for the generation.
 * 
 */
public class DependencyTree
{
  /** flag telling whether sections of the tree are selected */
  private boolean sectionsSelected;

  /**
   * Constructor.
   * 
   * @param sectionsSelected <code>true</code> if sections of the tree are selected
   */
  public DependencyTree(boolean sectionsSelected)
  {
    // There is no setter, so a tree's selection state is fixed once it is built.
    this.sectionsSelected = sectionsSelected;
  }

  /**
   * @return <code>true</code> if sections of the tree are selected for the generation, <code>false</code> otherwise
   */
  public boolean areSectionsSelected()
  {
    return sectionsSelected;
  }
}
