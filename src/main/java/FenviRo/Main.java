/*
 * Entry point: constructing Game opens the window and starts the loop.
 */
package FenviRo;

public class Main {

    public static void main(String[] args) {
        new Game();
    }

}
