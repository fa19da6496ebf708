/*
 * A label with its text, drawing position and font; its color starts unset and is set by
 * Button.changeColors from the button's color list.
 */
package FenviRo;

import java.awt.Color;
import java.awt.Font;

public class Text {

    private String text;
    private Position position;

    private Font font;
    private Color color;

    public Text(String text, Position position, Font font) {
        this.text = text;
        this.position = position;
        this.font = font;
    }

    public Color getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public Position getPosition() {
        return position;
    }

    public Font getFont() {
        return font;
    }

    public void setColor(Color color) {
        this.color = color;
    }

}
