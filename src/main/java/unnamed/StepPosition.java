package unnamed;

/**
 * Where a StepView stands in the invite guide's steps: the first has no line above it, the last
 * none below. value is the stepPosition attribute's value.
 */
public enum StepPosition {
    FIRST(0),
    MID(1),
    LAST(2);

    public final int value;

    StepPosition(int value) {
        this.value = value;
    }
}
