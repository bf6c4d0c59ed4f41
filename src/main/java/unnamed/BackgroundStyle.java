/*
 * Pairs a BackgroundColor with a content string and renders both as JSON-like text.
 */
package unnamed;

public class BackgroundStyle {
    public final String content;
    public final BackgroundColor background;

    public BackgroundStyle(BackgroundColor color, String content) {
        this.background = color;
        this.content = content;
    }

    public String toString() {

        StringBuilder stringBuilder = new StringBuilder("{\"Background\":{\"color\":");
        // The color is written without quotes, through its own toString, while the content is
        // wrapped in quotes as-is.
        stringBuilder.append(background).append(", \"content\":\"");
        stringBuilder.append(content).append("\"}}");

        return stringBuilder.toString();
    }
}
