/*
 * Holds one integer resource-style constant named scale_with_alpha.
 */
package unnamed;

public final class AttrIds {
   public static final int scale_with_alpha = 2130837525;
}
