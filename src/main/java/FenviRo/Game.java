/*
 * Central game state: builds the menu, the player, 350 blocks stacked 150 pixels apart, the window
 * and the loop thread, and switches between menu and play. The loop thread drives a cycle through
 * Loop's type: jump moves the player up, fall moves it down until it lands on a block or drops off
 * screen, and the empty type pans cameraY towards moveToCameraY before the next jump. Positions
 * are kept in world coordinates and drawn with cameraY added.
 */
package FenviRo;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Game {

    /**
     * Offset added to a world y to get a screen y; it grows as the player climbs.
     */
    private int cameraY;

    private List<Block> blocks;
    private Loop loop;
    private Display display;
    private Player player;
    private KeyBoard keyBoard;
    private Images images;
    private boolean started;
    private Thread thread;
    /**
     * Target that the loop pans cameraY towards, 20 pixels per tick.
     */
    private int moveToCameraY;
    private List<Button> buttons;
    private Mouse mouse;
    private List<Skin> skins = new ArrayList<>();

    private int jumpProgress; // upward steps done in the current jump

    public boolean isGameStarted() {
        return started;
    }

    public Game() {

        skins.add(new Skin("Kámoši", new Position(300, 125), new Size(75, 75), this));
        skins.add(new Skin("Beaver", new Position(376, 125), new Size(75, 75), this));
        skins.add(new Skin("Ahoj", new Position(452, 125), new Size(75, 75), this));
        skins.add(new Skin("Za mlada", new Position(523, 125), new Size(75, 75), this));

        mouse = new Mouse(this);

        buttons = new ArrayList<>();
        buttons.add(new Button(new Position(400, 225), new Size(100, 50), List.of(Color.GRAY, Color.CYAN, Color.BLACK, Color.WHITE), new Text("Play", new Position(420, 255), new Font("SansSerif", Font.BOLD, 25))));

        moveToCameraY = 0; // same as cameraY

        started = false;
        jumpProgress = 0;
        cameraY = 0;

        images = new Images();
        keyBoard = new KeyBoard(this);
        loop = new Loop(this);

        thread = new Thread(loop);

        blocks = new ArrayList<>();

        display = new Display(this);

        player = new Player(new Position(225, 850), new Size(50, 50), this);

        // Running startGame then endGame builds the blocks and starts the loop thread once, then
        // leaves the window on the menu.
        startGame(); // start the game and create the blocks
        endGame(); 

    }

    public List<Skin> getSkins() {
        return skins;
    }

    public Mouse getMouse() {
        return mouse;
    }

    public void startGame() {

        started = true;
        player.setPosition(new Position(225, 850));
        jumpProgress = 0;
        cameraY = 0;
        moveToCameraY = 0;

        loop.setType("");

        int y = 800;

        // On a restart the existing blocks get new random x positions on the same y ladder, so the
        // thread is not started a second time, which Java would refuse.
        if(blocks.size() > 0) { // this rewrites all the blocks
            for(Block block : blocks) {
                int x = new Random().nextInt(350);

                block.setPosition(new Position(x, y));

                y -= 150;
            }
        }
        else {

            for(int i = 0; i < 350; i++) { // creates 350 blocks with y -150

                // x in 0 to 349 keeps the 150-wide block inside the 500-wide canvas, right edge at
                // most 499; the last block ends at y = 800 - 349*150 = -51550.
                int x = new Random().nextInt(350);

                blocks.add(new Block(new Position(x, y), new Size(150, 25), this));

                y -= 150;

            }

            thread.start();

        }

        display.start();

    }

    public void endGame() {
        
        started = false;
        display.end();

    }

    public KeyBoard getKeyBoard() {
        return keyBoard;
    }

    public int getCameraY() {
        return cameraY;
    }

    public int getMoveToCameraY() {
        return moveToCameraY;
    }

    public void setCameraY(int cameraY) {
        this.cameraY = cameraY;
    }

    public Player getPlayer() {
        return player;
    }

    public Display getDisplay() {
        return display;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public Loop getLoop() {
        return loop;
    }

    public void render() {
        display.render();
    }

    public void update() {
        keyBoard.update();
    }

    public Images getImages() {
        return images;
    }

    public void jump() {

        if(started) {

            // A jump is 11 upward steps of 15 pixels, 165 in all: calls with jumpProgress 0 to 9
            // count up to 10, and the call at 10 switches to fall and sets -1, which the increment
            // below turns back into 0.
            if(jumpProgress == 10) { // up jump, reached the end 
                loop.setType("fall");
                jumpProgress = -1;
            }
            player.setPosition(new Position(player.getPosition().getX(), player.getPosition().getY() - 15));

            jumpProgress++;

        }

    }

    public void fall() {

        if(started) {

            if(player.getY() >= 850) { // player is underneath the borders, dies
                endGame();
            }
            else {

                boolean stopped = false;

                for(Block block : blocks) {

                    if(!stopped && player.getPosition().getX() + player.getSize().getWidth() >= block.getPosition().getX() && player.getPosition().getX() <= block.getPosition().getX() + block.getSize().getWidth()) { // X positions match

                        // The player's bottom plus the next 15-pixel step must land in the block's
                        // 25-pixel screen band; since the band is wider than a step, a falling
                        // player is never stepped past a block it lines up with.
                        if(player.getY() + player.getSize().getHeight() + 15 >= block.getY() && player.getY() + player.getSize().getHeight() + 15 <= block.getY() + block.getSize().getHeight()) {
                            // Hit the block

                            player.setPosition(new Position(player.getPosition().getX(), block.getPosition().getY() - 50));

                            // Camera target that puts the player at screen y 750: landing on a
                            // block at world y 650 puts the player at 600, giving 150.
                            moveToCameraY = 750 - player.getPosition().getY();
                            // stopped makes the loop ignore later blocks once one has been hit.
                            stopped = true;
                            loop.setType("");
                            block.jump(this);

                        }

                    }

                }

                if(!stopped) { // no block hit, continues to fall
                    player.setPosition(new Position(player.getPosition().getX(), player.getPosition().getY() + 15));
                }

            }

        }

    }

    public List<Button> getButtons() {
        return buttons;
    }

}
