/*
 * Drives the menu of one shared Game through its mouse listener with made-up events, checking the
 * picked skin, the hover text and the Play button colours.
 */
package FenviRo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/** The menu jobs, on one Game made as Main makes it; no round is started here. */
class MenuTest {

    /**
     * Shared by every test, so a skin picked in one test stays picked in the next.
     */
    private static final Game game = new Game();

    private static MouseEvent at(int id, int x, int y) {
        return new MouseEvent(game.getDisplay(), id, System.currentTimeMillis(), 0, x, y, 1, false);
    }

    @Test
    void startsOnTheMenuWithTheFirstSkinAndEveryPicture() {
        assertFalse(game.isGameStarted());
        assertEquals("Kámoši", game.getPlayer().getSkinName());
        for(Skin skin : game.getSkins()) {
            assertNotNull(game.getImages().getImage(skin.getSkinName()), skin.getSkinName());
        }
    }

    @Test
    void hoverNamesTheSkinAndLightsPlay() {
        Button play = game.getButtons().get(0);

        // 400, 150 lies over the Beaver picture, so the hover text names it.
        game.getMouse().mouseMoved(at(MouseEvent.MOUSE_MOVED, 400, 150));
        assertEquals("Beaver", game.getMouse().getText());

        // 450, 250 is over the Play button and off every picture, so the text empties.
        game.getMouse().mouseMoved(at(MouseEvent.MOUSE_MOVED, 450, 250));
        assertEquals("", game.getMouse().getText());
        assertEquals(Color.CYAN, play.getColor());
        assertEquals(Color.WHITE, play.getText().getColor());

        // Off the button, both colours go back.
        game.getMouse().mouseMoved(at(MouseEvent.MOUSE_MOVED, 700, 400));
        assertEquals(Color.GRAY, play.getColor());
        assertEquals(Color.BLACK, play.getText().getColor());
    }

    @Test
    void aPressOnASkinPicksItAndOneOnEmptySpaceChangesNothing() {
        game.getMouse().mousePressed(at(MouseEvent.MOUSE_PRESSED, 480, 160));
        assertEquals("Ahoj", game.getPlayer().getSkinName());

        game.getMouse().mousePressed(at(MouseEvent.MOUSE_PRESSED, 100, 400));
        assertEquals("Ahoj", game.getPlayer().getSkinName());
        assertFalse(game.isGameStarted());

        // Picking Kámoši last leaves the shared Game as the first test expects, whatever order the
        // tests run in.
        game.getMouse().mousePressed(at(MouseEvent.MOUSE_PRESSED, 330, 160));
        assertEquals("Kámoši", game.getPlayer().getSkinName());
    }

}
