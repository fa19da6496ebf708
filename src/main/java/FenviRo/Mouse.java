/*
 * Menu mouse handling: a press selects a skin under the cursor or starts the game from the Play
 * button, and a move sets the hover label and the button hover colors that Display draws. Hit
 * tests use inclusive bounds from each Skin's and Button's position and size, and presses and
 * moves are ignored while a game is running.
 */
package FenviRo;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class Mouse implements MouseListener, MouseMotionListener {

    private Game game;

    /**
     * Skin name shown next to the cursor; empty means nothing is hovered, which Display checks
     * before drawing.
     */
    private String text;
    private Position position;

    public Mouse(Game game) {
        this.game = game;

        text = "";
        position = new Position(0, 0);

    }

    public Position getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    @Override
    public void mouseClicked(MouseEvent e) {

        // NOT USED

    }

    @Override
    public void mousePressed(MouseEvent e) {

        // The hover label is cleared on every press; the next move sets it again if the cursor is
        // still over a skin.
        text = "";

        if(!(game.isGameStarted())) {

            for(Skin skin : game.getSkins()) { // iterate all skins

                // Bounds include both edges: the first skin, at x 300 with width 75, covers 300 to
                // 375.
                if(e.getX() >= skin.getPosition().getX() && 
                   e.getX() <= skin.getPosition().getX() + skin.getSize().getWidth() && 
                   e.getY() >= skin.getPosition().getY() && 
                   e.getY() <= skin.getPosition().getY() + skin.getSize().getHeight()) {
                    skin.activate();
                }

            }

            // Only a button labelled Play reacts; a press inside it calls startGame, which
            // switches the window to the play layout.
            for(Button button : game.getButtons()) { // iterate all buttons

                if(e.getX() >= button.getPosition().getX() && 
                   e.getX() <= button.getPosition().getX() + button.getSize().getWidth() && 
                   e.getY() >= button.getPosition().getY() && 
                   e.getY() <= button.getPosition().getY() + button.getSize().getHeight() && 
                   button.getText().getText().equals("Play")) {
                    game.startGame();
                }

            }

        }

    }

    @Override
    public void mouseReleased(MouseEvent e) {

        // NOT USED

    }

    @Override
    public void mouseEntered(MouseEvent e) {

        // NOT USED

    }

    @Override
    public void mouseExited(MouseEvent e) {

        // NOT USED

    }

    @Override
    public void mouseDragged(MouseEvent e) {

        // NOT USED

    }

    @Override
    public void mouseMoved(MouseEvent e) {

        // Reset on every move so the label disappears as soon as the cursor leaves all skins.
        text = "";

        if(!(game.isGameStarted())) {

            for(Skin skin : game.getSkins()) { // iterate all skins

                if(e.getX() >= skin.getPosition().getX() && 
                   e.getX() <= skin.getPosition().getX() + skin.getSize().getWidth() && 
                   e.getY() >= skin.getPosition().getY() && 
                   e.getY() <= skin.getPosition().getY() + skin.getSize().getHeight()) {
                    text = skin.getSkinName();
                    // The label anchor is offset 15 pixels right of and below the cursor.
                    position = new Position(e.getX() + 15, e.getY() + 15);
                }

            }

            for(Button button : game.getButtons()) { // iterate all buttons

                boolean inside = false;

                if(e.getX() >= button.getPosition().getX() && 
                   e.getX() <= button.getPosition().getX() + button.getSize().getWidth() && 
                   e.getY() >= button.getPosition().getY() && 
                   e.getY() <= button.getPosition().getY() + button.getSize().getHeight() && 
                   button.getText().getText().equals("Play")) {
                    inside = true;
                }

                // Every button's state is rewritten on each move, so leaving a button restores its
                // normal colors.
                button.changeColors(inside ? "inside" : "away"); // hover colors or normal colors

            }

        }

    }


}
