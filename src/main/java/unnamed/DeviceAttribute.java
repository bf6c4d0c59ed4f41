package unnamed;

public class DeviceAttribute {
  /**
   * Constructor
   *
   * @param name the name
   * @param value the value
   */
  public DeviceAttribute(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public boolean equals(final Object other) {
    // Non-instances and null are unequal. This instance's name and value must be non-null, since
    // equals is called on them.
    if (other == null || !(other instanceof DeviceAttribute)) return false;
    DeviceAttribute ot = (DeviceAttribute) other;
    return this.name.equals(ot.name) && this.value.equals(ot.value);
  }

  @Override
  public String toString() {
    return new StringBuilder("DeviceAttribute{name='").append(name)
        .append('\'').append(", value='").append(value).append('\'').append('}').toString();
  }

  /** the attribute name */
  public String name;

  /** the attribute value */
  public String value;
}
