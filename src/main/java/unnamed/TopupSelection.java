package unnamed;

/**
 * The top-up screen's carrier choice: the picked row of the carrier sheet and each carrier's
 * logo, as the carrier list gave them.
 */
public final class TopupSelection {
    public int selectedIndex;
    public String mobifoneIcon;
    public String viettelIcon;
    public String vinaphoneIcon;
    public String vnmobileIcon;

    /** Forgets the picked carrier row, e.g. when another phone number is typed. */
    public final void reset() {
        this.selectedIndex = 0;
    }
}
