/*
 * Three fixed data-center values. Declaration order sets each ordinal.
 */
package unnamed;

public enum DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3
}
