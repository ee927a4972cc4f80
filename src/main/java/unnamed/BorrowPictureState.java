/*
 * Player-control state that reacts only to surface changes and release; every other call is empty.
 * The surface calls hand the holder to the PlayerEvents singleton and then re-enter the machine's
 * current state through transitionTo. updateSurface first calls resetState(1) on the state holder,
 * and release calls confirmState(1) before re-entering. setScale only logs.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

public class BorrowPictureState implements VideoPlayerControl {
    public final String tag = "BorrowPictureState";
    public PictureStateMachine stateMachine;
    public BorrowPictureState(PictureStateMachine stateMachine){
        this.stateMachine = stateMachine;
    }
    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder, float padding) {
        PlayerEvents.getInstance().setSurfaceHolder(surfaceHolder, padding);
        // transitionTo is given the current state, so once the surface is set the machine
        // re-enters the state it is already in.
        stateMachine.transitionTo(stateMachine.getCurrentState());
    }

    @Override
    public void updateSurface(SurfaceHolder surfaceHolder, float padding) {
        PlayerEvents.getInstance().setSurfaceHolder(surfaceHolder, padding);
        stateMachine.getStateHolder().resetState(1);
        stateMachine.transitionTo(stateMachine.getCurrentState());

    }

    @Override
    public void bindSurface(SurfaceHolder surfaceHolder, float padding) {

    }

    @Override
    public void setSurface(Surface surface, float padding) {

    }

    @Override
    public void setSource(String url) {

    }

    @Override
    public void setPlaybackState(boolean playing, long seekPositionMs) {

    }

    @Override
    public void animateTo(float displayedAreaLeft, float displayedAreaTop, PlayerEvents.SeekListener seekListener) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void release() {
        // confirmState runs before the current state is read for the transition, the same order
        // updateSurface uses with resetState.
        stateMachine.getStateHolder().confirmState(1);
        stateMachine.transitionTo(stateMachine.getCurrentState());
    }

    @Override
    public void setScale(float scale, int color) {
        Log.i(tag,"zoom");
    }
}
