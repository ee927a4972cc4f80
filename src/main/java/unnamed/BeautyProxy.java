package unnamed;

import com.tencent.rtmp.TXLivePusher;

/**
 * The beauty controller that a live room's panels share over its pusher.
 */
public class BeautyProxy extends TXBeautyController {

    public BeautyProxy(TXLivePusher livePusher) {
        super(livePusher);
    }
}
