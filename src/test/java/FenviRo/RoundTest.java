/*
 * Starts rounds on a shared Game through its mouse and key listeners, then rearranges blocks and
 * polls its state to check the start, steering, landing, camera and end-of-round rules.
 */
package FenviRo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The round jobs, on one Game made as Main makes it. Its loop thread runs beside the tests, so they
 * move blocks, never the player, and wait for states with a bounded poll. Landings count for the
 * life of the Game, so each test lands on blocks that no other test uses.
 */
class RoundTest {

    private static final Game game = new Game();

    @BeforeEach
    void backToTheMenu() {
        // Ending any round left over returns to the menu, so clickPlay starts a fresh one.
        game.endGame();
    }

    private static void clickPlay() {
        game.getMouse().mousePressed(new MouseEvent(game.getDisplay(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 450, 250, 1, false));
    }

    private static void key(int id, int keyCode) {
        KeyEvent event = new KeyEvent(game.getDisplay(), id, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
        if(id == KeyEvent.KEY_PRESSED) {
            game.getKeyBoard().keyPressed(event);
        }
        else {
            game.getKeyBoard().keyReleased(event);
        }
    }

    /**
     * Polls every millisecond and fails after 10 s, so an unreached state fails instead of
     * hanging.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while(!condition.getAsBoolean()) {
            if(System.currentTimeMillis() > deadline) {
                fail("state not reached in 10 s");
            }
            Thread.sleep(1);
        }
    }

    private static int playerX() {
        return game.getPlayer().getPosition().getX();
    }

    /** Moves every block out of reach, then puts the given blocks under the player, 800, 650 and up. */
    private static void onlyBlocks(int... indices) {
        for(Block block : game.getBlocks()) {
            block.setPosition(new Position(0, 10_000));
        }
        for(int i = 0; i < indices.length; i++) {
            // Spacing matches the laid rows, 800 - 150 * i: onlyBlocks(10, 11) puts block 10 at y
            // 800 and block 11 at 650.
            game.getBlocks().get(indices[i]).setPosition(new Position(200, 800 - 150 * i));
        }
    }

    private static List<Position> blockPositions() {
        return game.getBlocks().stream().map(Block::getPosition).collect(Collectors.toList());
    }

    @Test
    void playOrSpaceStartsARoundThatNeitherRestarts() throws InterruptedException {
        // Moving right on the menu first shows that starting a round puts x back to 225.
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_D);
        await(() -> playerX() > 225);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_D);
        // Kept to check below that each block gets a new Position object when the round is laid.
        List<Position> before = blockPositions();

        clickPlay();
        assertTrue(game.isGameStarted());
        assertEquals(225, playerX());
        int y = game.getPlayer().getPosition().getY();
        // Allows y from 850 up to 685 in steps of 15, so at most 11 steps into the first jump.
        assertTrue(y <= 850 && y >= 685 && (850 - y) % 15 == 0, "not on a jump from 850: " + y);
        assertEquals(350, game.getBlocks().size());
        for(int i = 0; i < 350; i++) {
            Position position = game.getBlocks().get(i).getPosition();
            assertNotSame(before.get(i), position);
            assertEquals(800 - 150 * i, position.getY());
            assertTrue(position.getX() >= 0 && position.getX() < 350, "x " + position.getX());
        }

        List<Position> laid = blockPositions();
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
        clickPlay();
        // Position does not override equals, so this checks the very same objects remain, meaning
        // neither Space nor Play relaid the blocks.
        assertEquals(laid, blockPositions());

        game.endGame();
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
        assertTrue(game.isGameStarted());
        assertNotSame(laid.get(0), game.getBlocks().get(0).getPosition());
    }

    @Test
    void dAndASteerUntilReleased() throws InterruptedException {
        clickPlay();
        int x = playerX();
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_D);
        await(() -> playerX() > x);
        // Steering moves x only in steps of 15.
        assertEquals(0, (playerX() - x) % 15);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_D);

        // A held D would cancel A out, and a held A would cancel D.
        int right = playerX();
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_A);
        await(() -> playerX() < right);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_A);
        int left = playerX();
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_D);
        await(() -> playerX() > left);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_D);
    }

    @Test
    void thePlayerLandsJumpsAndClimbsWithTheCamera() throws InterruptedException {
        clickPlay();
        onlyBlocks(10, 11);
        Set<Integer> cameras = new TreeSet<>();
        // Records every camera value until it reaches 150, which equals 800 - 650, the rise from
        // block 10 to block 11.
        await(() -> {
            int camera = game.getCameraY();
            cameras.add(camera);
            return camera == 150;
        });
        assertEquals(150, game.getMoveToCameraY());
        // Only multiples of 20 and the target pass, so steps of 20 cut off at the end, 0, 20 …
        // 140, 150, satisfy this.
        assertTrue(cameras.stream().allMatch(c -> c % 20 == 0 || c == 150), "eased through " + cameras);
    }

    @Test
    void fallingOffEndsTheRound() throws InterruptedException {
        clickPlay();
        // No indices: every block is out of reach, so the player can only fall.
        onlyBlocks();
        await(() -> !game.isGameStarted());
        assertTrue(game.getPlayer().getY() >= 850);
    }

    @Test
    void aThirdLandingOnOneBlockEndsTheRoundAndAStartLaysItAnew() throws InterruptedException {
        // Two rounds land once each on block 20, then climb to a fresh block at 650.
        for(int round = 0; round < 2; round++) {
            clickPlay();
            // Round 0 climbs to block 21, round 1 to block 22, so only block 20 is landed on in
            // both.
            onlyBlocks(20, 21 + round);
            await(() -> game.getCameraY() == 150);
            game.endGame();
        }
        clickPlay();
        onlyBlocks(20, 23);
        // Here block 20 is landed on a third time, which must end the round.
        await(() -> !game.isGameStarted());
        assertEquals(750, game.getPlayer().getPosition().getY());

        clickPlay();
        // Starting again puts block 20 back at 800 - 150 * 20 = -2200.
        assertEquals(800 - 150 * 20, game.getBlocks().get(20).getPosition().getY());
    }

}
