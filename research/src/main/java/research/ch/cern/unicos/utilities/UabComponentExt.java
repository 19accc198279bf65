/*
 * Orders registry components by group id, then artifact id, then version compared under Maven's
 * version rules, and defines equality as a zero result of that ordering.
 */
package research.ch.cern.unicos.utilities;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import research.ch.cern.unicos.updates.registry.UabComponent;

public class UabComponentExt extends UabComponent implements
    Comparable<UabComponentExt>
{
  public int compareTo (UabComponentExt c) {
    int value = this.getGroupId().compareTo(c.getGroupId());
    if (value != 0) {
      return value;
    }

    value = this.getArtifactId().compareTo(c.getArtifactId());
    if (value != 0) {
      return value;
    }

    // Versions are wrapped as Maven artifact versions instead of being compared as text, so "1.10"
    // sorts after "1.9".
    DefaultArtifactVersion version1 = new DefaultArtifactVersion(this
        .getVersion());
    DefaultArtifactVersion version2 = new DefaultArtifactVersion(c.getVersion());
    value = version1.compareTo(version2);

    return value;   
  }


  public boolean equals (Object c) {
    if (!(c instanceof UabComponentExt)) {
      return false;
    }
    // Equality follows compareTo, so versions that Maven considers equal but that differ as
    // strings compare equal; hashCode hashes the version the same way.
    return this.compareTo((UabComponentExt) c) == 0;
  }


  /**
   * Builds the hash from the same three fields that compareTo checks.
   */
  public int hashCode () {
    return new HashCodeBuilder(17, 31).append(this.getArtifactId()).append(
        this.getGroupId()).append(new DefaultArtifactVersion(this.getVersion())).toHashCode();
  }

}
