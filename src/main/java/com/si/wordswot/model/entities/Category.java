/*
 * Holds one category's stored values; only id has a setter, so the image name and both titles keep
 * their constructor values.
 */
package com.si.wordswot.model.entities;

/**
 * A word category with its Russian (name) and English (nameEng) titles.
 */
public class Category {
  private Long id;
  /**
   * Kept as a string name, not a resource id.
   */
  private String imageName;
  private String name;
  private String nameEng;

  public Category(Long id, String imageName, String name, String nameEng) {
    this.id = id;
    this.imageName = imageName;
    this.name = name;
    this.nameEng = nameEng;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getImageName() {
    return imageName;
  }

  public String getName() {
    return name;
  }

  public String getNameEng() {
    return nameEng;
  }
}
