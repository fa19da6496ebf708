/*
 * Fixed-step game loop run on Game's thread: about 30 updates per second and one render per outer
 * pass. Each update moves the player by the held keys, then advances the phase held in type, which
 * Game also sets.
 */
package FenviRo;

public class Loop implements Runnable {

    private String type = "";
    private Game game;

    public void setType(String type) {
        this.type = type;
    }

    public Loop(Game game) {
        this.game = game;
    }

    @Override
    public void run() {

        // The accumulator gathers elapsed seconds and is drained one 1/30 s step at a time, so a
        // 70 ms gap runs two updates.
        double updateRate = 1.0 / 30.0;

        long lastUpdate = System.currentTimeMillis();
        double accumulator = 0.0;

        while(true) {

            long currentTime = System.currentTimeMillis();
            accumulator += (currentTime - lastUpdate) / 1000.0;
            lastUpdate = currentTime;

            while(accumulator >= updateRate) {
                
                game.update(); // updates the keyboard method to move D, A

                // Cannot fall when jumping and cannot jump when falling  
                // Existing motion must be completed before any change

                if(type.equals("jump")) {
                    game.jump();
                }
                else if(type.equals("fall")) {
                    game.fall();
                }
                else if(type.equals("")) {
                    if(game.getMoveToCameraY() != game.getCameraY()) {

                        // Steps of 20 are clamped so the camera stops exactly on the target; from
                        // 0 to 150 it goes 20, 40 up to 140, then 150.
                        if(game.getMoveToCameraY() > game.getCameraY()) {
                            
                            if(game.getCameraY() + 20 > game.getMoveToCameraY()) {
                                game.setCameraY(game.getMoveToCameraY());
                            }
                            else {
                                game.setCameraY(game.getCameraY() + 20); // new cameraY
                            }

                        }
                        else {
                            
                            if(game.getCameraY() - 20 < game.getMoveToCameraY()) {
                                game.setCameraY(game.getMoveToCameraY());
                            }
                            else {
                                game.setCameraY(game.getCameraY() - 20); // new cameraY
                            }

                        }                        

                    }
                    else {
                        // Once the camera has arrived the next jump begins; startGame sets camera
                        // and target to 0, so play opens with a jump.
                        type = "jump";
                    }
                }

                accumulator -= updateRate;

            }

            // Rendering runs on every outer pass, even when no update was due.
            game.render();

        }

    }

    public String getType() {
        return type;
    }

}
