/*
 * Keeps the held state of the A and D keys from AWT key events and applies it once per loop tick,
 * moving the player 15 pixels left or right; Space on the menu starts a game.
 */
package FenviRo;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyBoard implements KeyListener {

    private Game game;
    /**
     * Set while the key is down and read on the loop thread through update.
     */
    private boolean D, A;

    public KeyBoard(Game game) {
        this.game = game;
    }

    @Override
    public void keyTyped(KeyEvent e) {
        // NOT USED
    }

    public void update() {
        
        // Holding both keys moves right then left, leaving x unchanged.
        if(D) {
            game.getPlayer().setPosition(new Position(game.getPlayer().getPosition().getX() + 15, game.getPlayer().getPosition().getY()));
        }
        if(A) {
            game.getPlayer().setPosition(new Position(game.getPlayer().getPosition().getX() - 15, game.getPlayer().getPosition().getY()));
        }

    }

    @Override
    public void keyPressed(KeyEvent e) {

        if(e.getKeyCode() == KeyEvent.VK_D) {
            D = true;
        }

        if(e.getKeyCode() == KeyEvent.VK_A) {
            A = true;
        }

        if(!game.isGameStarted() && e.getKeyCode() == KeyEvent.VK_SPACE) { // Space, starts the game
            game.startGame();
        }

    }

    @Override
    public void keyReleased(KeyEvent e) {

        if(e.getKeyCode() == KeyEvent.VK_D) {
            D = false;
        }

        if(e.getKeyCode() == KeyEvent.VK_A) {
            A = false;
        }
        
    }

}
