package unnamed;

/**
 * The colour of a background style; the style writes it through its text.
 */
public class BackgroundColor {
}
