/*
 * The player sprite: a world position updated by Game and KeyBoard, a size, and a skin name used
 * to fetch its image from Game's Images.
 */
package FenviRo;

import java.awt.Image;

public class Player {

    private Position position;

    private Size size;
    private Game game;
    private String skin;

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public Player(Position position, Size size, Game game) {
        this.position = position;
        this.size = size;
        this.game = game;
        skin = "Kámoši"; // default skin
    }

    public Position getPosition() {
        return position;
    }

    public Size getSize() {
        return size;
    }

    public Image getImage() {
        return game.getImages().getImage(skin);
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    /**
     * Screen y: world y 600 with cameraY 150 gives 750, the height Game.fall brings the player to
     * after landing.
     */
    public int getY() {
        return position.getY() + game.getCameraY();
    }

    public String getSkinName() {
        return skin;
    }

}
