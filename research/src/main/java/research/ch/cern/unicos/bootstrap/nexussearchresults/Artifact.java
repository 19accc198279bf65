package research.ch.cern.unicos.bootstrap.nexussearchresults;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import research.ch.cern.unicos.bootstrap.resources.ExternalResources;

/**
 * An artifact found in the Maven repository.
 * <p>
 * Two artifacts are equal when their coordinates (group id, artifact id, version and packaging)
 * are, so the same artifact found twice is one key of a map and one element of a set, while two
 * versions of it stay apart.
 */
public class Artifact {

  /**
   * Only groupId, artifactId, version and packaging take part in equals and hashCode.
   */
  protected String groupId;
  protected String artifactId;
  protected String version;
  // File extension of the artifact, e.g. "jar".
  protected String packaging;
  /**
   * Not part of equality: two artifacts that differ only in launcherPanel, imageLocation or
   * externalResources are equal, and a map keeps one of them.
   */
  protected String launcherPanel;
  protected String imageLocation;
  protected ExternalResources externalResources;

  /**
   * Gets the value of the groupId property.
   *
   * @return possible object is {@link String }
   */
  public String getGroupId() {
    return groupId;
  }

  /**
   * Sets the value of the groupId property.
   *
   * @param value allowed object is {@link String }
   */
  public void setGroupId(String value) {
    this.groupId = value;
  }

  /**
   * Gets the value of the artifactId property.
   *
   * @return possible object is {@link String }
   */
  public String getArtifactId() {
    return artifactId;
  }

  /**
   * Sets the value of the artifactId property.
   *
   * @param value allowed object is {@link String }
   */
  public void setArtifactId(String value) {
    this.artifactId = value;
  }

  /**
   * Gets the value of the version property.
   *
   * @return possible object is {@link String }
   */
  public String getVersion() {
    return version;
  }

  /**
   * Sets the value of the version property.
   *
   * @param value allowed object is {@link String }
   */
  public void setVersion(String value) {
    this.version = value;
  }

  /**
   * Gets the value of the packaging property.
   *
   * @return the file extension of the artifact, e.g. "jar"
   */
  public String getPackaging() {
    return packaging;
  }

  /**
   * Sets the value of the packaging property.
   *
   * @param value the file extension of the artifact, e.g. "jar"
   */
  public void setPackaging(String value) {
    this.packaging = value;
  }

  /**
   * Gets the value of the launcherPanel property.
   *
   * @return possible object is {@link String }
   */
  public String getLauncherPanel() {
    return launcherPanel;
  }

  /**
   * Sets the value of the launcherPanel property.
   *
   * @param value allowed object is {@link String }
   */
  public void setLauncherPanel(String value) {
    this.launcherPanel = value;
  }

  /**
   * Gets the value of the imageLocation property.
   *
   * @return possible object is {@link String }
   */
  public String getImageLocation() {
    return imageLocation;
  }

  /**
   * Sets the value of the imageLocation property.
   *
   * @param value allowed object is {@link String }
   */
  public void setImageLocation(String value) {
    this.imageLocation = value;
  }

  /**
   * Gets the value of the externalResources property.
   *
   * @return possible object is {@link ExternalResources }
   */
  public ExternalResources getExternalResources() {
    return externalResources;
  }

  /**
   * Sets the value of the externalResources property.
   *
   * @param value allowed object is {@link ExternalResources }
   */
  public void setExternalResources(ExternalResources value) {
    this.externalResources = value;
  }

  /**
   * Equality over the coordinates: group id, artifact id, version and packaging.
   */
  public boolean equals (Object o) {
    // Also false for null. An instance of a subclass passes this test and is compared on the same
    // four fields.
    if (!(o instanceof Artifact)) {
      return false;
    }
    Artifact a = (Artifact) o;
    // EqualsBuilder compares each pair null-safely: two null coordinates are equal, a null and a
    // non-null one are not.
    return new EqualsBuilder().append(this.getGroupId(), a.getGroupId())
        .append(this.getArtifactId(), a.getArtifactId()).append(this.getVersion(), a.getVersion())
        .append(this.getPackaging(), a.getPackaging()).isEquals();
  }

  /**
   * Hash code over the same coordinates as {@link #equals(Object)}.
   */
  public int hashCode () {
    // Must use the same four fields as equals, or equal artifacts could hash apart. Changing a
    // coordinate of an artifact already held in a HashMap or HashSet leaves it where it can no
    // longer be found.
    return new HashCodeBuilder(17, 31).append(this.getGroupId()).append(this.getArtifactId())
        .append(this.getVersion()).append(this.getPackaging()).toHashCode();
  }

}
