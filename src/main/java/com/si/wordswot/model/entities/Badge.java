/*
 * Holds one award's stored values; only id has a setter, so the names, image name and shown flag
 * keep their constructor values.
 */
package com.si.wordswot.model.entities;

/**
 * An award with Russian and English names and whether it was shown.
 */
public class Badge {
  private Long id;
  private String name;
  private String nameEng;
  /**
   * Read through getIsShown; nothing here changes it after construction.
   */
  private boolean isShown;
  /**
   * Kept as a string name, not a resource id.
   */
  private String imageName;

  public Badge(Long id, String name, String nameEng, boolean isShown, String imageName) {
    this.id = id;
    this.name = name;
    this.nameEng = nameEng;
    this.isShown = isShown;
    this.imageName = imageName;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public String getNameEng() {
    return nameEng;
  }

  public boolean getIsShown() {
    return isShown;
  }

  public String getImageName() {
    return imageName;
  }
}
