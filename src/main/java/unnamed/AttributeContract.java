/*
 * Holds the fixed set of three columns that a query over attribute rows selects.
 */
package unnamed;

public final class AttributeContract {
    public static final String[] PROJECTION = new String[]{"_id", "attribute_name", "attribute_value"};
}
