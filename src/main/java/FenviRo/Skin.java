/*
 * A selectable skin tile on the menu; its bounds serve both for drawing and for Mouse hit tests,
 * and activate sets the player's skin to this name.
 */
package FenviRo;

public class Skin {

    private String skinName;
    private Position position;
    private Size size;
    private Game game;

    public Skin(String skinName, Position position, Size size, Game game) {
        this.skinName = skinName;
        this.position = position;
        this.size = size;
        this.game = game;
    }

    public void activate() {
        game.getPlayer().setSkin(skinName);
    }

    public String getSkinName() {
        return skinName;
    }

    public Position getPosition() {
        return position;
    }

    public Size getSize() {
        return size;
    }

}
