/*
 * Window and triple-buffered canvas that draw either the game or the menu, chosen by
 * Game.isGameStarted on each render called from the loop thread. Game calls start to turn the
 * canvas into a 500x900 portrait area and end to return to the 900x500 menu area. Positions are
 * read from Game's player, blocks, buttons, skins and mouse, with the player and blocks shifted by
 * the camera through their getY.
 */
package FenviRo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;

public class Display extends JFrame {

    private Canvas canvas;
    private Game game;

    public Display(Game game) {
        this.game = game;

        setVisible(true);
        setResizable(false);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Test");

        canvas = new Canvas();
        canvas.setPreferredSize(new Dimension(900, 500));
        // Keeping the canvas unfocusable leaves keyboard focus on the frame, which is where the
        // KeyBoard listener is attached.
        canvas.setFocusable(false);
        canvas.addMouseListener(game.getMouse());
        canvas.addMouseMotionListener(game.getMouse());

        add(canvas);
        pack();

        addKeyListener(game.getKeyBoard());

        // A buffer strategy can only be created once the canvas is displayable, so this must
        // follow add and pack; render relies on it existing.
        canvas.createBufferStrategy(3);

    }

    public void start() {
        // pack lays the frame out again so the window follows the new preferred size.
        canvas.setPreferredSize(new Dimension(500, 900));
        pack();
    }

    public void end() {
        canvas.setPreferredSize(new Dimension(900, 500));
        pack();
    }

    public void render() {
        BufferStrategy bufferStrategy = canvas.getBufferStrategy();
        Graphics graphics = bufferStrategy.getDrawGraphics();

        graphics.setColor(Color.WHITE);

        if(game.isGameStarted()) {
            
            // The whole portrait area is cleared first; the player and blocks are then drawn at
            // their camera-shifted y, not their stored position y.
            graphics.fillRect(0, 0, 500, 900);

            graphics.setColor(Color.BLACK);
            graphics.drawImage(game.getPlayer().getImage(), game.getPlayer().getPosition().getX(), game.getPlayer().getY(), game.getPlayer().getSize().getWidth(), game.getPlayer().getSize().getHeight(), null);

            graphics.setColor(Color.GREEN);
            for(Block block : game.getBlocks()) {
                graphics.fillRect(block.getPosition().getX(), block.getY(), block.getSize().getWidth(), block.getSize().getHeight());
            }

        }
        else {
            
            graphics.fillRect(0, 0, 900, 500);

            for(Button button : game.getButtons()) { // all buttons in the game

                // drawing code for the button & text
                graphics.setColor(button.getColor());
                graphics.fillRect(button.getPosition().getX(), button.getPosition().getY(), button.getSize().getWidth(), button.getSize().getHeight());

                graphics.setColor(button.getText().getColor());
                graphics.setFont(button.getText().getFont());
                graphics.drawString(button.getText().getText(), button.getText().getPosition().getX(), button.getText().getPosition().getY());

            }

            graphics.setColor(Color.GREEN);
            for(Skin skin : game.getSkins()) { // all skins in the game                
                
                // drawing code for the skin

                graphics.drawImage(game.getImages().getImage(skin.getSkinName()), skin.getPosition().getX(), skin.getPosition().getY(), skin.getSize().getWidth(), skin.getSize().getHeight(), null);

                // draw only when the skin name is equal to the player's skin name
                if(skin.getSkinName().equals(game.getPlayer().getSkinName())) {
                    graphics.drawRect(skin.getPosition().getX(), skin.getPosition().getY(), skin.getSize().getWidth(), skin.getSize().getHeight());
                }

            }

            // draw the hovered skin name next to the mouse
            if(!(game.getMouse().getText().equals(""))) {
                graphics.setColor(Color.CYAN);
                graphics.setFont(new Font("SansSerif", Font.BOLD, 20));
                // The label is drawn at the point Mouse stored, 15 pixels right of and below the
                // cursor.
                graphics.drawString(game.getMouse().getText(), game.getMouse().getPosition().getX(), game.getMouse().getPosition().getY());
            }

            graphics.setColor(Color.ORANGE);
            graphics.setFont(new Font("SansSerif", Font.BOLD, 50));
            // The title is drawn last so it sits above the buttons and skins.
            graphics.drawString("KARBJUMP", 310, 100);

        }

        // The graphics are released before show puts the back buffer on screen.
        graphics.dispose();

        bufferStrategy.show();
    }

}
