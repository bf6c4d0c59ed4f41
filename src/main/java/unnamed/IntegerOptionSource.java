/*
 * Fixes OptionSource's type to Integer and adds no members of its own.
 */
package unnamed;

public interface IntegerOptionSource extends OptionSource<Integer> {
}
