/*
 * Menu button holding its bounds, a text label and four colors; Mouse switches its state between
 * "away" and "inside" on hover, and Display reads the matching fill and text colors.
 */
package FenviRo;

import java.awt.Color;
import java.util.List;

public class Button {

    private Position position;
    private Size size;
    private List<Color> colors; // background away, background inside, text away, text inside

    private Text text;
    private String state;

    public Button(Position position, Size size, List<Color> colors, Text text) {
        this.position = position;
        this.size = size;
        this.colors = colors;
        this.text = text;

        state = "away";

    }

    public Position getPosition() {
        return position;
    }

    public Size getSize() {
        return size;
    }

    public Text getText() {
        return text;
    }

    public Color getColor() {
        // Index 1 is the hover fill and index 0 the normal fill; any state other than "inside"
        // counts as away.
        return colors.get(state.equals("inside") ? 1 : 0);
    }

    public void changeColors(String state) {
        this.state = state;
        text.setColor(colors.get(state.equals("inside") ? 3 : 2));
    }

}
