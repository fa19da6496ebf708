/*
 * A landing platform kept in world coordinates; Game.fall counts landings on it through jump, and
 * Display draws it at its camera-shifted y.
 */
package FenviRo;

public class Block {

    private Position position;
    private Size size;
    private Game game;

    private int jumped;

    public Block(Position position, Size size, Game game) {
        this.position = position;
        this.size = size;
        this.game = game;

        jumped = 0;
    }

    public void jump(Game game) {
        jumped++;
        // Only the third landing on this block ends the game.
        if(jumped == 3) {
            game.endGame();
        }
    }

    public Position getPosition() {
        return position;
    }

    public int getY() {
        return position.getY() + game.getCameraY();
    }

    public Size getSize() {
        return size;
    }

    public void setPosition(Position position) {
        this.position = position;
    }
}
