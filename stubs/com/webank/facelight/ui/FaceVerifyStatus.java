package com.webank.facelight.ui;

/**
 * Stand-in for the webank face SDK's verification states (part of an SDK no registry serves),
 * with the modes the face SDK reads: light reflection, actions, or read-aloud digits.
 */
public class FaceVerifyStatus {

    public enum Mode {
        REFLECTION, ACT, NUM
    }
}
